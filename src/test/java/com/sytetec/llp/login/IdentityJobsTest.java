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
import com.sytetec.llp.view.newcar.newauth.IDCardVerificationNewActivity;
import com.sytetec.llp.view.ordersauth.IDAuthActivity;
import com.sytetec.llp.view.personalcenter.PersonDrivingActivity;
import com.sytetec.llp.view.personalcenter.PersonIDCardActivity;
import com.sytetec.llp.view.personalcenter.PersonMyAuthenticationActivity;

import java.nio.file.Files;

import llpserver.LlpServer;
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

    /** The ID card row of the auth hub, once the server's flags came: the ID card screen it opens. */
    private static Intent idCardRow() throws Exception {
        PersonMyAuthenticationActivity hub = LogIn.start(PersonMyAuthenticationActivity.class, null);
        java.lang.reflect.Field ident = PersonMyAuthenticationActivity.class.getDeclaredField("userIdent");
        ident.setAccessible(true);
        LogIn.await(() -> { try { return ident.get(hub) != null; } catch (IllegalAccessException e) { return false; } }); // the rows open once the server's flags came
        while (shadowOf(hub).getNextStartedActivity() != null) ; // the cameras an earlier screen opened
        LogIn.tap(hub.findViewById(R.id.rlID));
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PersonIDCardActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void anIdCardChangedFromTheAuthHubIsReadBack() throws Exception {
        LogIn.as("13910110012");
        LogIn.certify("林三", "110101199003071234"); // a certified user's ID card opens for changes
        PersonIDCardActivity idCard = LogIn.start(PersonIDCardActivity.class, idCardRow());
        // both photos (nothing read from them: the fields stay for the user), then the fields, the gender and the area
        takePhoto(idCard, idCard.findViewById(R.id.iv_front), "IDCardFront");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        takePhoto(idCard, idCard.findViewById(R.id.iv_back), "IDCardBack");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) idCard.findViewById(R.id.editText_name)).setText("林三");
        ((EditText) idCard.findViewById(R.id.editText_nation)).setText("汉");
        ((EditText) idCard.findViewById(R.id.editText_num)).setText("110101199003071234");
        ((EditText) idCard.findViewById(R.id.editText_detail_address)).setText("北京市东城区1号");
        idCard.findViewById(R.id.rl_gender).performClick();
        ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_name)).performItemClick(null, 1, 1); // 男
        LogIn.await(() -> { // the area picker opens once the server's areas came
            idCard.findViewById(R.id.rl_city).performClick();
            return ShadowDialog.getLatestDialog().isShowing() && LogIn.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null;
        });
        LogIn.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        LogIn.tap(idCard.findViewById(R.id.tv_submit));
        LogIn.await(idCard::isFinishing);
        assertTrue("saved: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), idCard.isFinishing());

        PersonIDCardActivity again = LogIn.start(PersonIDCardActivity.class, idCardRow());
        LogIn.await(() -> ((EditText) again.findViewById(R.id.editText_detail_address)).length() > 0);
        assertEquals("北京市东城区1号", ((EditText) again.findViewById(R.id.editText_detail_address)).getText().toString());
        assertEquals("汉", ((EditText) again.findViewById(R.id.editText_nation)).getText().toString());
        assertEquals("男", ((TextView) again.findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    public void theNewIdCardScreenKeepsAPhotoNothingWasReadFrom() throws Exception {
        LogIn.as("13910110013");
        IDCardVerificationNewActivity screen = LogIn.start(IDCardVerificationNewActivity.class, null);
        takePhoto(screen, screen.bindingView.frontImage, "IDCardFront");
        LogIn.await(() -> screen.bindingView.frontImage.getDrawable() != null && !(screen.bindingView.frontImage.getDrawable() instanceof android.graphics.drawable.GradientDrawable));
        assertTrue("the photo, loaded back from the server's upload, replaced the empty frame",
                screen.bindingView.frontImage.getDrawable() != null && !(screen.bindingView.frontImage.getDrawable() instanceof android.graphics.drawable.GradientDrawable));
        assertFalse("the loading dialog ended", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // the front side counts as given: the submit asks for the back side next
        screen.bindingView.nameEdit.setText("林三");
        screen.bindingView.numberEdit.setText("110101199003071234");
        LogIn.tap(screen.bindingView.submitButton);
        assertEquals("请上传身份证反面", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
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
