/*
 * Robolectric tests of more personal-centre screens, each run for a user logged in on the shared
 * test server: logout, personal data, adding a debit card, messages opened from a push notice,
 * setting the pay password and scanning a bank card. Like PersonCentreJobsTest, each test starts
 * screens with the intents their callers send and follows the next started intent to the following
 * screen, reusing PersonCentreJobsTest.meTab where the me tab is the entry. Where a screen starts
 * its successor only after a server answer, the test polls the looper until the intent appears.
 * The pay password screens compare input times by the wall clock, so pause sleeps real time
 * between them.
 */
package com.sytetec.llp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.login.activity.AddBankCardActivity;
import com.sytetec.llp.login.activity.AddBankCardOneStepActivity;
import com.sytetec.llp.login.activity.ConfirmPayMentPsdActivity;
import com.sytetec.llp.login.activity.PayMentPsdActivity;
import com.sytetec.llp.login.activity.PersonDataActivity;
import com.sytetec.llp.login.activity.BankCardInfoActivity;
import com.sytetec.llp.login.activity.BindBankCardActivity;

import java.time.Duration;

import app.mine.ui.PersonCenterFragment;
import app.util.UserSession;

import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.login.activity.PersonSettingActivity;
import com.sytetec.llp.view.MainActivity;
import com.sytetec.llp.view.personalcenter.PersonMessageInfoActivity;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre's screens as its entries open them, for a user logged in on the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    /**
     * Runs once before the tests, so they all share the server that LlpServer.shared() returns.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    /**
     * Closes each test's screens after it, failed or not.
     */
    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void loggingOutInTheSettingsClearsTheSessionAndTheMeTabShowsLoggedOut() throws Exception {
        LogIn.as("13912340005");
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        // Returns only once the tab shows the logged-in number, so the logout below starts from a
        // loaded tab.
        PersonCenterFragment tab = PersonCentreJobsTest.meTab(host);
        tab.binding.imageView7.performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonSettingActivity.class.getName(), settings.getComponent().getClassName());

        PersonSettingActivity screen = LogIn.start(PersonSettingActivity.class, settings);
        screen.findViewById(R.id.tv_logout).performClick();
        // The confirm dialog's second button carries out the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.llp_dialog_button2).performClick();
        // Logout completes asynchronously; the same tab instance is then expected to switch to its
        // logged-out text.
        LogIn.await(() -> false == UserSession.getInstance().isUserLoggedIn());
        assertTrue(screen.isFinishing());
        assertFalse(UserSession.getInstance().isUserLoggedIn());
        assertEquals("未登录", tab.binding.firstText.getText().toString());
    }

    @Test
    public void theMeTabsNameOpensThePersonalDataOfTheLoggedInUser() throws Exception {
        // LogIn.as returns the user record, whose "userCode" is what the data screen must show.
        com.google.gson.JsonObject user = LogIn.as("13912340010");
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        PersonCenterFragment tab = PersonCentreJobsTest.meTab(host);
        tab.binding.firstText.performClick();
        Intent data = shadowOf(host).getNextStartedActivity();
        assertEquals(PersonDataActivity.class.getName(), data.getComponent().getClassName());

        PersonDataActivity screen = LogIn.start(PersonDataActivity.class, data);
        assertEquals("13912340010", ((TextView) screen.findViewById(R.id.phone_tv)).getText().toString());
        assertEquals(user.get("userCode").getAsString(), ((TextView) screen.findViewById(R.id.code_tv)).getText().toString());
    }

    @Test
    public void aDebitCardAddedThroughItsScreensIsListed() throws Exception {
        LogIn.as("13912340006");
        // The certified name is what the card-number step prefills as the card holder.
        LogIn.certify("钱七", "110101199003071277");
        // as AddBankCardActivity opens the card number step once the pay password is checked
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddBankCardOneStepActivity.class).putExtra("bind_card_from_where", "bind_bank_card");
        AddBankCardOneStepActivity number = LogIn.start(AddBankCardOneStepActivity.class, add);
        assertEquals("钱七", ((EditText) number.findViewById(R.id.et_bank_card_name)).getText().toString());
        ((EditText) number.findViewById(R.id.et_bank_card_num)).setText("6217001234567890122");
        number.findViewById(R.id.tv_next).performClick();
        Intent[] next = {null};
        // The bank details screen starts only after the card number has been looked up, so the
        // intent is polled for.
        LogIn.await(() -> (next[0] = shadowOf(number).getNextStartedActivity()) != null);
        assertEquals(BankCardInfoActivity.class.getName(), next[0].getComponent().getClassName());
        // The bank name arrives as an extra, already derived from the card number entered.
        assertEquals("中国建设银行", next[0].getStringExtra("bankName"));

        BankCardInfoActivity info = LogIn.start(BankCardInfoActivity.class, next[0]);
        ((EditText) info.findViewById(R.id.phone_input)).setText("13912340006");
        info.findViewById(R.id.send_code_button).performClick();
        // orderNo is a private field, so reflection reads it; an access failure counts as not
        // ready and the poll continues.
        java.lang.reflect.Field order = BankCardInfoActivity.class.getDeclaredField("orderNo");
        order.setAccessible(true);
        LogIn.await(() -> { try { return order.get(info) != null; } catch (IllegalAccessException e) { return false; } }); // the bind order the code's answer names
        String code = LogIn.smsCode("13912340006");
        ((EditText) info.findViewById(R.id.validate_code_input)).setText(code);
        info.findViewById(R.id.agreement_layout).performClick();
        info.findViewById(R.id.submit_button).performClick();
        Intent[] list = {null};
        // Up to 100 rounds, each advancing the looper 100 ms and sleeping 10 ms of real time for
        // background answers; if no screen starts, list[0] stays null and the next line fails.
        for (int i = 0; i < 100 && list[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            list[0] = shadowOf(info).getNextStartedActivity();
        }
        assertEquals(BindBankCardActivity.class.getName(), list[0].getComponent().getClassName());

        BindBankCardActivity cards = LogIn.start(BindBankCardActivity.class, list[0]);
        RecyclerView rv = cards.findViewById(R.id.card_list);
        LogIn.await(() -> rv.getChildCount() > 0);
        // Exactly one card, the one just bound.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("中国建设银行", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_card_bank_name)).getText().toString());
        // The shown number is checked only for the last four digits, 0122, of 6217001234567890122.
        assertTrue(((TextView) rv.getChildAt(0).findViewById(R.id.tv_card_number)).getText().toString().contains("0122"));
    }

    @Test
    public void aMessageNoticeOpensTheMessagesTheServerKeepsByType() throws Exception {
        LogIn.as("13912340007");
        // a push notice opens the main screen with a "type" extra (JpushService)
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", "消息");
        // The started intent is read only after the controller has also delivered window focus to
        // the main screen.
        MainActivity main = LogIn.open(MainActivity.class, notice).windowFocusChanged(true).get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonMessageInfoActivity.class.getName(), next.getComponent().getClassName());

        PersonMessageInfoActivity messages = LogIn.start(PersonMessageInfoActivity.class, next);
        View root = messages.getWindow().getDecorView();
        // Messages load from the server, so the wait precedes the tab checks.
        LogIn.await(() -> LogIn.shows(root, "实名认证提醒"));
        assertTrue("the newest type's tab", LogIn.shows(root, "服务通知"));
        assertTrue("the other type's tab", LogIn.shows(root, "系统消息"));
        assertTrue("the newest type's message", LogIn.shows(root, "实名认证提醒"));
        // the message tapped opens its detail under its type's name
        View row = LogIn.text(root, "实名认证提醒");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent opened = shadowOf(messages).getNextStartedActivity();
        assertEquals(com.sytetec.llp.view.home.MessageInfoDetailActivity.class.getName(), opened.getComponent().getClassName());
        com.sytetec.llp.view.home.MessageInfoDetailActivity detail = LogIn.start(com.sytetec.llp.view.home.MessageInfoDetailActivity.class, opened);
        // The detail screen's title is the message type's name, not the message text.
        assertEquals("服务通知", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(LogIn.shows(detail.getWindow().getDecorView(), "实名认证提醒"));
    }

    @Test
    public void aPayPasswordSetThroughItsScreensOpensTheAddCardStepOnlyWhenTyped() throws Exception {
        LogIn.as("13912340009");
        // as the phone check opens it when a card is to be added and no pay password is set yet
        Intent set = new Intent(RuntimeEnvironment.getApplication(), PayMentPsdActivity.class)
                .putExtra("psd_type", "pay_psd_set").putExtra("psd_from_where", "psd_from_bank_card");
        PayMentPsdActivity first = LogIn.start(PayMentPsdActivity.class, set);
        ((EditText) first.findViewById(R.id.vcet_inputview)).setText("258030");
        ((EditText) first.findViewById(R.id.vcet_inputview)).setText("258036"); // the last digit changed at once
        first.findViewById(R.id.confirm_bt).performClick();
        Intent again = shadowOf(first).getNextStartedActivity();
        assertEquals(ConfirmPayMentPsdActivity.class.getName(), again.getComponent().getClassName());

        ConfirmPayMentPsdActivity confirm = LogIn.start(ConfirmPayMentPsdActivity.class, again);
        // The confirm input must come more than a second after the first screen's input.
        pause();
        ((EditText) confirm.findViewById(R.id.vcet_confirm_payment_password)).setText("111111");
        ((EditText) confirm.findViewById(R.id.vcet_confirm_payment_password)).setText("258036");
        confirm.findViewById(R.id.btn_confirm_change).performClick();
        Intent[] cards = {null};
        // Same bounded polling as the card test: the card list starts only after the password is
        // saved.
        for (int i = 0; i < 100 && cards[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            cards[0] = shadowOf(confirm).getNextStartedActivity();
        }
        assertEquals(BindBankCardActivity.class.getName(), cards[0].getComponent().getClassName());

        // the card list's add entry opens the password check (BindBankCardActivity.inquirePwdSuccess)
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class).putExtra("bind_card_from_where", "bind_bank_card");
        AddBankCardActivity check = LogIn.start(AddBankCardActivity.class, add);
        EditText pass = check.findViewById(R.id.pay_pass_edit);
        pass.setText("123456");
        // A wrong password raises a dialog instead of starting the next step, as the null intent
        // below confirms.
        LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(check).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        // Cleared first so the correct password arrives as a new, complete entry.
        pass.setText("");
        pass.setText("258036");
        Intent[] next = {null};
        LogIn.await(() -> (next[0] = shadowOf(check).getNextStartedActivity()) != null);
        assertEquals(AddBankCardOneStepActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void theCardNumberStepsScanButtonOpensTheBankCardCameraAndItsPhotoFillsTheNumberAndIsUploaded() throws Exception {
        LogIn.as("13912340006");
        // a driving licence's back photo started first: the OCR camera last took a back side
        LogIn.tap(LogIn.start(com.sytetec.llp.view.personalcenter.PersonDrivingActivity.class, new Intent().putExtra("isUpdate", true)).findViewById(R.id.iv_back2));
        // Two card-number step classes with the same simple name in different packages go through
        // the same scan steps.
        for (Class<? extends android.app.Activity> step : java.util.Arrays.asList(AddBankCardOneStepActivity.class, com.sytetec.llp.view.personalcenter.AddBankCardOneStepActivity.class)) {
            android.app.Activity number = LogIn.start(step, new Intent(RuntimeEnvironment.getApplication(), step));
            shadowOf(Looper.getMainLooper()).idle(); // the OCR service's token
            number.findViewById(R.id.iv_bank_card_add_new).performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(number).getNextStartedActivityForResult();
            // The step's class name in each message tells which of the two failed.
            assertEquals(step.getName(), com.baidu.ocr.ui.camera.CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
            assertEquals("bankCard", camera.intent.getStringExtra("contentType"));
            // the camera's photo of a debit card
            java.nio.file.Files.write(java.nio.file.Paths.get(camera.intent.getStringExtra("outputFilePath")),
                    com.sytetec.llp.login.IdentityJobsTest.pngCarrying("bankCardNumber=6222 0212 3456 7890 128\nbankName=中国工商银行\nbankCardType=Debit"));
            shadowOf(number).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("contentType", "bankCard"));
            LogIn.await(() -> number.findViewById(R.id.iv_bank_card).getVisibility() == View.VISIBLE); // the photo uploaded
            assertEquals(step.getName(), View.VISIBLE, number.findViewById(R.id.iv_bank_card).getVisibility());
            // The scanned number's spaces are removed: "6222 0212 3456 7890 128" becomes
            // 6222021234567890128.
            assertEquals(step.getName(), "6222021234567890128", ((EditText) number.findViewById(R.id.et_bank_card_num)).getText().toString());
        }
    }

    /** The user's pause between two inputs (the pay password screens skip inputs a second apart or closer, by the wall clock). */
    private static void pause() throws InterruptedException {
        // 1010 ms is just over one second, so the next input is not skipped.
        Thread.sleep(1010);
    }
}
