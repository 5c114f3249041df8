/*
 * Drives the personal-centre SMS login screen under Robolectric against the shared local
 * LlpServer. The server is started once per class, each test first resets the session with
 * FreshSession.start and opens the screen through LogIn.start, and LogIn.closeAll runs after every
 * test. One test asks for a real code, reads it back, types a different one and expects the
 * server's error toast with no session for that phone. The other sets text in the phone field and
 * checks how the field rewrites it.
 */
package com.sytetec.llp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.CheckBox;
import android.widget.EditText;

import app.util.UserSession;

import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.login.activity.PersonLoginActivity;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The SMS-code log-in screen as the personal centre opens it: a code other than the one the server sent is refused; the phone field's grouping. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The server is shared across test classes, so this call only makes sure it is running
        // before the first test.
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        // Closes what LogIn opened so the next test does not start with this test's screens still
        // in front.
        LogIn.closeAll();
    }

    @Test
    public void aWrongSmsCodeShowsTheServersErrorAndLogsNobodyIn() throws Exception {
        FreshSession.start();
        PersonLoginActivity screen = LogIn.start(PersonLoginActivity.class, null);
        String phone = "13912340004";
        ((EditText) screen.findViewById(R.id.phone_input)).setText(phone);
        // Tapping the button sends the typed phone to the server; the code only exists on the
        // server after that request completes.
        screen.findViewById(R.id.btn_get_code).performClick();
        // Waiting for the toast before reading the code keeps LogIn.smsCode from running ahead of
        // the send request.
        LogIn.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        String sent = LogIn.smsCode(phone);
        // Any six-digit code other than the sent one will do: if the server happened to send
        // 000000, 111111 is used, otherwise 000000.
        String wrong = sent.equals("000000") ? "111111" : "000000";
        ((EditText) screen.findViewById(R.id.code_input)).setText(wrong);
        ((CheckBox) screen.findViewById(R.id.check_login)).setChecked(true);
        screen.findViewById(R.id.tv_login).performClick();
        LogIn.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        // (another test's screens may still save their user when their requests come back: this phone is not it)
        assertNotEquals(phone, UserSession.getInstance().getUserInfo().U_Mobile);
    }

    @Test
    public void aDashTypedFirstIntoThePhoneFieldIsDropped() throws Exception {
        FreshSession.start();
        PersonLoginActivity screen = LogIn.start(PersonLoginActivity.class, null);
        EditText phone = screen.findViewById(R.id.phone_input);
        // The field drops a dash typed into an empty field, so the text ends empty rather than
        // "-".
        phone.setText("-");
        assertEquals("", phone.getText().toString());
        // Four digits are grouped after the third, so "1381" reads back as "138-1".
        phone.setText("1381");
        assertEquals("138-1", phone.getText().toString());
    }
}
