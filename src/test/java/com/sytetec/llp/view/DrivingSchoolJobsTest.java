/*
 * Drives the driving-school screens end to end against LlpServer, with each test logged in as a
 * different user so its orders and appointments stay apart. firstSchool takes a test from the
 * school list to a school detail with its packages loaded, which the sign-up and inquiry tests
 * then act on. Each step reads the intent a screen queued from its Robolectric shadow and starts
 * that intent's activity through LogIn. hasOrder asks the server directly, so the sign-up test
 * knows the pay request has made an order before it opens the order tab. LogIn.closeAll runs after
 * every test.
 */
package com.sytetec.llp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.view.drivingschool.ConfirmDrivingSchoolActivity;
import com.sytetec.llp.view.drivingschool.DrivingSchoolActivity;
import com.sytetec.llp.view.drivingschool.DrivingSchoolDetailActivity;
import com.sytetec.llp.view.drivingschool.OrderDrivingSchoolDetailActivity;
import com.sytetec.llp.view.webview.MyWebViewActivity;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The driving-school screen: a school's package signed up through the confirm screen, its agreement page and the pay
 * page (the payment cancelled), then listed unpaid on the order tab and opened; an inquiry saved; a school recommended.
 */
@RunWith(RobolectricTestRunner.class)
public class DrivingSchoolJobsTest {
    /**
     * LlpServer.shared() is called once before any test, so the server is in place before the
     * first screen sends a request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    /**
     * Closes the screens a test started, so none is left open for the next test.
     */
    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    /** The first school of the driving-school screen's learning tab (the server's schools of the city), its detail with its packages loaded. */
    private static DrivingSchoolDetailActivity firstSchool(DrivingSchoolActivity screen) throws Exception {
        RecyclerView schools = screen.findViewById(R.id.drive_learn_list);
        // The list fills from a server answer after the screen starts, so the test waits for a
        // first row before it counts the adapter's items.
        LogIn.await(() -> schools.getChildCount() > 0);
        assertEquals("data.json: 深圳市's two schools", 2, schools.getAdapter().getItemCount());
        assertEquals("鹏城驾校", ((TextView) schools.getChildAt(0).findViewById(R.id.tv_driver_name)).getText().toString());
        // The click only queues the detail intent; getNextStartedActivity takes it off the queue,
        // and the detail is started from it by hand.
        schools.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DrivingSchoolDetailActivity.class.getName(), next.getComponent().getClassName());
        DrivingSchoolDetailActivity detail = LogIn.start(DrivingSchoolDetailActivity.class, next);
        // The detail's package_rb view is looked up until it exists, the point at which its
        // packages have loaded.
        LogIn.await(() -> detail.findViewById(R.id.package_rb) != null);
        assertEquals("鹏城驾校", ((TextView) detail.findViewById(R.id.dsd_name)).getText().toString());
        assertEquals("深圳市南山区科技园训练场", ((TextView) detail.findViewById(R.id.dsd_address)).getText().toString());
        return detail;
    }

    /**
     * Reads the first page of the user's driving-school orders straight from the server, with the
     * token in the query; a body holding "orderId" counts as an order, and a failed call counts as
     * none rather than throwing.
     */
    private static boolean hasOrder(String token) {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(com.sytetec.llp.config.AppConfig.BASE_URL + "api/driver/order/orderList?pageIndex=1&pageSize=10&token=" + token).build()).execute()) {
            return r.body().string().contains("orderId");
        } catch (java.io.IOException e) {
            return false;
        }
    }

    @Test
    public void aPackageSignedUpIsListedUnpaidAndOpensItsDetail() throws Exception {
        // Each test logs in as a different user, so the order tab later lists only this test's
        // order.
        LogIn.as("13910150002");
        DrivingSchoolActivity screen = LogIn.start(DrivingSchoolActivity.class, null);
        DrivingSchoolDetailActivity detail = firstSchool(screen);
        detail.findViewById(R.id.sign_up_btn).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmDrivingSchoolActivity.class.getName(), next.getComponent().getClassName());

        ConfirmDrivingSchoolActivity confirm = LogIn.start(ConfirmDrivingSchoolActivity.class, next);
        TextView price = confirm.findViewById(R.id.tv_coupon_price);
        // The price text is set from a server answer and stays empty until that arrives.
        LogIn.await(() -> price.getText().length() > 0);
        assertEquals("¥3980", price.getText().toString()); // the package's price, by the server
        ((EditText) confirm.findViewById(R.id.et_name)).setText("钱七");
        ((EditText) confirm.findViewById(R.id.et_id_card)).setText("110101199003071293");
        confirm.findViewById(R.id.tv_submit).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still finds the agreement page's intent.
        LogIn.await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent agreement = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), agreement.getComponent().getClassName());

        // the agreement page's OK (its script's buttonOk("drive")) goes on to pay
        MyWebViewActivity page = LogIn.start(MyWebViewActivity.class, agreement);
        // The bridge method is called directly on a new JsBridge of the started page, in place of
        // the page script calling it.
        page.new JsBridge().buttonOk("drive");
        // The pay intent is taken from the confirm screen's queue, not the web page's, so it is
        // the confirm screen that starts the pay screen.
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        SelectPayWayActivity payWays = LogIn.start(SelectPayWayActivity.class, pay);
        RecyclerView ways = payWays.findViewById(R.id.rv_pay_way);
        // At least two rows must be laid out, because the second one, index 1, is the pay way
        // tapped.
        LogIn.await(() -> ways.getChildCount() > 1);
        LogIn.tap(ways.getChildAt(1));
        // Tapping a pay way shows a dialog; its tv_confirm sends the pay request that the next
        // wait checks for on the server.
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.tv_confirm).performClick();
        LogIn.await(() -> hasOrder(app.util.UserSession.getInstance().getToken())); // the pay request made the order

        // screen is the driving-school activity started at the top and still open, so its order
        // tab is tapped without starting it again.
        screen.findViewById(R.id.tab_order).performClick();
        // The order list view may not exist until the tab is shown, so the condition checks for
        // the view before counting its rows.
        LogIn.await(() -> screen.findViewById(R.id.drive_order_list) != null && ((RecyclerView) screen.findViewById(R.id.drive_order_list)).getChildCount() > 0);
        RecyclerView orders = screen.findViewById(R.id.drive_order_list);
        assertEquals("待支付", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        orders.getChildAt(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDrivingSchoolDetailActivity.class.getName(), opened.getComponent().getClassName());
        OrderDrivingSchoolDetailActivity order = LogIn.start(OrderDrivingSchoolDetailActivity.class, opened);
        TextView school = order.findViewById(R.id.school_name);
        LogIn.await(() -> school.getText().length() > 0);
        // The order detail must name the same school as the detail the sign-up came from.
        assertEquals(((TextView) detail.findViewById(R.id.dsd_name)).getText().toString(), school.getText().toString());
    }

    @Test
    public void anInquiryFromASchoolsDetailIsSaved() throws Exception {
        LogIn.as("13910150003");
        DrivingSchoolDetailActivity detail = firstSchool(LogIn.start(DrivingSchoolActivity.class, null));
        detail.findViewById(R.id.inquire_drv_search).performClick();
        // The inquiry popup is a dialog, so ShadowDialog's latest dialog is the one just shown.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.name_edit)).setText("李四");
        ((EditText) popup.findViewById(R.id.city_edit)).setText("深圳市");
        popup.findViewById(R.id.submit_ll).performClick();
        // The test waits for the popup to close before checking the toast and the appointment the
        // server saved.
        LogIn.await(() -> !popup.isShowing());
        assertFalse(popup.isShowing());
        assertEquals("预约成功，稍后会有专人联系您", ShadowToast.getTextOfLatestToast());
        // The last entry of the server's appointment list is taken as the one this popup sent.
        com.google.gson.JsonObject kept = LlpServer.shared().driveAppointments().get(LlpServer.shared().driveAppointments().size() - 1);
        assertEquals("李四", kept.get("name").getAsString());
        assertEquals("the popup's second field, sent as mobile", "深圳市", kept.get("mobile").getAsString());
    }

    @Test
    public void aSchoolRecommendedFromThePopupIsTakenByTheServer() throws Exception {
        // Unlike the other tests, this one starts from FreshSession.start instead of logging in,
        // and sets the current city itself.
        FreshSession.start();
        app.util.UserSession.getInstance().setCurrentCity("深圳市"); // as the home tab sets it
        DrivingSchoolActivity screen = LogIn.start(DrivingSchoolActivity.class, null);
        screen.findViewById(R.id.drive_recommend_text).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        ((EditText) popup.findViewById(R.id.name)).setText("东方驾校");
        ((EditText) popup.findViewById(R.id.phone)).setText("13910150004");
        // The result is awaited through the text of the latest toast, since the recommendation is
        // only answered over the network.
        LogIn.tap(popup.findViewById(R.id.submit_layout));
        LogIn.await(() -> "推荐成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
    }
}
