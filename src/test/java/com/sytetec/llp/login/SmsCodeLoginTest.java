/*
 * Calls the login presenters directly, as the login and password screens do, against the shared
 * LlpServer, using a bare Activity as their context. sendCode asks the server for an SMS code
 * through VerifyCodePresenter, waits for the callback and reads the code back. The first phone
 * logs in with that code through LoginPresenter, and the session must then hold its phone and a
 * 32-character token. A second phone sets a password with its own code through
 * PasswordSavePresenter and then logs in with that password through LoginPresenter2. Every async
 * step is polled through the local await helper.
 */
package com.sytetec.llp.login;

import com.sytetec.llp.FreshSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.account.LoginPresenter;
import app.account.LoginPresenter2;
import app.account.PasswordSavePresenter;
import app.account.VerifyCodePresenter;
import app.callback.CodeResultListener;
import app.callback.ResultListener;
import app.callback.SaveUserPwdListener;
import app.util.UserSession;
import llpserver.LlpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * SMS-code login as the login screen joins its presenters: VerifyCodePresenter asks the replacement
 * server for a code (the phone RSA-encrypted with the server's key), the code read from the phone's inbox
 * goes to LoginPresenter with the screen's fields, and the token the server hands out lands in UserSession.
 * The password screens: a password set with an SMS code (PasswordSavePresenter) then logs in (LoginPresenter2).
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeLoginTest {
    /**
     * Kept static so sendCode can check that the server recorded an SMS for the phone.
     */
    private static LlpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LlpServer.shared();
    }

    @Test
    public void smsCodeAndPasswordLoginStoreTheServersToken() throws Exception {
        FreshSession.start();
        // A plain set-up Activity is enough to act as the presenters' context; no login screen is
        // opened.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        String phone = "13600005678";
        // Type "12" is the code type sent with the SMS login below; the password phone uses type
        // "2".
        String code = sendCode(screen, phone, "12");

        String[] failure = {null};
        Map<String, String> params = new HashMap<>(); // the fields PersonLoginActivity.requestLoginCode sends
        params.put("type", "12");
        params.put("mobile", phone);
        params.put("code", code);
        params.put("client", "2");
        params.put("action", "Login");
        // The listener fires only with a failure text, so failure staying null together with the
        // session's phone changing is the success signal.
        new LoginPresenter(result -> failure[0] = result, screen).login(params, false, -1);
        // The wait ends on either outcome, so a failed login shows up at the assertions and not as
        // a silent timeout.
        await(() -> failure[0] != null || phone.equals(UserSession.getInstance().getUserInfo().U_Mobile));

        PersonCenterInfo user = UserSession.getInstance().getUserInfo();
        assertEquals(null, failure[0]);
        assertEquals(phone, user.U_Mobile);
        // A 32-character token shows the session holds the token the server issued.
        assertEquals(32, user.U_Token.length());

        // the password screens, for another phone (one SMS a minute per phone)
        String pwdPhone = "13600004321";
        String pwdCode = sendCode(screen, pwdPhone, "2");

        // Separate flags for success and failure let the wait end on either callback.
        boolean[] saved = {false, false};
        Map<String, String> form = new HashMap<>(); // the fields PersonChangePwdNewActivity.submitForm sends
        form.put("action", "SaveUser");
        form.put("mobile", pwdPhone);
        form.put("pwd", "abc12345");
        form.put("client", "0");
        form.put("code", pwdCode);
        form.put("type", "2");
        new PasswordSavePresenter(new SaveUserPwdListener() {
            @Override public void SaveUserPwdSuccess() { saved[0] = true; }
            @Override public void SaveUserPwdFail() { saved[1] = true; }
        }, screen).savePassword(form);
        // saved[0] set means the server accepted the code sent for pwdPhone together with the new
        // password.
        await(() -> saved[0] || saved[1]);
        assertTrue("password not saved", saved[0]);

        boolean[] closed = {false};
        new LoginPresenter2(new ResultListener() {
            @Override public void closeActivity() { closed[0] = true; }
            @Override public void showResult(String result) { }
        }, screen).login(pwdPhone, "abc12345", "0", "", "");
        await(() -> closed[0]);
        assertTrue("password login failed", closed[0]);
        assertEquals(pwdPhone, UserSession.getInstance().getUserInfo().U_Mobile);
        assertEquals(32, UserSession.getInstance().getUserInfo().U_Token.length());
    }

    /**
     * Fails at once when the presenter reports an error or the server holds no SMS for the phone,
     * then returns the code through LogIn.smsCode.
     */
    private static String sendCode(Activity screen, String phone, String type) throws Exception {
        boolean[] sent = {false, false};
        new VerifyCodePresenter(new CodeResultListener() {
            @Override public void getCodeSuccess() { sent[0] = true; }
            @Override public void getCodeError() { sent[1] = true; }
        }, screen).getVerifyCode(phone, type, true);
        await(() -> sent[0] || sent[1]);
        assertTrue("code not sent", sent[0]);
        String sms = server.lastSms(phone);
        assertNotNull(sms);
        return com.sytetec.llp.LogIn.smsCode(phone);
    }

    /**
     * Runs up to 500 rounds of main-looper idling with a 20 ms sleep, roughly ten seconds in all.
     * On timeout it returns quietly and leaves the failure to the caller's assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
