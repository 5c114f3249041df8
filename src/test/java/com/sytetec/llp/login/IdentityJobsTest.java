package com.sytetec.llp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.view.newcar.newauth.IDCardVerificationNewActivity;
import com.sytetec.llp.view.ordersauth.IDAuthActivity;
import com.sytetec.llp.view.personalcenter.PersonDrivingActivity;
import com.sytetec.llp.view.personalcenter.PersonIDCardActivity;
import com.sytetec.llp.view.personalcenter.PersonMyAuthenticationActivity;

import java.nio.file.Files;

import llpserver.LlpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import storage.ImageFileProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The identity screens: their photo steps through the OCR stand-in, what they save and read back, and their layouts. */
@RunWith(RobolectricTestRunner.class)
public class IdentityJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    /** Taps a photo slot and answers the camera the screen opens with a photo taken (contentType as the camera sends it). */
    private static void takePhoto(Activity screen, View slot, String contentType) throws Exception {
        LogIn.tap(slot);
        LogIn.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Files.write(ImageFileProvider.getSaveFile(RuntimeEnvironment.getApplication()).toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", contentType));
    }

    @Test
    public void aDrivingLicencesPhotosReachTheSaveAndTheScreenReadsItBack() throws Exception {
        LogIn.as("13910110011");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonDrivingActivity.class).putExtra("isUpdate", true);
        PersonDrivingActivity screen = LogIn.start(PersonDrivingActivity.class, open);
        // nothing read from a photo: the fields stay for the user, the photo is uploaded (the save needs both) and the loading ends
        takePhoto(screen, screen.findViewById(R.id.iv_front), "general");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        takePhoto(screen, screen.findViewById(R.id.iv_back2), "general");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse("the loading dialog ended", ShadowDialog.getLatestDialog().isShowing());

        ((EditText) screen.findViewById(R.id.et_license_number)).setText("440301199001011234");
        screen.findViewById(R.id.tv_issue_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String date = ((TextView) screen.findViewById(R.id.tv_issue_text)).getText().toString();
        LogIn.tap(screen.findViewById(R.id.bt_submit));
        LogIn.await(screen::isFinishing);
        assertTrue("saved: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), screen.isFinishing());

        PersonDrivingActivity again = LogIn.start(PersonDrivingActivity.class, open);
        LogIn.await(() -> ((EditText) again.findViewById(R.id.et_license_number)).length() > 0);
        assertEquals("440301199001011234", ((EditText) again.findViewById(R.id.et_license_number)).getText().toString());
        assertEquals(date, ((TextView) again.findViewById(R.id.tv_issue_text)).getText().toString());
    }

    @Test
    public void theAuthHubsRowsShowAndTheIdCardScreenReadsBackWhatItSent() throws Exception {
        String token = LogIn.as("13910110012").get("U_Token").getAsString();
        // the fields PersonIDCardActivity's submit sends
        new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "UserService/Index?action=UpdateUserData&type=3&token=" + token
                + "&front=f.jpg&con=c.jpg&name=林三&sex=1&nation=汉&idcard=110101199003071234&idcardAddress=北京市东城区1号&areaId=110101").build()).execute().close();

        PersonMyAuthenticationActivity hub = LogIn.start(PersonMyAuthenticationActivity.class, null);
        View root = hub.getWindow().getDecorView();
        java.lang.reflect.Field ident = PersonMyAuthenticationActivity.class.getDeclaredField("userIdent");
        ident.setAccessible(true);
        LogIn.await(() -> { try { return ident.get(hub) != null; } catch (IllegalAccessException e) { return false; } }); // the rows open once the server's flags came
        hub.findViewById(R.id.rlID).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PersonIDCardActivity.class.getName(), next.getComponent().getClassName());

        PersonIDCardActivity idCard = LogIn.start(PersonIDCardActivity.class, next);
        LogIn.await(() -> ((EditText) idCard.findViewById(R.id.editText_num)).length() > 0);
        assertEquals("110101199003071234", ((EditText) idCard.findViewById(R.id.editText_num)).getText().toString());
        assertEquals("北京市东城区1号", ((EditText) idCard.findViewById(R.id.editText_detail_address)).getText().toString());
    }

    @Test
    public void theNewIdCardScreenKeepsAPhotoNothingWasReadFrom() throws Exception {
        LogIn.as("13910110013");
        IDCardVerificationNewActivity screen = LogIn.start(IDCardVerificationNewActivity.class, null);
        takePhoto(screen, screen.bindingView.frontImage, "IDCardFront");
        LogIn.await(() -> screen.bindingView.frontImage.getDrawable() != null && !(screen.bindingView.frontImage.getDrawable() instanceof android.graphics.drawable.GradientDrawable));
        assertEquals("", screen.bindingView.nameEdit.getText().toString());
        assertFalse("the loading dialog ended", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theIdPhotoStepOpensTheCamera() throws Exception {
        LogIn.as("13910110014");
        IDAuthActivity auth = LogIn.start(IDAuthActivity.class, null);
        auth.bindingView.layoutFront.performClick();
        LogIn.await(() -> shadowOf(auth).peekNextStartedActivityForResult() != null);
        assertEquals(1004, shadowOf(auth).getNextStartedActivityForResult().requestCode);
    }
}
