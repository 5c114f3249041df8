/*
 * Drives the bank-card list and the apply records through their screens against the shared server,
 * each test logging in its own phone so cards and passwords bound by one test never show in
 * another's lists. Cards are put on the server beforehand through bind, which replays the add-card
 * requests. The screens are then started from the intents the previous screen left with
 * Robolectric, so each hop between screens is checked by its target class before the next screen
 * is built from it. All screens are closed after every test.
 */
package com.sytetec.llp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UserSession;

import com.google.gson.JsonObject;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.login.activity.AddBankCardActivity;
import com.sytetec.llp.login.activity.BindBankCardActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.mine.activity.ApplyRecordActivity;

import llpserver.LlpServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Bank cards and apply records of the personal centre (contracts: PersonCentreJobsTest), through their screens, for a user logged in on the server. */
@RunWith(RobolectricTestRunner.class)
public class CardsAndBillsTest {
    /**
     * Runs once before any test here, so LlpServer.shared() has been obtained before the first
     * login or request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    /**
     * Closes the screens a test started, so none of them stays around into the next test.
     */
    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    /** A card bound on the server as the add-card screens bind it: the SMS code, then the code. */
    private static void bind(String phone, String cardNo) throws Exception {
        JsonObject send = new JsonObject();
        send.addProperty("bankCardNo", cardNo);
        send.addProperty("bankHolderName", "周十");
        send.addProperty("certNo", "110101199003071401");
        // The send step's reply names the bind order, and the SMS code is read for the same phone
        // only after that reply; both then go into the bind call.
        String orderNo = LogIn.post("api/bankInfo/sendBindCardMsg", send).get("orderNo").getAsString();
        String code = LogIn.smsCode(phone);
        // The bind call takes the order, card number and code as query parameters, with an empty
        // POST body and the session's token as header; its response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/bankInfo/bindCard?orderNo=" + orderNo + "&bankCardNo=" + cardNo + "&validateCode=" + code)
                .header("token", UserSession.getInstance().getToken()).post(RequestBody.create(null, new byte[0])).build()).execute().close();
    }

    @Test
    public void aCardIsUnboundAfterTheUnbindQuestionAndThePayPassword() throws Exception {
        LogIn.as("13910140001");
        JsonObject pwd = new JsonObject();
        pwd.addProperty("password", "135790");
        // The pay password is set first because removing a card asks for it later, and the test
        // types this same value there.
        LogIn.post("api/bankPwd/setBankPassword", pwd);
        bind("13910140001", "6217001234567891401");
        bind("13910140001", "6222021234567891407");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), BindBankCardActivity.class);
        BindBankCardActivity cards = LogIn.start(BindBankCardActivity.class, open);
        RecyclerView rv = cards.findViewById(R.id.card_list);
        LogIn.await(() -> rv.getChildCount() == 2);
        // Row 1 is the card bound second, which the removal question names by its last four
        // digits.
        rv.getChildAt(1).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("设为默认卡", ((TextView) sheet.findViewById(R.id.setdefaultbank)).getText().toString());
        sheet.findViewById(R.id.Removebind).performClick();
        // The removal question is a second dialog; waiting until the latest dialog holds the
        // confirm button tells it apart from the sheet.
        LogIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.Tv_confirm) != null);
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals("确定删除中国工商银行(1407)吗？", ((TextView) question.findViewById(R.id.tv_title)).getText().toString());
        question.findViewById(R.id.Tv_confirm).performClick();
        // Confirming opens the pay password screen; the card count is checked only after the
        // password has been typed there.
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());

        AddBankCardActivity password = LogIn.start(AddBankCardActivity.class, next);
        ((EditText) password.findViewById(R.id.pay_pass_edit)).setText("135790");
        // One-element array so the lambda can keep the intent: getNextStartedActivity hands each
        // started intent out only once, so the one found must be stored rather than read again.
        Intent[] list = {null};
        LogIn.await(() -> { // the screen checks the password after a delay
            // Each check advances the main looper by 100 ms, which lets the delayed password check
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (list[0] = shadowOf(password).getNextStartedActivity()) != null;
        });
        assertNotNull("the card list is opened again", list[0]);
        assertEquals(BindBankCardActivity.class.getName(), list[0].getComponent().getClassName());
        BindBankCardActivity after = LogIn.start(BindBankCardActivity.class, list[0]);
        RecyclerView left = after.findViewById(R.id.card_list);
        LogIn.await(() -> left.getChildCount() > 0);
        // Of the two cards bound, only the one ending 1401 is left.
        assertEquals(1, left.getAdapter().getItemCount());
        assertTrue(LogIn.shows(left, "1401"));
    }

    @Test
    public void anApplyRecordAwaitingItsFirstPaymentOpensThePayWays() throws Exception {
        LogIn.as("13910140003");
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        PersonCentreJobsTest.meTab(host).binding.itemLayout2.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ApplyRecordActivity.class.getName(), next.getComponent().getClassName());
        ApplyRecordActivity records = LogIn.start(ApplyRecordActivity.class, next);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Advances the main looper a second, so work the screen posts with a delay has run before
        // the rows are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LogIn.await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("2025-08-01", ((TextView) row.findViewById(R.id.tv_bill_describe)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_approve_status)).getText().toString());
        // The pay button of a record awaiting its first payment starts the pay-way screen with the
        // record's contract number and outstanding balance as extras.
        row.findViewById(R.id.tv_btn_pay).performClick();
        Intent[] pay = {null};
        LogIn.await(() -> (pay[0] = shadowOf(records).getNextStartedActivity()) != null);
        assertEquals(SelectPayWayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("HT202508143", pay[0].getStringExtra("contrNo"));
        assertEquals("3100.00", pay[0].getStringExtra("CurrOutBal"));
    }
}
