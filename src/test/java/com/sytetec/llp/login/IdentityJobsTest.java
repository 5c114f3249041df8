/*
 * Robolectric tests for the identity and bank card screens: each photo step is answered by writing
 * a one-pixel PNG at the app's save path and returning a camera result. The PNG's tEXt lines carry
 * field=value pairs, and what the server reads from them fills the screen's fields. Tests then
 * submit and check the outcome twice: through a screen reopened on the same data, or through the
 * server's own data endpoints queried with the user's token. The server is shared for the class,
 * each test logs in a distinct phone, and every screen is closed after each test.
 */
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
        // Touching the shared server before any test runs makes it answer the requests the screens
        // send.
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        // Runs after each test, so screens left open by one test, including after a failed
        // assertion, do not stay around for the next.
        LogIn.closeAll();
    }

    /** Taps a photo slot and answers the camera the screen opens with a photo taken that carries no words (contentType as the camera sends it). */
    private static void takePhoto(Activity screen, View slot, String contentType) throws Exception {
        // Empty words give a valid PNG whose text chunk holds only the keyword.
        takePhotoCarrying(screen, slot, contentType, "");
    }

    @Test
    public void aDrivingLicencesPhotosReachTheSaveAndTheScreenReadsItBack() throws Exception {
        LogIn.as("13910110011");
        // isUpdate true is kept in the intent, so the reopened screen below uses the same mode.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonDrivingActivity.class).putExtra("isUpdate", true);
        PersonDrivingActivity screen = LogIn.start(PersonDrivingActivity.class, open);
        // nothing read from a photo: the fields stay for the user, the photo is uploaded (the save needs both) and the loading ends
        takePhoto(screen, screen.findViewById(R.id.iv_front), "general");
        // The loading dialog closes when the photo's handling ends; waiting on it makes the second
        // photo start after the first is done.
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        takePhoto(screen, screen.findViewById(R.id.iv_back2), "general");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse("the loading dialog ended", ShadowDialog.getLatestDialog().isShowing());

        ((EditText) screen.findViewById(R.id.et_license_number)).setText("440301199001011234");
        // The issue date comes from a date dialog; its positive button accepts the dialog's preset
        // date.
        screen.findViewById(R.id.tv_issue_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work, so the chosen date is in the text view before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The date is read back from the screen rather than fixed, so it is whatever the dialog's
        // default was.
        String date = ((TextView) screen.findViewById(R.id.tv_issue_text)).getText().toString();
        LogIn.tap(screen.findViewById(R.id.bt_submit));
        LogIn.await(screen::isFinishing);
        assertTrue("saved: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), screen.isFinishing());

        // Reopened with the same intent; the fields must now come from the server's saved record.
        PersonDrivingActivity again = LogIn.start(PersonDrivingActivity.class, open);
        // The saved record loads asynchronously, so the test waits for the licence number before
        // comparing.
        LogIn.await(() -> ((EditText) again.findViewById(R.id.et_license_number)).length() > 0);
        assertEquals("440301199001011234", ((EditText) again.findViewById(R.id.et_license_number)).getText().toString());
        assertEquals(date, ((TextView) again.findViewById(R.id.tv_issue_text)).getText().toString());
    }

    /** The ID card row of the auth hub, once the server's flags came: the ID card screen it opens. */
    private static Intent idCardRow() throws Exception {
        // Waits inside authHub for the server's flags, so the ID row's tap goes to the ID card
        // screen.
        PersonMyAuthenticationActivity hub = LogIn.authHub();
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
        LogIn.await(() -> ((TextView) idCard.findViewById(R.id.tv_gender)).length() > 0); // the card on file came (its answer sets the photos' addresses)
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
            // Clicking again on each poll retries the open until the areas have arrived and the
            // picker shows its 确定 button.
            idCard.findViewById(R.id.rl_city).performClick();
            return ShadowDialog.getLatestDialog().isShowing() && LogIn.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null;
        });
        // Accepts the picker's preselected area.
        LogIn.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        LogIn.tap(idCard.findViewById(R.id.tv_submit));
        LogIn.await(idCard::isFinishing);
        assertTrue("saved: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), idCard.isFinishing());

        // A fresh hub and row give the screen the intent it would get from the user.
        PersonIDCardActivity again = LogIn.start(PersonIDCardActivity.class, idCardRow());
        // The address is the last of the fields, so its arrival shows the saved card has loaded.
        LogIn.await(() -> ((EditText) again.findViewById(R.id.editText_detail_address)).length() > 0);
        assertEquals("北京市东城区1号", ((EditText) again.findViewById(R.id.editText_detail_address)).getText().toString());
        assertEquals("汉", ((EditText) again.findViewById(R.id.editText_nation)).getText().toString());
        assertEquals("男", ((TextView) again.findViewById(R.id.tv_gender)).getText().toString());
    }

    /** A one-pixel PNG carrying words as text of its own (a tEXt chunk, one field=words a line), which the OCR stand-in reads. */
    public static byte[] pngCarrying(String words) throws Exception {
        // Builds the file by hand: signature, then four chunks, each as length, type, data and
        // CRC.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream(), pixels = new java.io.ByteArrayOutputStream();
        // The image data is a filter byte 0 followed by one 8-bit grey sample for the single
        // pixel. Closing the deflater first finishes the compressed stream before its bytes are
        // taken.
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(pixels)) { z.write(new byte[]{0, 0}); }
        // The eight fixed signature bytes every PNG starts with.
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // IHDR's 13 bytes are width 1, height 1 and bit depth 8; the remaining four bytes stay
        // zero from allocate, which means grey colour type, standard compression and filter, and
        // no interlace. IHDR comes first and IEND last, as the format requires.
        for (Object[] chunk : new Object[][]{{"IHDR", java.nio.ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).array()},
                {"tEXt", ("Comment\0" + words).getBytes(java.nio.charset.StandardCharsets.UTF_8)}, {"IDAT", pixels.toByteArray()}, {"IEND", new byte[0]}}) {
            // Chunk types are four ASCII letters, so ISO_8859_1 turns each into one byte.
            byte[] type = ((String) chunk[0]).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), data = (byte[]) chunk[1];
            // The CRC covers type then data, but not the length field.
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(type);
            crc.update(data);
            // ByteBuffer writes big-endian, the byte order PNG uses for the length.
            png.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
            png.write(type);
            png.write(data);
            // The CRC is an unsigned 32-bit value held in a long; the cast keeps its low 32 bits,
            // which putInt writes unchanged.
            png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
        return png.toByteArray();
    }

    /** Taps a photo slot and answers the camera with a photo carrying words (field=words lines) as its own text. */
    private static void takePhotoCarrying(Activity screen, View slot, String contentType, String words) throws Exception {
        LogIn.tap(slot);
        // The slot starts the camera for a result; the wait lets any permission or dialog step
        // finish first.
        LogIn.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The photo is written where the screen expects its camera file before the result is
        // delivered, so it is there when the screen handles the result.
        Files.write(ImageFileProvider.getSaveFile(RuntimeEnvironment.getApplication()).toPath(), pngCarrying(words));
        // Delivers RESULT_OK to the request that was started, with the contentType the caller
        // passes, such as IDCardFront or general.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", contentType));
    }

    @Test
    public void theRentIdCardCheckCompletesWithPhotosCarryingTheirWords() throws Exception {
        String token = LogIn.as("13910110017").get("U_Token").getAsString();
        // as the day order's confirm opens it (DayOrderConfirmActivity.openIdCardVerify)
        com.sytetec.llp.home.activity.IDCardVerificationActivity screen = LogIn.start(com.sytetec.llp.home.activity.IDCardVerificationActivity.class, null);
        // The view binding gives the screen's views directly, without looking up ids.
        app.databinding.IDCardVerificationBinding view = screen.getMBinding();
        // Three lines give name, ID number and gender; the name and number are then expected in
        // their inputs.
        takePhotoCarrying(screen, view.frontPhotoView, "IDCardFront", "name=林七\nidNumber=110101199003071234\ngender=男");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("林七", view.nameInput.getText().toString());
        assertEquals("110101199003071234", view.idNumberInput.getText().toString());
        takePhotoCarrying(screen, view.backPhotoView, "IDCardBack", "issueAuthority=北京市公安局东城分局");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        LogIn.tap(view.submitButton);
        LogIn.await(screen::isFinishing);
        // Submitting with both sides read finishes the screen with 认证完成.
        assertEquals("认证完成", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The server's customer record must now hold the read ID number and isAuth 1.
        com.google.gson.JsonObject cust = LogIn.answer("api/wxchatmini/potting/custDetail?token=" + token, "").getAsJsonObject("data");
        assertEquals("110101199003071234", cust.get("certNo").getAsString());
        assertEquals(1, cust.get("isAuth").getAsInt());
    }

    @Test
    public void aCardPhotographedInTheHubsBankScreenIsBoundWithItsSmsCode() throws Exception {
        String phone = "13910110018", token = LogIn.as(phone).get("U_Token").getAsString();
        // a card bound before (as BankCardInfoActivity binds one), so the hub's bank row opens the card form
        String orderNo = LogIn.answer("api/bankInfo/sendBindCardMsg?token=" + token + "&bankCardNo=6217001234567890122&bankHolderName=林八", "").getAsJsonObject("data").get("orderNo").getAsString();
        LogIn.answer("api/bankInfo/bindCard?token=" + token + "&bankCardNo=6217001234567890122&orderNo=" + orderNo + "&validateCode=" + LogIn.smsCode(phone), "");

        PersonMyAuthenticationActivity hub = LogIn.authHub();
        hub.findViewById(R.id.rlBank).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(com.sytetec.llp.view.personalcenter.PersonBankActivity.class.getName(), next.getComponent().getClassName());
        com.sytetec.llp.view.personalcenter.PersonBankActivity bank = LogIn.start(com.sytetec.llp.view.personalcenter.PersonBankActivity.class, next);
        // the screen's own ids: front photo 2131296906, back photo 2131296878, their hints 2131297812 / 2131297755,
        // holder 2131296710, card number 2131296695, bank 2131297756, phone 2131296713, code 2131296724, 获取验证码 2131296456, 确定 2131297818
        TextView frontHint = bank.findViewById(2131297812), backHint = bank.findViewById(2131297755);
        // The card number is read with spaces, for example "6222 0212 3456 7890 128". The next
        // assertion expects it with the spaces removed, 6222021234567890128.
        takePhotoCarrying(bank, bank.findViewById(2131296906), "general", "bankCardNumber=6222 0212 3456 7890 128\nbankName=中国工商银行\nbankCardType=Debit");
        LogIn.await(() -> "上传成功".contentEquals(frontHint.getText()));
        assertEquals("6222021234567890128", ((EditText) bank.findViewById(2131296695)).getText().toString());
        assertEquals("中国工商银行", ((TextView) bank.findViewById(2131297756)).getText().toString());
        takePhoto(bank, bank.findViewById(2131296878), "general");
        LogIn.await(() -> "上传成功".contentEquals(backHint.getText()));

        ((EditText) bank.findViewById(2131296710)).setText("林八");
        ((EditText) bank.findViewById(2131296713)).setText(phone);
        LlpServer server = LlpServer.shared();
        // Records the last SMS before asking for a code, so the wait below can tell when a new one
        // has been sent.
        String before = server.lastSms(phone);
        LogIn.tap(bank.findViewById(2131296456));
        // Waits for both the toast and a changed SMS, so the code read next is the fresh one.
        LogIn.await(() -> "短信已发送".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) && !before.equals(server.lastSms(phone)));
        String code = LogIn.smsCode(phone);
        ((EditText) bank.findViewById(2131296724)).setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000)); // a wrong code is refused
        LogIn.tap(bank.findViewById(2131297818));
        LogIn.await(() -> "验证码错误或已过期".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the form open.
        assertFalse(bank.isFinishing());
        ((EditText) bank.findViewById(2131296724)).setText(code);
        LogIn.tap(bank.findViewById(2131297818));
        LogIn.await(bank::isFinishing);
        assertTrue("bound: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), bank.isFinishing());

        // type=1 returns the bound card; both its number and its holder must match what the form
        // sent.
        com.google.gson.JsonObject card = LogIn.answer("api/ocr/GetUserDate?type=1&token=" + token, null).getAsJsonObject("data");
        assertEquals("6222021234567890128", card.get("accountNo").getAsString());
        assertEquals("林八", card.get("name").getAsString());
    }

    @Test
    public void theRentAuthsBankCardStepCompletesWithPhotosCarryingTheirWords() throws Exception {
        String phone = "13910110019", token = LogIn.as(phone).get("U_Token").getAsString();
        // as the rent auth's driving licence step opens it (DrivingLicenseActivity, after its save)
        com.sytetec.llp.view.newcar.BankCardActivity screen = LogIn.start(com.sytetec.llp.view.newcar.BankCardActivity.class, null);
        takePhotoCarrying(screen, screen.findViewById(R.id.iv_camera1), "general", "bankCardNumber=6222021234567890128\nbankName=中国工商银行\nbankCardType=Debit");
        LogIn.await(() -> "上传成功".contentEquals(((TextView) screen.findViewById(R.id.tv_status1)).getText()));
        // The read card type Debit is shown as 借记卡.
        assertEquals("借记卡", ((TextView) screen.findViewById(R.id.tv_card_type)).getText().toString());
        assertEquals("6222021234567890128", ((EditText) screen.findViewById(R.id.et_bank)).getText().toString());
        takePhoto(screen, screen.findViewById(R.id.iv_camera), "general");
        LogIn.await(() -> "上传成功".contentEquals(((TextView) screen.findViewById(R.id.tv_status)).getText()));

        ((EditText) screen.findViewById(R.id.et_account)).setText("林九");
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        LogIn.tap(screen.findViewById(R.id.tv_get_code));
        LogIn.await(() -> "短信已发送".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.et_code)).setText(LogIn.smsCode(phone));
        while (shadowOf(screen).getNextStartedActivity() != null) ; // the cameras opened before
        LogIn.tap(screen.findViewById(R.id.tv_submit));
        // peek waits without removing, so the get below still finds the intent.
        LogIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(com.sytetec.llp.view.newcar.AuthHeadImgActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // type=0 returns the rent auth's card record, whose fields are bankNo and acctName.
        com.google.gson.JsonObject card = LogIn.answer("api/ocr/GetUserDate?type=0&token=" + token, null).getAsJsonObject("data");
        assertEquals("6222021234567890128", card.get("bankNo").getAsString());
        assertEquals("林九", card.get("acctName").getAsString());
    }

    @Test
    public void theRentAuthsIdCardAndDrivingLicenceStepsCompleteWithPhotosCarryingTheirWords() throws Exception {
        String token = LogIn.as("13910110020").get("U_Token").getAsString();
        // as the day order's confirm opens it (ConfirmRentCarActivity.startIdCardAuth, 去认证)
        IDCardVerificationNewActivity screen = LogIn.start(IDCardVerificationNewActivity.class, null);
        // a photo nothing is read from: the screen shows it, leaves the fields to the user and counts the front side as given
        takePhoto(screen, screen.bindingView.frontImage, "IDCardFront");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The frame starts as a GradientDrawable; any other drawable means the uploaded photo was
        // loaded.
        assertFalse("the photo, loaded back from the server's upload, replaced the empty frame", screen.bindingView.frontImage.getDrawable() instanceof android.graphics.drawable.GradientDrawable);
        assertEquals("", screen.bindingView.nameEdit.getText().toString());
        LogIn.tap(screen.bindingView.submitButton);
        // With only the front given, submit is refused at once with a toast asking for the back.
        assertEquals("请上传身份证反面", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The front is retaken, this time with words, so the name field fills.
        takePhotoCarrying(screen, screen.bindingView.frontImage, "IDCardFront", "name=林十\nidNumber=110101199003071234");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("林十", screen.bindingView.nameEdit.getText().toString());
        takePhotoCarrying(screen, screen.bindingView.backImage, "IDCardBack", "issueAuthority=北京市公安局东城分局");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        while (shadowOf(screen).getNextStartedActivity() != null) ; // the cameras opened before
        LogIn.tap(screen.bindingView.submitButton);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.sytetec.llp.view.newcar.newauth.DrivingLicenseNewActivity.class.getName(), next.getComponent().getClassName());

        com.sytetec.llp.view.newcar.newauth.DrivingLicenseNewActivity licence = LogIn.start(com.sytetec.llp.view.newcar.newauth.DrivingLicenseNewActivity.class, next);
        // The date is read as 20150308; the server is expected to hold it as 2015-03-08.
        takePhotoCarrying(licence, licence.bindingView.frontImage, "general", "证号=440301199001011234\n初次领证日期=20150308");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("440301199001011234", licence.bindingView.numberEdit.getText().toString());
        licence.bindingView.numberEdit.setText("440301199001015678"); // the user corrects what was read
        takePhoto(licence, licence.bindingView.backImage, "general");
        LogIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        LogIn.tap(licence.bindingView.submitButton);
        // A finished licence step also finishes the ID card step that opened it.
        LogIn.await(() -> licence.isFinishing() && screen.isFinishing());
        assertEquals("认证完成！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        com.google.gson.JsonObject cust = LogIn.answer("api/wxchatmini/potting/custDetail?token=" + token, "").getAsJsonObject("data");
        assertEquals("110101199003071234", cust.get("certNo").getAsString());
        // The server keeps the number as edited, not as read from the photo.
        assertEquals("the number as corrected", "440301199001015678", cust.get("driverNo").getAsString());
        assertEquals("2015-03-08", cust.get("driverDate").getAsString());
        // The back photo was uploaded, so its address on the server is a web address.
        assertTrue(cust.get("driverLicenseReverseUrl").getAsString().startsWith("http"));
    }

    @Test
    public void theOldIdCardChecksAreaTappedTwiceBeforeItsListArrivesStaysClosedOnceClosed() throws Exception {
        org.robolectric.android.controller.ActivityController<com.sytetec.llp.view.newcar.IDCardVerificationActivity> controller =
                org.robolectric.Robolectric.buildActivity(com.sytetec.llp.view.newcar.IDCardVerificationActivity.class).create();
        try {
            View area = controller.get().findViewById(R.id.image_select_site);
            area.performClick();
            area.performClick(); // both before the server's area list has come: each waits for it
            // Starting and showing the screen lets the area list request be made and answered.
            controller.start().resume().visible();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // Waits for a picker that a waiting tap has opened once the list came.
            LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            idleFor(500); // the waits' first ticks
            // Dismisses every dialog shown, as a user closing the picker.
            for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) shown.dismiss(); // the user closes the picker
            // Gives any remaining waits a full second of wall clock to tick; none may show the
            // picker again.
            idleFor(1000);
            assertFalse("a picker shown again", ShadowDialog.getShownDialogs().stream().anyMatch(android.app.Dialog::isShowing));
        } finally {
            // Tears the screen down even when an assertion fails, since this screen was built here
            // and not through LogIn.
            controller.pause().stop().destroy();
        }
    }

    /** Runs the main looper for ms of the wall clock (the picker's waits tick by it). */
    private static void idleFor(long ms) throws InterruptedException {
        // Idles the looper, then sleeps 20 ms, until the wall-clock deadline passes. 500 ms gives
        // about 25 rounds, so timers on the real clock get to fire.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHubsOldIdCardCheckCompletesWithPhotosCarryingTheirWords() throws Exception {
        String token = LogIn.as("13910110021").get("U_Token").getAsString();
        PersonMyAuthenticationActivity hub = LogIn.start(PersonMyAuthenticationActivity.class, null);
        // Submitting from the hub starts the old ID card check, read from the queue right after.
        LogIn.tap(hub.findViewById(R.id.submitButton)); // 提交认证
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(com.sytetec.llp.view.newcar.IDCardVerificationActivity.class.getName(), next.getComponent().getClassName());
        com.sytetec.llp.view.newcar.IDCardVerificationActivity screen = LogIn.start(com.sytetec.llp.view.newcar.IDCardVerificationActivity.class, next);
        TextView frontTip = screen.findViewById(R.id.text_front_tip), backTip = screen.findViewById(R.id.text_back_tip);
        // Five lines fill name, number, address, gender and ethnic group from the front photo.
        takePhotoCarrying(screen, screen.findViewById(R.id.id_front_image_button), "IDCardFront",
                "name=林十一\nidNumber=110101199003071234\naddress=北京市东城区1号\ngender=男\nethnic=汉");
        // The tip switches to 上传成功 when the upload is done.
        LogIn.await(() -> "上传成功".contentEquals(frontTip.getText()));
        assertEquals("林十一", ((EditText) screen.findViewById(R.id.name_edit)).getText().toString());
        takePhotoCarrying(screen, screen.findViewById(R.id.id_back_image_button), "IDCardBack", "issueAuthority=北京市公安局东城分局");
        LogIn.await(() -> "上传成功".contentEquals(backTip.getText()));
        // The area picker opens once the server's list is in; 确定 accepts its preselected area.
        LogIn.tap(screen.findViewById(R.id.image_select_site)); // the area, from the server's list
        LogIn.await(() -> ShadowDialog.getLatestDialog().isShowing() && LogIn.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        LogIn.tap(LogIn.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        LogIn.tap(screen.findViewById(R.id.btn_save_data));
        LogIn.await(screen::isFinishing); // saved, and the sync answered the user's data
        assertTrue("synced: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), screen.isFinishing());

        // type=0 returns the saved identity; its ID number and name must be those read from the
        // photo.
        com.google.gson.JsonObject saved = LogIn.answer("api/ocr/GetUserDate?type=0&token=" + token, null).getAsJsonObject("data");
        assertEquals("110101199003071234", saved.get("idCard").getAsString());
        assertEquals("林十一", saved.get("name").getAsString());
    }
}
