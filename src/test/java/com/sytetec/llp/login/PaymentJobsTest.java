/*
 * Exercises the payment screens under Robolectric against the shared LlpServer, each test logging
 * in a different phone so server state does not collide. A test builds the intent a caller would
 * send, opens the pay-way screen, taps a way with choose, then follows the next started activity,
 * the latest dialog, a log line or the server's own record to see what the tap did. Returning from
 * an outside pay app is simulated by pausing, stopping, restarting and resuming the screen's
 * controller, then idling the main looper. LogIn.await polls until each async answer lands, and
 * LogIn.closeAll after every test closes the opened screens.
 */
package com.sytetec.llp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.home.activity.GoToPayActivity;
import com.sytetec.llp.home.activity.LklWebViewActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.login.activity.SelectPayWayWebActivity;
import com.sytetec.llp.view.personalcenter.selectpay.PayResultActivity;
import com.sytetec.llp.view.personalcenter.selectpay.SelectPayWayNewActivity;
import com.sytetec.llp.wigdet.BankCardPayDialog;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying: a web page's purchase opens the server's cashier page and asks for its result on return, the bank-card way opens the card dialog, a
 * payment the pay SDK cancels shows the failed result, and a payment left in the mini program asks for its result
 * when the app comes back to the foreground, the order still to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    /** The pay screen as its caller opens it with pay, the one-tap-a-second throttle waited out. */
    private static SelectPayWayActivity payScreen(Intent pay) throws Exception {
        // Rearming happens before the screen starts, so the first tap in choose is not swallowed
        // by a throttle left over from an earlier test.
        FreshSession.rearmTaps();
        return LogIn.start(SelectPayWayActivity.class, pay);
    }

    /** Taps the pay way at position and confirms the pay popup. */
    private static void choose(Activity screen, int position) throws Exception {
        // Rows are bound only after the pay ways load, so the wait needs a child at the requested
        // position before it can be clicked.
        RecyclerView list = screen.findViewById(R.id.rv_pay_way);
        LogIn.await(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
        // The latest dialog may still be some other dialog for a moment, so the wait also requires
        // the confirm view to be present before it is tapped.
        LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void theBankCardWayOpensTheCardDialogOfTheUsersCards() throws Exception {
        // Setup runs through the server directly: certify, set a bank password, then bind one
        // card, which the card dialog should later list.
        LogIn.as("13910130002");
        LogIn.certify("孙十", "110101199003071314");
        JsonObject pwd = new JsonObject();
        pwd.addProperty("password", "258036");
        LogIn.post("api/bankPwd/setBankPassword", pwd);
        JsonObject card = new JsonObject();
        card.addProperty("bankCardNo", "6217001234567891302");
        card.addProperty("bankHolderName", "孙十");
        card.addProperty("certNo", "110101199003071314");
        // The bind-card message returns an orderNo that the bind call needs back, together with
        // the SMS code the server just sent to this phone.
        card.add("orderNo", LogIn.post("api/bankInfo/sendBindCardMsg", card).get("orderNo"));
        card.addProperty("validateCode", LogIn.smsCode("13910130002"));
        // The bind call is posted with the session's token header. Its response is closed unread,
        // so the assertion on the dialog's one row is what shows the bind succeeded.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(LlpServer.shared().baseUrl() + "api/bankInfo/bindCard")
                .header("token", app.util.UserSession.getInstance().getToken())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), card.toString())).build()).execute().close();

        // as a web page's pay call opens it (a car-wash pack of 99.00)
        SelectPayWayActivity ways = payScreen(new Intent(RuntimeEnvironment.getApplication(), SelectPayWayActivity.class).putExtra("CurrOutBal", "99.00")
                .putExtra("flag", "1").putExtra("balComptID", "CarWash").putExtra("term", "5").putExtra("category", "1").putExtra("faceValue", "50").putExtra("paramId", "3").putExtra("subject", "洗车券").putExtra("isFromH5", true));
        choose(ways, 2); // 银行卡支付
        // Position 2 opens a BankCardPayDialog asynchronously, so the wait checks the type and not
        // just for any dialog.
        LogIn.await(() -> ShadowDialog.getLatestDialog() instanceof BankCardPayDialog);
        Dialog cards = ShadowDialog.getLatestDialog();
        assertTrue(cards instanceof BankCardPayDialog);
        assertTrue(cards.isShowing());
        androidx.recyclerview.widget.RecyclerView list = cards.findViewById(R.id.list);
        // The dialog's list is never laid out by a window in this test, so measuring and laying it
        // out makes the RecyclerView create child rows; getChildAt(0) would otherwise return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("the user's one bound card", 1, list.getAdapter().getItemCount());
        String row = ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString();
        // The row text is expected to carry the card number's last four digits, 1302.
        assertTrue(row, row.contains("1302"));
    }

    @Test
    public void aRentPaymentThePaySdkCancelsShowsTheFailedResultWhoseBackClosesThePayScreen() throws Exception {
        LogIn.as("13910130003");
        // as the old day order's detail pays its rent (startActivityForCarRentPayment)
        Intent rent = new Intent(RuntimeEnvironment.getApplication(), SelectPayWayActivity.class).putExtra("CurrOutBal", "150.00")
                .putExtra("balComptID", "RENT").putExtra("addPayType", 5).putExtra("carOrderId", "O1").putExtra("payWayType", "rent").putExtra("flag", "1");
        SelectPayWayActivity ways = payScreen(rent);
        choose(ways, 0); // 支付宝支付: the SDK answers cancelled
        // A one-element array lets the lambda keep the intent it found, because
        // getNextStartedActivity hands each started intent out only once.
        Intent[] next = {null};
        LogIn.await(() -> (next[0] = shadowOf(ways).getNextStartedActivity()) != null);
        assertEquals(PayResultActivity.class.getName(), next[0].getComponent().getClassName());

        // The result screen is started with the captured intent, so it receives the same extras
        // the pay screen passed.
        PayResultActivity result = LogIn.start(PayResultActivity.class, next[0]);
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_pay_result)).getText().toString());
        result.onBackPressed(); // the result screen tells the pay screen (rent_event_pay)
        // The pay screen finishing is what shows the back press on the result screen reached it.
        assertTrue(ways.isFinishing());
    }

    @Test
    public void aPaymentLeftInTheMiniProgramAsksItsResultWhenTheAppComesBackAndTheOrderStaysToPay() throws Exception {
        LogIn.as("13910130004");
        LogIn.certify("吴一", "110101199003071330");
        String applyNo = LogIn.dayOrder(9);
        Intent toPay = new Intent(RuntimeEnvironment.getApplication(), GoToPayActivity.class).putExtra("isMonthly", "0")
                .putExtra("isInstalment", "0").putExtra("applyNo", applyNo).putExtra("fromPay", "DayOrderConfirmActivity").putExtra("storeId", "S001");
        ActivityController<GoToPayActivity> payController = LogIn.open(GoToPayActivity.class, toPay);
        GoToPayActivity pay = payController.get();
        // The status text reads 立即支付 only once the order has loaded, and the click below needs
        // loaded data.
        LogIn.await(() -> "立即支付".contentEquals(pay.getMBinding().statusText.getText()));
        pay.getMBinding().infoLayout.performClick();
        // The info-layout click starts the pay-way screen right away, so its intent can be taken
        // without waiting.
        Intent payWay = shadowOf(pay).getNextStartedActivity();
        // Pausing and stopping the order screen mirrors it going to the background behind the
        // pay-way screen.
        payController.pause().stop();

        ActivityController<SelectPayWayNewActivity> waysController = LogIn.open(SelectPayWayNewActivity.class, payWay);
        choose(waysController.get(), 1); // 微信支付: the mini program, which pays nothing here
        // the user leaves the app for the mini program and comes back
        waysController.pause().stop();
        // restart and resume after stop stand for the user coming back from the mini program, and
        // that return is what triggers the result question.
        waysController.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the popup comes 200 ms later
        // The popup is recognised by its tv_pay_result_problem view rather than by being the
        // latest dialog alone.
        LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_result_problem) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the order's pay screen opened again: still to pay
        GoToPayActivity again = LogIn.start(GoToPayActivity.class, toPay);
        // The date text starts either with a price sign or as 已支付; waiting for either form means
        // the assertions below read loaded data.
        LogIn.await(() -> again.getMBinding().dateText.getText().toString().matches("￥.*|已支付"));
        assertEquals("立即支付", again.getMBinding().statusText.getText().toString());
        assertTrue("the rent still to pay, not 已支付", again.getMBinding().dateText.getText().toString().startsWith("￥"));
    }

    @Test
    public void aWebPurchaseOpensTheServersCashierPageAndOnReturnFromThePayAppAsksTheServerForItsOrderStillUnpaid() throws Exception {
        LogIn.as("13910130005");
        // as a web page's goToActivity opens it
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), SelectPayWayWebActivity.class)
                .putExtra("fromPay", "web").putExtra("id", "GIFT02").putExtra("amt", "59.00");
        ActivityController<SelectPayWayWebActivity> waysController = LogIn.open(SelectPayWayWebActivity.class, buy);
        SelectPayWayWebActivity ways = waysController.get();
        RecyclerView list = ways.findViewById(R.id.rv_pay_way);
        LogIn.await(() -> list.getChildCount() > 0);
        // LogIn.tap on the first way is expected to start the cashier web page, not a confirm
        // popup.
        LogIn.tap(list.getChildAt(0));
        Intent[] cashier = {null};
        LogIn.await(() -> (cashier[0] = shadowOf(ways).getNextStartedActivity()) != null);
        assertEquals(LklWebViewActivity.class.getName(), cashier[0].getComponent().getClassName());
        String url = cashier[0].getStringExtra("web_url");
        // The cashier URL must be served by the local server at h5/cashier with an orderId query,
        // which shows the order came from the server.
        assertTrue(url, url.startsWith(LlpServer.shared().baseUrl() + "h5/cashier?orderId="));
        // the user leaves the cashier page for the pay app and comes back
        waysController.pause().stop();
        waysController.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the popup comes 200 ms later
        // This popup is told apart from the earlier one in the mini-program test by its
        // tv_pay_btn_pay_confirm_pop view.
        LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_btn_pay_confirm_pop) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        LogIn.tap(popup.findViewById(R.id.tv_pay_btn_pay_confirm_pop)); // 已完成支付: the screen asks the server (its loading until the answer)
        // The wait ends when the latest dialog is a different one that is already closed, that is,
        // the loading shown while the server was asked and dismissed once it answered.
        LogIn.await(() -> ShadowDialog.getLatestDialog() != popup && !ShadowDialog.getLatestDialog().isShowing());
        assertNotSame("the screen asked the server (its loading shown)", popup, ShadowDialog.getLatestDialog());
        // not paid: neither 支付成功 with the coupons opened nor a failure, the screen still open for another way
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ways).getNextStartedActivity());
        assertFalse(ways.isFinishing());
    }

    @Test
    public void theWeChatWayHandsWeChatItsPayRequestAndTheContractStaysUnpaid() throws Exception {
        LogIn.as("13910130006");
        // as the apply records' pay opens it (ApplyRecordActivity: a contract's first payment)
        SelectPayWayActivity ways = payScreen(new Intent(RuntimeEnvironment.getApplication(), SelectPayWayActivity.class).putExtra("CurrOutBal", "2980.00")
                .putExtra("contrNo", "HT202508306").putExtra("dcAmount", "").putExtra("balComptID", "FIRST").putExtra("flag", "2"));
        // Clearing the log first means the search below only sees lines logged after this tap.
        org.robolectric.shadows.ShadowLog.clear();
        choose(ways, 1); // 微信支付
        // Takes the first log message containing either the success-flag text or the exception
        // text, whichever the WeChat pay call logged first; the assertion then requires the
        // former.
        java.util.function.Supplier<String> handled = () -> org.robolectric.shadows.ShadowLog.getLogs().stream().map(l -> l.msg)
                .filter(m -> m.contains("是否成功") || m.contains("异常")).findFirst().orElse(null);
        LogIn.await(() -> handled.get() != null);
        assertTrue("the pay request went to the WeChat SDK: " + handled.get(), handled.get() != null && handled.get().contains("是否成功"));
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Asks the server directly whether the contract's app payment went through, and expects it
        // recorded but unpaid. try-with-resources closes the response.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(LlpServer.shared().baseUrl() + "api/pay/UpdateAfterAppPaid?contrNo=HT202508306").build()).execute()) {
            assertTrue("the WeChat pay order is recorded, unpaid", r.body().string().contains("订单未支付"));
        }
    }

    @Test
    public void anOldDayOrdersPayStepShowsAndPaysItsRentWithoutTheDeposit() throws Exception {
        LogIn.as("13910130007");
        LogIn.certify("吴二", "110101199003071348");
        String applyNo = LogIn.dayOrder(11);
        // as the old order tab's row opens it (RentOrderFragment.openDetail)
        Intent row = new Intent(RuntimeEnvironment.getApplication(), com.sytetec.llp.view.carrental.DayRentOrderDetailActivity.class)
                .putExtra("rent_order_no", applyNo).putExtra("rent_order_from", "list");
        Activity detail = LogIn.start(com.sytetec.llp.view.carrental.DayRentOrderDetailActivity.class, row);
        TextView shownNo = detail.findViewById(R.id.tv_apply_no);
        // The order number appears only once the detail has loaded, and the pay button is tapped
        // only after that.
        LogIn.await(() -> shownNo.getText().length() > 0);
        LogIn.tap(detail.findViewById(R.id.btn_go_to_pay)); // 去支付
        Intent toPay = shadowOf(detail).getNextStartedActivity();
        // The detail opens the carrental GoToPayActivity, a different class from the home
        // GoToPayActivity used above.
        assertEquals(com.sytetec.llp.view.carrental.GoToPayActivity.class.getName(), toPay.getComponent().getClassName());
        Activity pay = LogIn.start(com.sytetec.llp.view.carrental.GoToPayActivity.class, toPay);

        double rent;
        // The server's payment step for this order gives the expected figure: its status must be
        // waitPay, and its totalAmt is the rent.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(LlpServer.shared().baseUrl() + "api/optimize/getPaymentParameters?applyNo=" + applyNo).build()).execute()) {
            JsonObject step = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
            assertEquals("waitPay", step.get("status").getAsString());
            rent = step.get("totalAmt").getAsDouble();
        }
        String shown = ((TextView) pay.findViewById(R.id.tv_rent_fee)).getText().toString();
        // The shown fee drops its first character, the currency sign, so a text such as ￥X parses
        // to X. It must match the server's rent within half a cent.
        assertEquals("the rent step's amount, the server's rent", rent, Double.parseDouble(shown.substring(1)), 0.005);
        LogIn.tap(pay.findViewById(R.id.layout_pay)); // 立即支付
        Intent ways = shadowOf(pay).getNextStartedActivity();
        assertEquals(SelectPayWayNewActivity.class.getName(), ways.getComponent().getClassName());
        // The default of 0 makes a missing payFee extra fail the comparison instead of passing
        // silently.
        assertEquals(rent, ways.getDoubleExtra("payFee", 0), 0.005);
    }
}
