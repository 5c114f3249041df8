/*
 * Drives rent-order flows end to end against the shared server. Each test logs in with its own
 * phone number, certifies an identity and creates a day order through LogIn before any screen
 * opens. The first test goes from the order's detail screen to the cancel screen, picks a reason,
 * confirms the dialog and expects the success toast. The second test first reads the order's
 * unpaid bills straight from the server. It then reaches the order query through the personal
 * centre, opens the row's pay screen and compares its total with those bills. Screens are closed
 * after each test through LogIn.closeAll.
 */
package com.sytetec.llp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.ui.PersonCenterFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytetec.llp.mine.activity.OrderMonthPayActivity;
import com.sytetec.llp.mine.activity.OrderQueryActivity;

import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.order.activity.CancelOrderActivity;
import com.sytetec.llp.order.activity.DayOrderDetailActivity;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rent orders of a logged-in user as the server holds them: the cancel screen a day order's detail opens
 * cancels it on the server (the orders tab's list is NewMainScreenTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void theCancelScreenCancelsTheOrderOnTheServer() throws Exception {
        LogIn.as("13912340003");
        LogIn.certify("赵六", "110101199003071269");
        String applyNo = LogIn.dayOrder(6);
        // The detail screen gets the new order's number, a store and a list title, as extras under
        // the keys it reads.
        Intent detail = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DayOrderDetailActivity.class)
                .putExtra("orderNo", applyNo).putExtra("store_id", "S001").putExtra("title", "全部");
        DayOrderDetailActivity screen = LogIn.start(DayOrderDetailActivity.class, detail);
        // The cancel tap waits until textThirteen has text, which the test takes as the sign that
        // the server's detail has arrived.
        LogIn.await(() -> screen.getMBinding().textThirteen.getText().length() > 0);
        screen.getMBinding().textTwo.performClick();
        // The cancel screen is started from the intent the detail screen sent, so it receives
        // whatever extras that screen put in.
        Intent cancel = shadowOf(screen).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), cancel.getComponent().getClassName());

        CancelOrderActivity cancelling = LogIn.start(CancelOrderActivity.class, cancel);
        // A one-element array lets the lambda store the list it finds, because a lambda can only
        // capture effectively final locals.
        RecyclerView[] reasons = {null};
        LogIn.await(() -> (reasons[0] = LogIn.rows(cancelling.getWindow().getDecorView())) != null);
        // The first cancel reason shown is chosen before the confirm button is tapped.
        reasons[0].getChildAt(0).performClick();
        cancelling.getMBinding().btnConfirmCancel.performClick();
        // The confirmation dialog is awaited, not read at once: the wait lasts until the latest
        // dialog exists and holds the tvSure button.
        LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvSure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        // The screen finishing after the dialog's confirm marks the server's answer; the toast
        // text is checked only after that.
        LogIn.await(cancelling::isFinishing);
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelling.isFinishing());
    }

    @Test
    public void theOrderQueryListsTheOrderToPayAndItsPayPageTotalsTheServersBills() throws Exception {
        LogIn.as("13912340008");
        LogIn.certify("孙八", "110101199003071285");
        String applyNo = LogIn.dayOrder(4);
        JsonObject q = new JsonObject();
        q.addProperty("applyNo", applyNo);
        // due sums txnAmt over every unpaid bill the server lists for the order. For example,
        // bills of 1200.5 and 300 give 1500.5, which the pay screen must show as "1500.50". An
        // empty list gives 0, shown as "0.00".
        double due = 0;
        for (JsonElement b : LogIn.post("api/optimize/getAPPIsMonthlyOrderDetail", q).getAsJsonArray("waitPayBills"))
            due += b.getAsJsonObject().get("txnAmt").getAsDouble();

        // A bare FragmentActivity hosts the personal centre fragment. commitNow attaches the
        // fragment synchronously, so its binding can be used on the next lines.
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        PersonCenterFragment me = PersonCenterFragment.Companion.newInstance("我的");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // itemLayout4 is the entry whose tap starts the order query screen, as the assertion below
        // checks.
        me.binding.itemLayout4.performClick();
        Intent query = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderQueryActivity.class.getName(), query.getComponent().getClassName());

        OrderQueryActivity screen = LogIn.start(OrderQueryActivity.class, query);
        RecyclerView[] list = {null};
        LogIn.await(() -> (list[0] = LogIn.rows(screen.getWindow().getDecorView())) != null);
        // If the wait ends without any list found, this names the failure instead of throwing a
        // NullPointerException on the next line.
        assertNotNull("nothing listed to pay", list[0]);
        View row = list[0].getChildAt(0);
        // The first row listed must be this test's own order, found by its order number being
        // shown in the row.
        assertTrue(LogIn.shows(row, applyNo));
        row.findViewById(R.id.tvPay).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderMonthPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(applyNo, pay.getStringExtra("applyNo"));

        OrderMonthPayActivity bills = LogIn.start(OrderMonthPayActivity.class, pay);
        TextView total = bills.findViewById(R.id.totalAmountText);
        LogIn.await(() -> total.getText().length() > 0);
        // The pay screen's total must equal the bills summed from the server, formatted with two
        // decimals.
        assertEquals(String.format("%.2f", due), total.getText().toString());
    }
}
