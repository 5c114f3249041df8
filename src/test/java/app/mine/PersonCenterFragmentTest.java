/*
 * Drives the personal centre fragment inside a Robolectric FragmentActivity against a local server
 * reached over OkHttp. Each test starts a fresh session, optionally logs in with a token the
 * server really issued, adds the fragment with commitNow and then pumps the main looper until the
 * asynchronous answers have reached the views.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.mine.ui.PersonCenterFragment;
import app.util.UserSession;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytetec.llp.FreshSession;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.login.activity.PersonLoginActivity;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

import java.util.function.BooleanSupplier;

import llpserver.LlpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal centre tab (app.mine.ui.PersonCenterFragment) with the replacement server: logged out
 * it offers the log-in; logged in it shows the user and the counts the server keeps; a token the
 * server rejects logs the app out (ResponseCodeInterceptor -> LoginUtils).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterFragmentTest {
    private static LlpServer server;
    private FragmentActivity host;

    @BeforeClass
    public static void startServer() throws Exception {
        // Fetched once before all tests; the tests reach it only through AppConfig.BASE_URL and
        // the app's own requests.
        server = LlpServer.shared();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before every test; loggedOutItOffersTheLogIn depends on it, since the other tests
        // save a token through logIn.
        FreshSession.start();
    }

    private PersonCenterFragment show() {
        host = Robolectric.setupActivity(FragmentActivity.class);
        PersonCenterFragment tab = PersonCenterFragment.Companion.newInstance("我的");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** Runs the main looper until done() holds (the requests answer on the main thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds; when done() never holds the loop just
        // ends and the asserts that follow report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void logIn(String token, String mobile) {
        // Sets only token and mobile on the session's user info and saves it; other fields keep
        // what getUserInfo returned.
        PersonCenterInfo info = UserSession.getInstance().getUserInfo();
        info.U_Token = token;
        info.U_Mobile = mobile;
        UserSession.getInstance().saveUserInfo(info);
    }

    /** The user's log-in as the log-in screen does it: an SMS code from the server, then the code. */
    private static String serverToken(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = AppConfig.BASE_URL;
        // This first request only makes the server issue a code; its response is closed unread.
        http.newCall(new Request.Builder().url(base + "api/sms/sendSMSByRSA?type=12&messageEn=k1&mobile=" + phone + "-k1")
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        String code = com.sytetec.llp.LogIn.smsCode(phone);
        try (Response r = http.newCall(new Request.Builder()
                .url(base + "api/user/doLoginByphone?type=12&mobile=" + phone + "&code=" + code).build()).execute()) {
            JsonObject answer = JsonParser.parseString(r.body().string()).getAsJsonObject();
            // The token comes from data.U_Token of the login answer; a missing field fails the
            // test with an exception here.
            return answer.getAsJsonObject("data").get("U_Token").getAsString();
        }
    }

    @Test
    public void loggedOutItOffersTheLogIn() {
        PersonCenterFragment tab = show();
        // Logged out, the first text shows the logged-out label and the second the placeholder
        // that the logged-in test waits to see replaced.
        assertEquals("未登录", tab.binding.firstText.getText().toString());
        assertEquals("——", tab.binding.secondText.getText().toString());

        tab.binding.firstText.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInItShowsTheUserAndTheServersCounts() throws Exception {
        logIn(serverToken("13912345678"), "13912345678");
        PersonCenterFragment tab = show();
        TextView orders = tab.binding.secondText, coupons = tab.binding.thirdText;
        // The second text leaving the placeholder shows the counts answer has arrived.
        await(() -> !"——".equals(orders.getText().toString()));

        assertEquals("139****5678", tab.binding.firstText.getText().toString());
        // A freshly logged-in user has no orders and no coupons on the server, so both counts read
        // 0.
        assertEquals("0", orders.getText().toString());
        assertEquals("0", coupons.getText().toString());

        // the merchant entry asks the server who the user is: a customer (businessType 0) may not enter
        tab.binding.itemLayout9.performClick();
        // Waits for the toast, since the permission check answers asynchronously.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("您暂无权限！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aTokenTheServerRejectsLogsTheAppOut() throws Exception {
        // Appending "-old" turns a token the server issued into one it rejects, while the session
        // still counts as logged in.
        logIn(serverToken("13912340000") + "-old", "13912340000");
        assertTrue(UserSession.getInstance().isUserLoggedIn());
        PersonCenterFragment tab = show();
        // Waits for both the session to clear and the fragment to redraw as logged out.
        await(() -> !UserSession.getInstance().isUserLoggedIn() && "未登录".equals(tab.binding.firstText.getText().toString()));

        assertFalse(UserSession.getInstance().isUserLoggedIn());
        assertEquals("未登录", tab.binding.firstText.getText().toString());
        // The log-in screen is started from the application, not the host activity, so the
        // application's shadow holds the intent.
        Intent login = shadowOf(MyApplication.instance).getNextStartedActivity();
        assertEquals(PersonLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("loginout", login.getStringExtra("LOGIN_OUT"));
    }
}
