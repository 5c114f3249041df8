/*
 * Robolectric tests that drive the account screens end to end against a local server started once
 * per class by LlpServer.shared(). Each test logs in its own phone number, so accounts made or
 * changed by one test do not collide with another's. Screens are opened and tapped through LogIn's
 * helpers, and LogIn.await polls until asynchronous work lands. Results are checked in two places:
 * on the device side (toasts, the next started activity, views, UserSession), and on the server
 * side through LogIn.answer queries. The @After hook closes every screen a test opened so the next
 * test starts with none.
 */
package com.sytetec.llp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.login.activity.LogOutActivity;
import com.sytetec.llp.login.activity.PersonDataActivity;
import com.sytetec.llp.view.newcar.newdetail.VehicleDetailActivity;
import com.sytetec.llp.view.personalcenter.MyCollectActivity;
import com.sytetec.llp.view.personalcenter.PersonAgreementSignedActivity;
import com.sytetec.llp.view.personalcenter.PersonChangePwdActivity;
import com.sytetec.llp.view.personalcenter.PersonContactActivity;
import com.sytetec.llp.view.personalcenter.PersonCustomerNumberActivity;
import com.sytetec.llp.view.personalcenter.PersonalRegisterActivity;
import com.sytetec.llp.view.personalcenter.PersonalRegisterCodeActivity;
import com.sytetec.llp.view.personalcenter.PersonalRegisterPwdActivity;

import app.account.LoginPresenter2;
import app.callback.ResultListener;
import app.util.UserSession;
import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account's jobs (cancellation, passwords, the old registration, favourites, contacts, the agreement) through their screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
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

    /** Logs in with the password as the old password login screen does (LoginPresenter2 stores the server's user). */
    private static void logInWithPassword(Activity screen, String phone, String pwd) throws Exception {
        // Starts from an empty session so the user stored afterwards can only come from this
        // login.
        FreshSession.start();
        // A one-element array lets the anonymous listener change a flag that the enclosing lambda
        // can still read; a plain local would have to be effectively final.
        boolean[] closed = {false};
        new LoginPresenter2(new ResultListener() {
            @Override public void closeActivity() { closed[0] = true; }
            @Override public void showResult(String result) { }
        }, screen).login(phone, pwd, "0", "", "");
        // The presenter calls closeActivity on success, so waiting for the flag waits for the
        // login's answer. The assert below reports a failure if the wait ends without the flag
        // set.
        LogIn.await(() -> closed[0]);
        assertTrue("password login failed", closed[0]);
    }

    @Test
    public void aCancelledAccountsTokenIsRefused() throws Exception {
        // The token is read before cancelling, so it can be checked after the account is gone.
        String token = LogIn.as("13910110001").get("U_Token").getAsString();
        LogOutActivity screen = LogIn.start(LogOutActivity.class, null);
        // fourthText opens the confirmation dialog, and its confirm button, found on the latest
        // dialog, sends the cancellation.
        screen.bindingView.fourthText.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.Tv_confirm).performClick();
        LogIn.await(screen::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // Asks the server about the old token directly: a cancelled account's token must be
        // answered with code 400.
        assertEquals(400, LogIn.answer("api/user/getUserInfoByToken?token=" + token, "").get("code").getAsInt());
    }

    @Test
    public void theOldPasswordScreenRefusesAWrongOldPasswordAndTakesTheRightOne() throws Exception {
        String phone = "13910110002";
        // Sends a type 2 SMS first, so the server has a code for this phone that the next request
        // can present.
        LogIn.answer("api/sms/sendSMS?type=2&mobile=" + phone, null);
        // Sets the password to old12345 on the server with that SMS code, so the account has a
        // known old password before any screen is used.
        LogIn.answer("api/user/updatePassword?mobile=" + phone + "&pwd=old12345&code=" + LogIn.smsCode(phone), null);
        // A bare Activity is enough to host the presenter; the password screen is opened
        // separately afterwards.
        Activity host = LogIn.start(Activity.class, null);
        logInWithPassword(host, phone, "old12345");

        PersonChangePwdActivity screen = LogIn.start(PersonChangePwdActivity.class, null);
        ((EditText) screen.findViewById(R.id.edit_old_pwd)).setText("wrong123");
        ((EditText) screen.findViewById(R.id.edit_pwd)).setText("new12345");
        ((EditText) screen.findViewById(R.id.edit_pwd_confirm)).setText("new12345");
        // Only the old password is wrong here; the new password and its confirmation already
        // match.
        screen.findViewById(R.id.text_submit).performClick();
        // Waits for the refusal toast itself instead of any toast, since the server answers
        // asynchronously.
        LogIn.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // The refusal must leave the screen open so the user can retry.
        assertTrue(!screen.isFinishing());

        ((EditText) screen.findViewById(R.id.edit_old_pwd)).setText("old12345");
        screen.findViewById(R.id.text_submit).performClick();
        LogIn.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // Proof of the change on the server side: logging in with new12345 answers status 1.
        assertEquals(1, LogIn.answer("api/user/doLoginByAccount", "mobile=" + phone + "&pwd=new12345").get("status").getAsInt());
    }

    @Test
    public void aPhoneRegisteredThroughTheOldFlowLogsInWithItsPasswordAndItsStaffRowOpens() throws Exception {
        String phone = "13910110003";
        // Registration must start from an empty session, since the flow ends with a fresh password
        // login.
        FreshSession.start();
        PersonalRegisterActivity register = LogIn.start(PersonalRegisterActivity.class, null);
        ((EditText) register.findViewById(R.id.phone_edit)).setText(phone);
        // The agreement box is ticked before registering, so the register tap is not stopped for
        // it.
        LogIn.tap(register.findViewById(R.id.agree_box));
        LogIn.tap(register.findViewById(R.id.register_button));
        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns, so it is kept in the array from
        // inside the lambda. The code screen is then started with exactly that intent and its
        // extras.
        LogIn.await(() -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(PersonalRegisterCodeActivity.class.getName(), next[0].getComponent().getClassName());

        PersonalRegisterCodeActivity codeScreen = LogIn.start(PersonalRegisterCodeActivity.class, next[0]);
        ((EditText) codeScreen.findViewById(R.id.code_edit)).setText(LogIn.smsCode(phone));
        LogIn.tap(codeScreen.findViewById(R.id.submit_button));
        LogIn.await(() -> (next[0] = shadowOf(codeScreen).getNextStartedActivity()) != null);
        assertEquals(PersonalRegisterPwdActivity.class.getName(), next[0].getComponent().getClassName());

        PersonalRegisterPwdActivity pwdScreen = LogIn.start(PersonalRegisterPwdActivity.class, next[0]);
        ((EditText) pwdScreen.findViewById(R.id.et_pwd)).setText("reg12345");
        ((EditText) pwdScreen.findViewById(R.id.et_confirm_pwd)).setText("reg12345");
        LogIn.tap(pwdScreen.findViewById(R.id.btn_submit));
        // No wait here: the submit starts the staff number step at once, so the started intent is
        // read directly.
        next[0] = shadowOf(pwdScreen).getNextStartedActivity();
        assertEquals(PersonCustomerNumberActivity.class.getName(), next[0].getComponent().getClassName());

        PersonCustomerNumberActivity staffStep = LogIn.start(PersonCustomerNumberActivity.class, next[0]);
        // text_pass skips entering a staff number, which still makes the account.
        staffStep.findViewById(R.id.text_pass).performClick();
        LogIn.await(staffStep::isFinishing);
        assertTrue("the flow's screens close once the account is made", staffStep.isFinishing());

        // The register screen serves only as the presenter's host; the login itself goes to the
        // server.
        logInWithPassword(register, phone, "reg12345");
        assertEquals(phone, UserSession.getInstance().getUserInfo().U_Mobile);
        // no staff bound yet: the old personal data screen's staff row opens the staff number screen
        com.sytetec.llp.view.personalcenter.PersonDataActivity data = LogIn.start(com.sytetec.llp.view.personalcenter.PersonDataActivity.class, null);
        data.findViewById(R.id.textType).performClick();
        // Clicking the staff row starts its screen synchronously, so the intent is already queued.
        Intent staff = shadowOf(data).getNextStartedActivity();
        assertEquals(PersonCustomerNumberActivity.class.getName(), staff.getComponent().getClassName());
        // The "type" extra carries 设置 because no staff number is bound yet.
        assertEquals("设置", staff.getStringExtra("type"));
    }

    @Test
    public void theAvatarSheetsAlbumOpensTheGalleryAndThePictureChosenIsTheUsersHeadImage() throws Exception {
        LogIn.as("13910110004");
        PersonDataActivity screen = LogIn.start(PersonDataActivity.class, null);
        android.widget.ImageView avatar = screen.findViewById(R.id.header_iv);
        // Kept so the test can later tell that the shown picture was replaced, not just set.
        android.graphics.drawable.Drawable before = avatar.getDrawable();
        avatar.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // ModifyUserPortraitDialog's sheet: its album (从相册选择) opens the gallery, which answers with a picture
        LogIn.tap(sheet.findViewById(R.id.text_photo));
        // The album choice starts PictureSelector's own activity; the test checks only which
        // screen was asked for.
        assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A three-byte temporary file is enough here, since only its path is handed on as the
        // chosen picture.
        java.io.File picture = java.nio.file.Files.write(java.nio.file.Files.createTempFile("head", ".jpg"), new byte[]{1, 2, 3}).toFile();
        com.luck.picture.lib.entity.LocalMedia chosen = new com.luck.picture.lib.entity.LocalMedia();
        chosen.setRealPath(picture.getPath());
        // Calls the selector's result listener directly, as the gallery would when the user picks
        // this picture. This opens the preview dialog.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(java.util.List.of(chosen)));
        // the preview's OK uploads it: the server's picture becomes the user's head image
        android.app.Dialog preview = ShadowDialog.getLatestDialog();
        // OK on the preview sends the upload; the dialog closes once the upload is done.
        preview.findViewById(R.id.btn_ok).performClick();
        LogIn.await(() -> !preview.isShowing());
        String head = UserSession.getInstance().getUserInfo().U_Img;
        // The stored head image must be a file address on the app's own server, built from
        // BASE_URL plus "files/".
        assertTrue(head, head != null && head.startsWith(AppConfig.BASE_URL + "files/"));
        // The view is loaded asynchronously, so the test waits until it holds a drawable other
        // than the one it started with.
        LogIn.await(() -> avatar.getDrawable() != null && avatar.getDrawable() != before);
        assertTrue("the screen shows the uploaded picture", avatar.getDrawable() != null && avatar.getDrawable() != before);
        // Polls the server's copy of the user until its U_Img equals the session's; any exception
        // from a partial answer counts as not yet.
        LogIn.await(() -> { try { return head.equals(LogIn.answer("api/user/getUserInfoByToken?token=" + UserSession.getInstance().getToken(), "").getAsJsonObject("data").get("U_Img").getAsString()); } catch (Exception e) { return false; } });
        assertEquals(head, LogIn.answer("api/user/getUserInfoByToken?token=" + UserSession.getInstance().getToken(), "").getAsJsonObject("data").get("U_Img").getAsString());
    }

    @Test
    public void theAgreementIsSignedFromItsScreen() throws Exception {
        // The phone is reused below, since the signing code is sent by SMS to it.
        String phone = "13910110005", token = LogIn.as(phone).get("U_Token").getAsString();
        String card = "6217001234567890122";
        // Binds a card first, straight through the server, using the orderNo that sendBindCardMsg
        // returns and the SMS code it sent. The agreement screen is then used on an account that
        // has a card.
        String orderNo = LogIn.answer("api/bankInfo/sendBindCardMsg?token=" + token + "&bankCardNo=" + card + "&bankHolderName=林一", "").getAsJsonObject("data").get("orderNo").getAsString();
        String smsCode = LogIn.smsCode(phone);
        LogIn.answer("api/bankInfo/bindCard?token=" + token + "&bankCardNo=" + card + "&orderNo=" + orderNo + "&validateCode=" + smsCode, "");

        PersonAgreementSignedActivity screen = LogIn.start(PersonAgreementSignedActivity.class, null);
        LogIn.tap(screen.findViewById(R.id.text_userAuthentication_sendCode));
        // orderNo is a private field, so reflection is the only way to see when the code request
        // has answered.
        java.lang.reflect.Field signing = PersonAgreementSignedActivity.class.getDeclaredField("orderNo");
        signing.setAccessible(true);
        // A non-empty orderNo means the send-code answer arrived, so the SMS read next is the one
        // for this signing.
        LogIn.await(() -> { try { return !"".equals(signing.get(screen)); } catch (IllegalAccessException e) { return false; } }); // the signing order the code answer names
        ((EditText) screen.findViewById(R.id.edit_userAuthentication_code)).setText(LogIn.smsCode(phone));
        // The agree box must be ticked before confirm, or the confirm is not sent with the code.
        LogIn.tap(screen.findViewById(R.id.lay_userAuthentication_agree));
        LogIn.tap(screen.findViewById(R.id.text_userAuthentication_comfirm));
        LogIn.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // SyncUserData on the server must now report agreeSign as true.
        assertTrue(LogIn.answer("api/order/SyncUserData?token=" + token, null).getAsJsonObject("data").get("agreeSign").getAsBoolean());
    }

    @Test
    public void aCarFavouritedOnItsDetailIsListedInMyCollect() throws Exception {
        LogIn.as("13910110006");
        // cmId and bpId both "1" choose the car shown; MyCollect is later expected to list a row
        // with cmID "1".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VehicleDetailActivity.class).putExtra("cmId", "1").putExtra("bpId", "1");
        VehicleDetailActivity detail = LogIn.start(VehicleDetailActivity.class, open);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the screen shows its content after 100 ms
        // Waits until the favourite view exists and reads 收藏 (not yet favourited), so the tap
        // below adds rather than removes.
        LogIn.await(() -> detail.findViewById(R.id.tv_favorite) != null && "收藏".contentEquals(((TextView) detail.findViewById(R.id.tv_favorite)).getText()));
        TextView favourite = detail.findViewById(R.id.tv_favorite);
        LogIn.tap(favourite);
        LogIn.await(() -> "已收藏".contentEquals(favourite.getText()));
        assertEquals("已收藏", favourite.getText().toString());

        MyCollectActivity likes = LogIn.start(MyCollectActivity.class, null);
        RecyclerView list = likes.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test waits for at least one row before reading the
        // adapter's data.
        LogIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Exactly one row: only the car favourited above.
        assertEquals(1, rows.size());
        assertEquals("1", ((com.sytetec.llp.model.bean.CarCollectModels) rows.get(0)).cmID);
    }

    @Test
    public void aContactOnFileIsListedFromTheAuthHubsContactRow() throws Exception {
        // The token is needed for the server request that stores the contact.
        String token = LogIn.as("13910110007").get("U_Token").getAsString();
        // a contact on file, kept by the server's UpdateUserData type 6 (no screen of the app sends one)
        LogIn.answer("UserService/Index?action=UpdateUserData&type=6&token=" + token + "&name=林二&phone=13910110099&relationshipTxt=朋友", null);

        com.sytetec.llp.view.personalcenter.PersonMyAuthenticationActivity hub = LogIn.authHub();
        // The contact row starts PersonContactActivity synchronously; its intent is then used to
        // open that screen.
        hub.findViewById(R.id.rlContact).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PersonContactActivity.class.getName(), next.getComponent().getClassName());
        PersonContactActivity screen = LogIn.start(PersonContactActivity.class, next);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Waits until rows are laid out, not just until the adapter holds data, because
        // LogIn.shows looks at the shown views.
        LogIn.await(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Each of the contact's name, phone and relationship must appear somewhere in the list's
        // views.
        assertTrue(LogIn.shows(list, "林二") && LogIn.shows(list, "13910110099") && LogIn.shows(list, "朋友"));
    }

    @Test
    public void theAvatarSheetsCameraOpensTheCamera() throws Exception {
        LogIn.as("13910110009");
        // Granting CAMERA lets the camera choice go ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        android.content.pm.ResolveInfo cameraApp = new android.content.pm.ResolveInfo(); // a phone's camera app
        cameraApp.activityInfo = new android.content.pm.ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.Camera";
        // Registers a resolvable activity for ACTION_IMAGE_CAPTURE, so the package manager reports
        // a camera app for that intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        PersonDataActivity screen = LogIn.start(PersonDataActivity.class, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // PictureSelector's own double-tap guard (600 ms since the clock's start)
        LogIn.tap(screen.findViewById(R.id.header_iv));
        LogIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_camera)); // 拍照
        // The capture is started for a result, so the test watches the for-result queue; peek
        // leaves the entry for the read below.
        LogIn.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aDeviceWithoutItsImeiSendsItsOwnIdNotThePlatformsPlaceholderMac() {
        // what the login screens send as "device" when the phone permission is not granted
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // With ANDROID_ID set in the secure settings and the phone permission not granted,
        // getDeviceId must return that same value.
        assertEquals("9774d56d682e549c", app.util.AppUtils.getDeviceId(RuntimeEnvironment.getApplication()));
    }
}
