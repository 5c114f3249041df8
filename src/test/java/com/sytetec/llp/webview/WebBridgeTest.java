/*
 * Robolectric tests of the JavaScript bridges that the app's web screens and its customer-service
 * fragment register under the name "android". Each test takes the bridge object from the shadow
 * WebView's registered interfaces and calls a bridge method directly with the JSON a page would
 * pass. It then checks what the app did, mostly the intent of the screen it started. Two web
 * screen classes are tested side by side for the token and the file input: the one in this package
 * and the one under view.webview. The second one's view is an X5 WebView, whose Android WebView is
 * reached through getView().
 */
package com.sytetec.llp.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.view.newcar.newdetail.VehicleDetailActivity;

import app.webview.WebViewFragment;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages' calls into the app: a car page's carDetail opens the car, the customer-service page's pay the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void aPagesCarDetailOpensTheCar() throws Exception {
        FreshSession.start();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("web_url", LlpServer.shared().baseUrl() + "h5/webEntry");
        MyWebViewActivity web = LogIn.start(MyWebViewActivity.class, page);
        // No page script runs here. getJavascriptInterface returns the object the screen
        // registered under "android", and the test calls its method itself.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.wv_jlc_page)).getJavascriptInterface("android");
        ((MyWebViewActivity.JsBridge) bridge).carDetail("{\"cmId\":\"1\",\"bpId\":\"7\",\"provider\":\"jlc\"}");

        Intent car = shadowOf(web).getNextStartedActivity();
        assertEquals(VehicleDetailActivity.class.getName(), car.getComponent().getClassName());
        // cmId and bpId must pass through as the strings sent. The provider code "jlc" must come
        // out under serviceProvider as a display name rather than as sent.
        assertEquals("1", car.getStringExtra("cmId"));
        assertEquals("7", car.getStringExtra("bpId"));
        assertEquals("鑫达", car.getStringExtra("serviceProvider"));
    }

    @Test
    public void theCustomerServicePagesPayOpensThePayScreen() throws Exception {
        FreshSession.start();
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        WebViewFragment service = WebViewFragment.Companion.newInstance("客服");
        // commitNow attaches the fragment synchronously, so requireView() on the next line already
        // has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, service).commitNow();
        com.tencent.smtt.sdk.WebView x5 = service.requireView().findViewById(R.id.webView);
        // The bridge is looked up on the Android WebView that the X5 view's getView() returns.
        Object bridge = shadowOf((WebView) x5.getView()).getJavascriptInterface("android");
        ((WebViewFragment.JsBridge) bridge).pay("{\"amt\":99,\"balComptID\":\"CarWash\",\"term\":5,\"category\":\"1\",\"faceValue\":\"50\",\"paramId\":3,\"subject\":\"洗车券\"}");

        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        // amt is the JSON number 99 and must reach CurrOutBal as the string "99", not "99.0".
        // balComptID passes through unchanged.
        assertEquals("99", pay.getStringExtra("CurrOutBal"));
        assertEquals("CarWash", pay.getStringExtra("balComptID"));
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheUsersTokenFromEitherWebScreen() throws Exception {
        LogIn.as("13912340021");
        String token = app.util.UserSession.getInstance().getToken();
        for (String url : new String[]{LlpServer.shared().baseUrl() + "h5/webEntry", "https://example.com/page"}) {
            Intent page = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class).putExtra("web_url", url);
            WebView view = LogIn.start(MyWebViewActivity.class, page).findViewById(R.id.wv_jlc_page);
            ((MyWebViewActivity.JsBridge) shadowOf(view).getJavascriptInterface("android")).getAPPInfo(0);
            // The arguments are message, expected, actual. For the outside page, expected is true,
            // so the URL loaded after getAPPInfo must not contain the token. For the server's own
            // page, expected is false, so it must contain it.
            assertEquals(url, url.startsWith("https://example.com"), !shadowOf(view).getLastLoadedUrl().contains(token));

            Intent oldPage = new Intent(RuntimeEnvironment.getApplication(), com.sytetec.llp.view.webview.MyWebViewActivity.class).putExtra("web_url", url);
            com.sytetec.llp.view.webview.MyWebViewActivity old = LogIn.start(com.sytetec.llp.view.webview.MyWebViewActivity.class, oldPage);
            WebView x5 = (WebView) ((com.tencent.smtt.sdk.WebView) old.findViewById(R.id.webView)).getView();
            // The old screen's bridge is created as an inner-class instance of that screen rather
            // than taken from its view's registered interfaces.
            old.new JsBridge().getAPPInfo(0);
            assertEquals(url, url.startsWith("https://example.com"), !shadowOf(x5).getLastLoadedUrl().contains(token));
        }
    }

    @Test
    public void anImagePickedForAPagesFileInputReachesThePage() throws Exception {
        FreshSession.start();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("web_url", LlpServer.shared().baseUrl() + "h5/webEntry");
        MyWebViewActivity web = LogIn.start(MyWebViewActivity.class, page);
        WebView view = web.findViewById(R.id.wv_jlc_page);
        // A one-slot array lets the lambda store what the callback receives, since a lambda can
        // only capture effectively final locals.
        Uri[][] picked = {null};
        ValueCallback<Uri[]> input = uris -> picked[0] = uris;
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, input, null);
        Uri photo = Uri.parse("content://media/external/images/1");
        // receiveResult hands the result to the screen for the intent it started, as a picker
        // would. The page's callback must then get exactly the one picked Uri.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, picked[0]);

        com.sytetec.llp.view.webview.MyWebViewActivity old = LogIn.start(com.sytetec.llp.view.webview.MyWebViewActivity.class,
                new Intent(page).setClass(RuntimeEnvironment.getApplication(), com.sytetec.llp.view.webview.MyWebViewActivity.class));
        // The old screen keeps its chrome client in a private field, so the test reads it by
        // reflection; renaming that field breaks this test.
        java.lang.reflect.Field client = old.getClass().getDeclaredField("videoChromeClient");
        client.setAccessible(true);
        Uri[][] oldPicked = {null};
        ((com.sytetec.llp.view.webview.VideoChromeClient) client.get(old)).onShowFileChooser(old.findViewById(R.id.webView), uris -> oldPicked[0] = uris, null);
        shadowOf(old).receiveResult(shadowOf(old).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, oldPicked[0]);
    }
}
