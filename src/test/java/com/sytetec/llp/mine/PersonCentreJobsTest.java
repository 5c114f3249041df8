/*
 * Robolectric tests that drive personal-centre screens against a shared test server, each test
 * logging in with its own phone number through LogIn.as. A test either hosts the me tab in a bare
 * FragmentActivity and clicks its entries, or builds the intent a caller would send. It then reads
 * each next intent from the shadow activity and starts that screen with LogIn.start, so data flows
 * screen to screen through the same extras the app uses. meTab is also used by PersonJobsTest, and
 * tap waits for and presses a button inside whatever dialog is showing.
 */
package com.sytetec.llp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.ui.PersonCenterFragment;

import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.login.activity.ContractInquiryActivity;
import com.sytetec.llp.login.activity.MerchantEntryActivity;
import com.sytetec.llp.login.activity.MonthPayActivity;
import com.sytetec.llp.view.personalcenter.PersonModificationNameActivity;
import com.sytetec.llp.view.personalcenter.SuggestionActivity;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** More of the personal centre's jobs, started as their callers start them, for a user logged in on the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonCentreJobsTest {
    /**
     * Runs once before any test of the class, so every test talks to the same server instance that
     * LlpServer.shared() returns.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    /**
     * Runs after every test, failing ones included, so screens one test started cannot leak into
     * the next.
     */
    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    /** The me tab, hosted, once it shows the logged-in user (also the other tests of mine/). */
    static PersonCenterFragment meTab(FragmentActivity host) throws InterruptedException {
        PersonCenterFragment tab = PersonCenterFragment.Companion.newInstance("我的");
        // commitNow runs the transaction synchronously, so the fragment's view and binding exist
        // before the wait below reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Polls until the name line starts with "139", the prefix of every phone number these
        // tests log in with, which shows the logged-in user's data has arrived.
        LogIn.await(() -> tab.binding.firstText.getText().toString().startsWith("139"));
        return tab;
    }

    @Test
    public void theMeTabsContractEntryListsTheContractAndItsTermsToPay() throws Exception {
        LogIn.as("13912340021");
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        meTab(host).binding.itemLayout6.performClick();
        // getNextStartedActivity removes and returns the oldest intent started from the host, so
        // the click must start the screen before returning; otherwise this is null and the next
        // line throws.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ContractInquiryActivity.class.getName(), next.getComponent().getClassName());

        ContractInquiryActivity contracts = LogIn.start(ContractInquiryActivity.class, next);
        RecyclerView list = contracts.findViewById(R.id.rv_contract_inquiry);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's pull-to-refresh animation starts its request
        // Rows appear only after the server's answer, so the check polls instead of asserting at
        // once.
        LogIn.await(() -> list.getChildCount() > 0);
        assertTrue(LogIn.shows(list, "HT202506021"));
        assertTrue("in lease", LogIn.shows(list, "租赁中"));
        // its "还款计划": the plan marks the past terms overdue and totals the unpaid ones
        list.getChildAt(0).findViewById(R.id.stv_repayment_plan).performClick();
        Intent plan = shadowOf(contracts).getNextStartedActivity();
        assertEquals(com.sytetec.llp.login.activity.RepaymentPlanActivity.class.getName(), plan.getComponent().getClassName());
        com.sytetec.llp.login.activity.RepaymentPlanActivity planScreen = LogIn.start(com.sytetec.llp.login.activity.RepaymentPlanActivity.class, plan);
        RecyclerView terms = planScreen.findViewById(R.id.rv_repayment_plan);
        LogIn.await(() -> terms.getAdapter().getItemCount() > 1);
        // The total is 36 × 3280.00 = 118080.00, so every term of the contract is still unpaid.
        assertTrue("36 unpaid terms of 3280.00", LogIn.shows(terms, "118080.00"));
        // Positions 1 to 36 hold the 36 terms, so position 0 is not a term and the first term is
        // read at 1.
        View first = terms.findViewHolderForAdapterPosition(1).itemView;
        assertTrue("the first term, long due, is overdue", first.findViewById(R.id.tv_repay_is_overdue).isShown());
        assertEquals("待还款", ((TextView) first.findViewById(R.id.tv_repay_plan_status)).getText().toString());
        terms.scrollToPosition(36);
        // findViewHolderForAdapterPosition returns null until the scrolled-to row is laid out and
        // bound, hence the wait before reading it.
        LogIn.await(() -> terms.findViewHolderForAdapterPosition(36) != null);
        org.junit.Assert.assertFalse("the last term is not due yet", terms.findViewHolderForAdapterPosition(36).itemView.findViewById(R.id.tv_repay_is_overdue).isShown());
        // the "支付" button of a contract in lease opens the month pay screen
        list.getChildAt(0).findViewById(R.id.stv_pay).performClick();
        Intent pay = shadowOf(contracts).getNextStartedActivity();
        assertEquals(MonthPayActivity.class.getName(), pay.getComponent().getClassName());
        // The contract number travels as the "contrNo" extra, which the month pay screen reads.
        assertEquals("HT202506021", pay.getStringExtra("contrNo"));

        MonthPayActivity month = LogIn.start(MonthPayActivity.class, pay);
        // Lets main-looper work posted with delays of up to a second run before the screen is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = month.getWindow().getDecorView();
        LogIn.await(() -> LogIn.shows(root, "/36期"));
        assertTrue("the contract's terms still to pay", LogIn.shows(root, "/36期"));
        assertTrue("each at the month rent", LogIn.shows(root, "¥3280.0"));
        assertTrue(month.findViewById(R.id.btn_pay).isShown());
        RecyclerView bills = month.findViewById(R.id.rv_all);
        // As on the plan screen, position 1 is the first term and position 36 the last.
        assertTrue("the first term, long due, is marked overdue", bills.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.overdue_image).isShown());
        bills.scrollToPosition(36);
        LogIn.await(() -> bills.findViewHolderForAdapterPosition(36) != null);
        org.junit.Assert.assertFalse("the last term is not due yet", bills.findViewHolderForAdapterPosition(36).itemView.findViewById(R.id.overdue_image).isShown());
    }

    @Test
    public void aNicknameSavedOnItsScreenIsTheServersNewName() throws Exception {
        LogIn.as("13912340022");
        // as the personal data screen opens it (no extras)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonModificationNameActivity.class);
        PersonModificationNameActivity screen = LogIn.start(PersonModificationNameActivity.class, open);
        ((EditText) screen.findViewById(R.id.name_edit)).setText("小林开车");
        screen.findViewById(R.id.tvBb7).performClick();
        // The save finishes the screen only after its request completes, so polling isFinishing
        // waits for the server.
        LogIn.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // the screen opened again shows the saved name
        PersonModificationNameActivity again = LogIn.start(PersonModificationNameActivity.class, open);
        assertEquals("小林开车", ((EditText) again.findViewById(R.id.name_edit)).getText().toString());
    }

    @Test
    public void feedbackSentFromItsScreenIsKeptByTheServer() throws Exception {
        LogIn.as("13912340023");
        // as the web tab's feedback entry opens it (no extras)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SuggestionActivity.class);
        SuggestionActivity screen = LogIn.start(SuggestionActivity.class, open);
        ((EditText) screen.findViewById(R.id.edit_content)).setText("取车流程很顺畅");
        screen.findViewById(R.id.tv_submit).performClick();
        LogIn.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The toast is read after the screen finishes, so it is the latest one the submit raised.
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the shown dialog's button that reads text. */
    private static void tap(String text) throws InterruptedException {
        // One-element arrays let the lambda assign results, since captured locals must be
        // effectively final.
        View[] b = {null};
        android.app.Dialog[] d = {null};
        LogIn.await(() -> { // the picker waits for its data, retrying every 200 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            d[0] = ShadowDialog.getLatestDialog();
            // Short-circuiting sets b[0] only when a dialog is showing, and the dialog is re-read
            // each round, so a newer dialog replaces a stale one.
            return d[0] != null && d[0].isShowing() && (b[0] = LogIn.text(d[0].getWindow().getDecorView(), text)) != null;
        });
        assertNotNull("the dialog's " + text, b[0]);
        b[0].performClick();
        // Waiting for the dismissal matters for later calls: the closed dialog no longer passes
        // isShowing, so the next tap waits for a new one.
        LogIn.await(() -> !d[0].isShowing());
    }

    @Test
    public void aMerchantEnteredByTheStaffIsTakenByTheServer() throws Exception {
        LogIn.as("13912340024");
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        meTab(host).binding.itemLayout9.performClick();
        Intent[] next = {null};
        // The merchant screen may start after asynchronous work, so the intent is polled for.
        LogIn.await(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(MerchantEntryActivity.class.getName(), next[0].getComponent().getClassName());

        MerchantEntryActivity entry = LogIn.start(MerchantEntryActivity.class, next[0]);
        app.databinding.AbstractEditFormBinding form = entry.bindingView;
        // Granted before the click so the scan entry can go straight to starting its activity for
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES);
        form.ivArrowThird.performClick();
        LogIn.await(() -> shadowOf(entry).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(entry).getNextStartedActivityForResult();
        // Answers as the scanner would; the "qr" parameter of this URL, QR7781, is what the form
        // later shows as the code's number.
        shadowOf(entry).receiveResult(scan.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://llp.example/m?qr=QR7781&v=1"));
        form.etPhone.setText("福田快修店");
        form.tvValueFifth.performClick();
        tap("确定");
        form.etName.setText("深南大道88号");
        form.tvValueSeventh.performClick();
        tap("确定");
        // The new merchant's phone, distinct from the staff member's own number; the SMS code is
        // sent to and read back for this number.
        form.etAddress.setText("13912340025");
        form.tvValueEighth.performClick();
        LogIn.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())); // the code's answer came
        // Reads from the server the code it issued for that phone.
        form.etRemark.setText(LogIn.smsCode("13912340025"));
        form.tvValueTenth.performClick();
        LogIn.await(entry::isFinishing);
        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // The form binding outlives the finish, so the values the screen filled in can still be
        // checked.
        assertEquals("the scanned code's number", "QR7781", form.tvValueSixth.getText().toString());
        assertTrue("a picked area", form.tvValueFifth.getText().toString().startsWith("广东省"));
        // The ninth value is the logged-in staff member's phone, not the merchant's.
        assertEquals("the staff's phone", "13912340024", form.tvValueNinth.getText().toString());
    }
}
