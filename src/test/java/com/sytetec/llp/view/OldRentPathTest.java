/*
 * Follows the old car-rental path against LlpServer, mixing real screens with orders made directly
 * over the server's HTTP API and, for states no screen produces, private server members reached by
 * reflection. Each test logs in as its own phone or starts a fresh session, creates its orders
 * first, then starts a screen with the extras the screen before it would pass and follows the
 * intents queued in Robolectric. The renewal tests share confirmRenewal, which taps through the
 * fee sheet and waits until the server holds a second order of that user, then check that order's
 * times and its rent bill through rentBill. Calendar cells are tapped after forcing a layout,
 * because a view holder exists only for laid-out positions.
 */
package com.sytetec.llp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.net.netOld.bean.RentCalenderBean;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import com.sytetec.llp.view.carrental.CarRentalActivity;
import com.sytetec.llp.view.carrental.ChoseRentTimeActivity;
import com.sytetec.llp.view.carrental.ConfirmRentCarActivity;
import com.sytetec.llp.view.carrental.DayOrderRenewalActivity;
import com.sytetec.llp.view.carrental.DayRentOrderDetailActivity;
import com.sytetec.llp.view.carrental.FinishRentCarActivity;
import com.sytetec.llp.view.carrental.MonthRentOrderDetailActivity;
import com.sytetec.llp.view.carrental.calender.BaseRecyclerAdapter;
import com.sytetec.llp.view.carrental.calender.CalendarDay;
import com.sytetec.llp.view.personalcenter.PersonOrderActivity;
import com.sytetec.llp.view.personalcenter.PersonOrderInfoActivity;
import com.sytetec.llp.view.renewdate.activity.DayRenewDateSelectActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import llpserver.LlpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The old car-rental path (CarRentalActivity's rent and order tabs): a store found, days chosen, an order confirmed
 * through to its finish screen and detail, a renewal's date, the deposit popup, and the old order show screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OldRentPathTest {
    /**
     * LlpServer.shared() runs once before any test, so the server answers the first screen's
     * request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    /**
     * LogIn.closeAll runs after each test, so screens from one test are not left open for the
     * next.
     */
    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void aConfirmedDayOrderReachesTheFinishScreenAndItsDetail() throws Exception {
        LogIn.as("13910120001");
        LogIn.certify("赵一", "110101199003071011");
        // The pick-up is 10 days ahead at 10:00 and the return 2 days after it, so the span is two
        // whole days, the same as the days=2 in the car query below.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, 10);
        from.set(Calendar.HOUR_OF_DAY, 10);
        from.set(Calendar.MINUTE, 0);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 2);
        RentTotalTimeBean span = new RentTotalTimeBean();
        span.setStartCalender(new RentCalenderBean(from));
        span.setEndCalender(new RentCalenderBean(to));
        // The first car of store 1's list for two days is read from the server, so the fee
        // compared below is the server's own price.
        JsonElement car = JsonParser.parseString(OldRentJobsTest.get("api/dailyRent/dailyRent/queryCarModelList?days=2&hours=0&pageIndex=1&pageSize=10&storeId=1"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0);
        // the extras ChoseRentCarActivity hands the confirm screen for the store's first car
        Intent chosen = new Intent(RuntimeEnvironment.getApplication(), ConfirmRentCarActivity.class)
                .putExtra("rent_car_id", car.getAsJsonObject().get("dailyRentModelId").getAsInt()).putExtra("rent_store_id", 1)
                .putExtra("rent_data", span).putExtra("one_day_rent_fee", car.getAsJsonObject().get("dailyRentPrice").getAsDouble());
        ConfirmRentCarActivity confirm = LogIn.start(ConfirmRentCarActivity.class, chosen);
        TextView rent = confirm.findViewById(R.id.txt_rent_fee);
        // The fee text is empty until the server's pricing arrives; the "￥" prefix marks that it
        // has.
        LogIn.await(() -> rent.getText().toString().startsWith("￥"));
        // The expected text is built the way Java joins "￥" and a double: a day price of 168.0
        // gives 336.0 and reads "￥336.0".
        assertEquals("the server's rent fee for the two days", "￥" + car.getAsJsonObject().get("dailyRentPrice").getAsDouble() * 2, rent.getText().toString());
        confirm.findViewById(R.id.btn_accept_rule).performClick();
        Intent[] next = {null};
        // The order is answered over the network, so the next intent is polled; the assignment
        // inside the condition keeps the intent taken off the queue, and the array lets the lambda
        // store it.
        LogIn.await(() -> (next[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        assertNotNull("the order reached no next screen", next[0]);
        assertEquals(FinishRentCarActivity.class.getName(), next[0].getComponent().getClassName());

        FinishRentCarActivity finish = LogIn.start(FinishRentCarActivity.class, next[0]);
        finish.findViewById(R.id.btn_order_detail).performClick();
        Intent detail = shadowOf(finish).getNextStartedActivity();
        assertEquals(DayRentOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        DayRentOrderDetailActivity screen = LogIn.start(DayRentOrderDetailActivity.class, detail);
        TextView status = screen.findViewById(R.id.tv_status_title), applyNo = screen.findViewById(R.id.tv_apply_no);
        LogIn.await(() -> applyNo.getText().length() > 0);
        // The detail must show the order number the confirm screen passed on to the finish screen
        // as "rent_order_no".
        assertEquals(next[0].getStringExtra("rent_order_no"), applyNo.getText().toString());
        // The order was just made and not paid, so its status title must read 待支付.
        assertEquals("待支付", status.getText().toString());
    }

    /** Taps the calendar's cell of the day that many days from today, as the user does. */
    private static void tapDay(RecyclerView calendar, Calendar today, int daysAhead) throws Exception {
        // Cloning keeps the caller's today unchanged across several taps.
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        java.util.List<?> items = ((BaseRecyclerAdapter<?>) calendar.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            Calendar c = ((CalendarDay) items.get(i)).getCalendar();
            // Cells are matched on year and day of year, not on time of day; cells with no
            // calendar are skipped.
            if (c == null || c.get(Calendar.YEAR) != day.get(Calendar.YEAR) || c.get(Calendar.DAY_OF_YEAR) != day.get(Calendar.DAY_OF_YEAR)) continue;
            calendar.scrollToPosition(i);
            // measure and layout at a fixed 1080 by 1920 make the RecyclerView bind the
            // scrolled-to position; without them findViewHolderForAdapterPosition gives null.
            calendar.measure(0, 0);
            calendar.layout(0, 0, 1080, 1920);
            LogIn.tap(calendar.findViewHolderForAdapterPosition(i).itemView);
            return;
        }
        // Reached only when the calendar holds no cell for that day.
        throw new AssertionError("no cell for " + daysAhead + " days ahead");
    }

    @Test
    public void twoDaysChosenOnTheRentTimeCalendarComeBackAsTheSpan() throws Exception {
        com.sytetec.llp.FreshSession.start();
        Calendar today = Calendar.getInstance(); // one "today" for the whole test
        // as the rent tab starts it: the stores' booking limits, no span chosen yet
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChoseRentTimeActivity.class)
                .putExtra("rent_limit_start_time", 30).putExtra("rent_limit_max_time", 30);
        // LogIn.open returns the controller; the activity is taken from it so its result code and
        // intent can be read after it finishes.
        org.robolectric.android.controller.ActivityController<ChoseRentTimeActivity> c = LogIn.open(ChoseRentTimeActivity.class, open);
        ChoseRentTimeActivity screen = c.get();
        RecyclerView calendar = screen.findViewById(R.id.calender);
        tapDay(calendar, today, 3);
        // The earlier tap becomes the pick-up and the later one the return: today plus 3 and plus
        // 5 give a two-day span.
        tapDay(calendar, today, 5);
        screen.findViewById(R.id.confirm_button).performClick();
        LogIn.await(screen::isFinishing);
        // The screen hands the span back by finishing with RESULT_OK and a serializable
        // RentTotalTimeBean under "rent_chose_data".
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        RentTotalTimeBean span = (RentTotalTimeBean) shadowOf(screen).getResultIntent().getSerializableExtra("rent_chose_data");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar from = (Calendar) today.clone(), to = (Calendar) today.clone();
        from.add(Calendar.DAY_OF_MONTH, 3);
        to.add(Calendar.DAY_OF_MONTH, 5);
        // Only the dates are compared, formatted as yyyy-MM-dd, so the times the screen sets do
        // not matter.
        assertEquals(day.format(from.getTime()), day.format(span.getStartCalender().getCalendar().getTime()));
        assertEquals(day.format(to.getTime()), day.format(span.getEndCalender().getCalendar().getTime()));
    }

    @Test
    public void aDayBeforeThePickUpIsHeldToTheLongestRentToo() throws Exception {
        com.sytetec.llp.FreshSession.start();
        Calendar today = Calendar.getInstance();
        // a store that rents for at most 7 days
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChoseRentTimeActivity.class)
                .putExtra("rent_limit_start_time", 30).putExtra("rent_limit_max_time", 7);
        ChoseRentTimeActivity screen = LogIn.open(ChoseRentTimeActivity.class, open).get();
        RecyclerView calendar = screen.findViewById(R.id.calender);
        // The first tap, 20 days ahead, is the day the later taps are measured against.
        tapDay(calendar, today, 20);
        tapDay(calendar, today, 3); // 17 days before: refused
        // The expected toast names today plus 26 days; Calendar.MONTH counts from 0, hence the +1
        // when the month is written out.
        Calendar last = (Calendar) today.clone();
        last.add(Calendar.DAY_OF_MONTH, 26);
        assertEquals("还车日期不能超过" + last.get(Calendar.YEAR) + "年" + (last.get(Calendar.MONTH) + 1) + "月" + last.get(Calendar.DAY_OF_MONTH) + "日",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // 18 days ahead is 2 days before the first tap, within the 7-day limit, so the test
        // expects it as the pick-up with 20 days ahead as the return.
        tapDay(calendar, today, 18);
        screen.findViewById(R.id.confirm_button).performClick();
        LogIn.await(screen::isFinishing);
        RentTotalTimeBean span = (RentTotalTimeBean) shadowOf(screen).getResultIntent().getSerializableExtra("rent_chose_data");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar from = (Calendar) today.clone(), to = (Calendar) today.clone();
        from.add(Calendar.DAY_OF_MONTH, 18);
        to.add(Calendar.DAY_OF_MONTH, 20);
        assertEquals(day.format(from.getTime()), day.format(span.getStartCalender().getCalendar().getTime()));
        assertEquals(day.format(to.getTime()), day.format(span.getEndCalender().getCalendar().getTime()));
    }

    @Test
    public void aMonthOrdersDetailShowsTheDepositFreePopupWithTheServersDeposit() throws Exception {
        LogIn.as("13910120003");
        // a month order of the first store's first car, as the old month confirm screen books it
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        // The month runs from today plus 12 days at 10:00 to the same date a month later, matching
        // "monthNum" 1.
        String start = java.time.LocalDate.now().plusDays(12) + " 10:00", end = java.time.LocalDate.now().plusDays(12).plusMonths(1) + " 10:00";
        order.addProperty("token", app.util.UserSession.getInstance().getToken()); order.addProperty("dailyRentModelId", 1); order.addProperty("storeId", 1);
        order.addProperty("startTime", start); order.addProperty("endTime", end); order.addProperty("monthNum", 1);
        String applyNo;
        // Here the token travels only in the JSON body, with no token header; the answer's "data"
        // field is the new apply number.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/monthRent/order/createOrder")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), order.toString())).build()).execute()) {
            applyNo = JsonParser.parseString(r.body().string()).getAsJsonObject().get("data").getAsString();
        }
        // as the order tab's month row opens it
        Intent row = new Intent(RuntimeEnvironment.getApplication(), MonthRentOrderDetailActivity.class).putExtra("rent_order_no", applyNo).putExtra("rent_order_from", "list");
        LogIn.start(MonthRentOrderDetailActivity.class, row);
        // The condition needs both a dialog and its tv_deposit view, since a dialog without that
        // view is not the deposit popup.
        LogIn.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_deposit) != null);
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the deposit popup is not shown", popup.findViewById(R.id.tv_deposit));
        // data.json: a month rent's deposit is 5000; nothing authorised yet
        assertEquals("可免押金：5000元", ((TextView) popup.findViewById(R.id.tv_deposit)).getText().toString());
        assertEquals("去授权", ((TextView) popup.findViewById(R.id.btn_deposit_auth)).getText().toString());
    }

    @Test
    public void anOrderOfTheOldOrderListShowsItsContractOnTheOrderShowScreen() throws Exception {
        LogIn.as("13910120004"); // data.json: one month-rent contract, HT202507004
        PersonOrderActivity orders = LogIn.start(PersonOrderActivity.class, null);
        RecyclerView list = orders.findViewById(R.id.orderRecyclerView);
        // The rows come from a server answer, so the list is awaited before its first row is
        // clicked.
        LogIn.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(PersonOrderInfoActivity.class.getName(), next.getComponent().getClassName());

        PersonOrderInfoActivity show = LogIn.start(PersonOrderInfoActivity.class, next);
        RecyclerView info = show.findViewById(R.id.rv_order_info);
        LogIn.await(() -> info.getChildCount() > 0);
        // The first info row must be the contract number row.
        assertEquals("合同编号", ((TextView) info.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("HT202507004", ((TextView) info.getChildAt(0).findViewById(R.id.txt_value)).getText().toString());
    }

    @Test
    public void theRentTabFindsTheStoresOfTheUsersCity() throws Exception {
        com.sytetec.llp.FreshSession.start();
        app.util.UserSession.getInstance().setCurrentCity("广州市"); // as the home tab leaves the located city
        CarRentalActivity screen = LogIn.start(CarRentalActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarRentalActivity.class));
        TextView store = screen.findViewById(R.id.txt_rent_store);
        store.performClick();
        // The store list is an AppCompat AlertDialog; waiting on that type passes over any other
        // dialog that is the latest before it.
        LogIn.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog stores = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no store list", stores);
        // data.json: Guangzhou has one rent store
        assertEquals(1, stores.getListView().getAdapter().getCount());
        assertEquals("广州天河店", stores.getListView().getAdapter().getItem(0).toString());
        // Picking the one store must write its name into the store text after the 取车门店： label.
        shadowOf(stores.getListView()).performItemClick(0);
        assertEquals("取车门店：广州天河店", store.getText().toString());
    }

    @Test
    public void aRentingOrdersRowsShowRenewalWhichOpensTheirRenewalScreens() throws Exception {
        LogIn.as("13918180001");
        LogIn.certify("孙五", "110101199003071053");
        // Both orders start 12 days ahead; handedOver then moves each to renting, the state in
        // which the test expects a 续租 button on its row.
        String day = LogIn.dayOrder(12), month = monthOrder(12);
        handedOver(day);
        handedOver(month);
        CarRentalActivity screen = LogIn.start(CarRentalActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarRentalActivity.class));
        LogIn.tap(screen.findViewById(R.id.activity_drive_bt_map)); // the order tab
        RecyclerView[] rows = {null};
        // LogIn.rows is tried against the whole window until it finds the order list; the array
        // lets the lambda hand it out.
        LogIn.await(() -> (rows[0] = LogIn.rows(screen.getWindow().getDecorView())) != null);
        assertEquals(day, ((TextView) rows[0].getChildAt(0).findViewById(R.id.order_no_text)).getText().toString());
        // The row's 续租 view must start the day renewal screen with this order's number.
        LogIn.tap(LogIn.text(rows[0].getChildAt(0), "续租"));
        Intent renew = shadowOf(screen).getNextStartedActivity();
        assertEquals(DayOrderRenewalActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals(day, renew.getStringExtra("rent_order_no"));

        LogIn.tap(screen.findViewById(R.id.tv_month_rent_order));
        // The wait also requires the first row to show the month order's number, so rows of the
        // day list still on screen are not read by mistake.
        LogIn.await(() -> (rows[0] = LogIn.rows(screen.getWindow().getDecorView())) != null
                && month.equals(((TextView) rows[0].getChildAt(0).findViewById(R.id.tv_apply_no)).getText().toString()));
        LogIn.tap(LogIn.text(rows[0].getChildAt(0), "续租"));
        // The day renewal's intent was already taken off the queue above, so this read gets the
        // month renewal's intent.
        renew = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.sytetec.llp.view.carrental.MonthOrderRenewalActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals(month, renew.getStringExtra("rent_order_no"));
    }

    @Test
    public void aDayRenewalsChosenEndIsPricedAndSubmitted() throws Exception {
        LogIn.as("13918180002");
        LogIn.certify("周六", "110101199003071061");
        // start is the order's pick-up day, the same 12 days ahead that LogIn.dayOrder(12) books
        // from.
        java.time.LocalDate start = java.time.LocalDate.now().plusDays(12);
        String applyNo = LogIn.dayOrder(12); // two days, to start + 2 at 10:00
        handedOver(applyNo);
        DayOrderRenewalActivity screen = LogIn.start(DayOrderRenewalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DayOrderRenewalActivity.class).putExtra("rent_order_no", applyNo).putExtra("rent_order_from", "list"));
        TextView amount = screen.findViewById(R.id.tv_daily_rent_amount);
        // The renewal screen first prices its default span; "￥168.0" is one day at 168.
        LogIn.await(() -> amount.getText().toString().startsWith("￥"));
        assertEquals("one more day at the car's day price (data.json: M001 rents at 168 a day)", "￥168.0", amount.getText().toString());
        LogIn.tap(screen.findViewById(R.id.ll_select_date));
        Intent[] next = {null};
        LogIn.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        DayRenewDateSelectActivity select = LogIn.start(DayRenewDateSelectActivity.class, next[0]);
        RecyclerView calendar = select.findViewById(R.id.calender_list_dates);
        // The order ends at start plus 2 days at 10:00, so start plus 4 days at 12:00 renews it
        // for 2 days and 2 hours.
        String day = start.plusDays(4).toString(); // two days after the order's end, at the default 12:00
        java.util.List<?> items = ((BaseRecyclerAdapter<?>) calendar.getAdapter()).getItems();
        // Every cell whose date string equals day is tapped; LocalDate's toString gives the same
        // yyyy-MM-dd form.
        for (int i = 0; i < items.size(); i++) {
            if (!day.equals(((CalendarDay) items.get(i)).getDate())) continue;
            calendar.scrollToPosition(i);
            calendar.measure(0, 0);
            calendar.layout(0, 0, 1080, 1920);
            LogIn.tap(calendar.findViewHolderForAdapterPosition(i).itemView);
        }
        // The select screen's confirm_button closes it with the chosen date as its result.
        LogIn.tap(select.findViewById(R.id.confirm_button));
        LogIn.await(select::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The select screen was started on its own, so its result is handed to the renewal screen
        // by hand, as on a return from it.
        shadowOf(screen).receiveResult(next[0], Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // For a yyyy-MM-dd date, characters 5 to 7 are the month and those from 8 the day, giving
        // the expected "MM月dd日" text.
        assertEquals(day.substring(5, 7) + "月" + day.substring(8) + "日", ((TextView) screen.findViewById(R.id.tv_renew_end_date)).getText().toString());
        // 2 days 2 hours: two days' rent (the default span is priced as one)
        LogIn.await(() -> "￥336.0".contentEquals(amount.getText()));
        assertEquals("￥336.0", amount.getText().toString());

        // confirmRenewal returns once the server holds the renewal as a second order of this
        // phone.
        com.google.gson.JsonObject renewal = confirmRenewal(screen.findViewById(R.id.tv_fee_detail), "13918180002", applyNo);
        // The renewal's start is the order's end, start plus 2 days at 10:00, written with seconds
        // as the server keeps its times.
        String end = start.plusDays(2) + " 10:00:00";
        assertEquals("the renewal starts where the order ends", end, renewal.get("startTime").getAsString());
        assertEquals(day + " 12:00:00", renewal.get("endTime").getAsString());
        assertEquals(336.0, rentBill(renewal), 0.001);
    }

    @Test
    public void aMonthRenewalOfTheMonthsChosenIsPricedAndSubmitted() throws Exception {
        LogIn.as("13918180003");
        LogIn.certify("吴七", "110101199003071070");
        String applyNo = monthOrder(12);
        handedOver(applyNo);
        com.sytetec.llp.view.carrental.MonthOrderRenewalActivity screen = LogIn.start(com.sytetec.llp.view.carrental.MonthOrderRenewalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.sytetec.llp.view.carrental.MonthOrderRenewalActivity.class).putExtra("rent_order_no", applyNo).putExtra("rent_order_from", "list"));
        TextView amount = screen.findViewById(R.id.tv_rent_amount);
        // The amount is awaited first, so the wheel's choice replaces a price already shown.
        LogIn.await(() -> amount.getText().toString().startsWith("￥"));
        LogIn.tap(screen.findViewById(R.id.ll_renew_month));
        // The month picker is the latest dialog holding the wheel view wv.
        LogIn.await(() -> popupWith(R.id.wv) != null);
        android.app.Dialog months = popupWith(R.id.wv);
        ((com.sytetec.llp.view.customview.WheelView) months.findViewById(R.id.wv)).setSelectedItemPosition(2); // the wheel turned to 3个月
        LogIn.tap(months.findViewById(R.id.tv_select_confirm));
        // data.json: M001 rents at 3580 a month
        LogIn.await(() -> "￥10740.0".contentEquals(amount.getText()));
        assertEquals("￥10740.0", amount.getText().toString());

        com.google.gson.JsonObject renewal = confirmRenewal(screen.findViewById(R.id.btn_fee_detail), "13918180003", applyNo);
        // The order ends a month after today plus 12 days; the renewal adds three months to that,
        // priced 3 × 3580 = 10740.0.
        java.time.LocalDate end = java.time.LocalDate.now().plusDays(12).plusMonths(1);
        assertEquals("the renewal starts where the order ends", end + " 10:00:00", renewal.get("startTime").getAsString());
        assertEquals(end.plusMonths(3) + " 10:00:00", renewal.get("endTime").getAsString());
        assertEquals(10740.0, rentBill(renewal), 0.001);
    }

    /** The renewal's fee sheet opened and its 确认续租 tapped: the renewal order the server made. */
    @Test
    public void aDayRenewalConfirmedAtItsDefaultSpanIsBilledItsHours() throws Exception {
        LogIn.as("13918180005");
        LogIn.certify("郑七", "110101199003071006");
        String applyNo = LogIn.dayOrder(12);
        handedOver(applyNo);
        DayOrderRenewalActivity screen = LogIn.start(DayOrderRenewalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DayOrderRenewalActivity.class).putExtra("rent_order_no", applyNo).putExtra("rent_order_from", "list"));
        TextView amount = screen.findViewById(R.id.tv_daily_rent_amount);
        LogIn.await(() -> amount.getText().toString().startsWith("￥"));
        // The renewal is confirmed without a date chosen, so the default span is what the server
        // bills.
        com.google.gson.JsonObject renewal = confirmRenewal(screen.findViewById(R.id.tv_fee_detail), "13918180005", applyNo);
        // the default span, one day and two hours: the two hours are billed (6103, HOUR_AMT)
        boolean hours = false;
        // |= keeps the flag true once any bill carries the hours code, wherever it stands in the
        // list.
        for (JsonElement b : renewal.getAsJsonArray("bills")) hours |= "6103".equals(b.getAsJsonObject().get("txnCode").getAsString());
        assertTrue("no bill for the renewal's two hours", hours);
    }

    /**
     * Taps the given fee-detail view, waits for the fee sheet holding tv_renewal_end_date, taps
     * that view, then waits for otherOrderOf to find a second order of the phone and returns it as
     * the renewal.
     */
    private static com.google.gson.JsonObject confirmRenewal(android.view.View feeDetail, String phone, String applyNo) throws Exception {
        LogIn.tap(feeDetail);
        LogIn.await(() -> popupWith(R.id.tv_renewal_end_date) != null);
        LogIn.tap(popupWith(R.id.tv_renewal_end_date).findViewById(R.id.tv_renewal_end_date)); // 确认续租
        com.google.gson.JsonObject[] renewal = {null};
        LogIn.await(() -> (renewal[0] = otherOrderOf(phone, applyNo)) != null);
        return renewal[0];
    }

    /** A month order of car M001 at store S001 from days ahead at 10:00 for a month, as the new month confirm screen applies for it. */
    private static String monthOrder(int daysAhead) throws Exception {
        // The one fee of 3580 is the month's rent; start and end are a calendar month apart at
        // 10:00, matching "monthNum" 1, and the answer's "data" field is returned as the apply
        // number.
        java.time.LocalDate start = java.time.LocalDate.now().plusDays(daysAhead);
        com.google.gson.JsonObject fee = new com.google.gson.JsonObject(), apply = new com.google.gson.JsonObject();
        fee.addProperty("balComptIdType", "CARRENTFF"); fee.addProperty("txnDesc", "车辆租金"); fee.addProperty("txnAmt", "3580");
        com.google.gson.JsonArray fees = new com.google.gson.JsonArray();
        fees.add(fee);
        apply.add("fees", fees);
        apply.addProperty("dailyRentModelId", "M001"); apply.addProperty("goStoreId", "S001"); apply.addProperty("isMonthly", 1); apply.addProperty("monthNum", 1);
        apply.addProperty("startTime", start + " 10:00"); apply.addProperty("endTime", start.plusMonths(1) + " 10:00"); apply.addProperty("depositPayType", "2");
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/wxchatmini/potting/apply").header("token", app.util.UserSession.getInstance().getToken())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), apply.toString())).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data").getAsString();
        }
    }

    /** The server's rent orders, each once (it keeps them by apply and by order number). */
    @SuppressWarnings("unchecked")
    private static java.util.Collection<com.google.gson.JsonObject> serverOrders() throws Exception {
        // orders is a private field of LlpServer, read by reflection from the shared instance.
        java.lang.reflect.Field orders = LlpServer.class.getDeclaredField("orders");
        orders.setAccessible(true);
        // The LinkedHashSet drops an order met twice under its two keys and keeps the map's
        // iteration order.
        return new java.util.LinkedHashSet<>(((java.util.Map<String, com.google.gson.JsonObject>) orders.get(LlpServer.shared())).values());
    }

    /** The store hands the car over, as no job of the app does: the server's order is renting (its setStatus). */
    private static void handedOver(String applyNo) throws Exception {
        // setStatus is private and invoked with null as its target, which works only because it is
        // static.
        java.lang.reflect.Method status = LlpServer.class.getDeclaredMethod("setStatus", com.google.gson.JsonObject.class, String.class);
        status.setAccessible(true);
        // Every stored order with that apply number is set to "renting".
        for (com.google.gson.JsonObject o : serverOrders()) if (applyNo.equals(o.get("applyNo").getAsString())) status.invoke(null, o, "renting");
    }

    /** The phone's order other than the one given, or null. */
    private static com.google.gson.JsonObject otherOrderOf(String phone, String applyNo) {
        try {
            for (com.google.gson.JsonObject o : serverOrders())
                if (phone.equals(o.get("mobile").getAsString()) && !applyNo.equals(o.get("applyNo").getAsString())) return o;
            return null;
        } catch (Exception e) {
            // Reflection failures from serverOrders are rethrown as AssertionError, which needs no
            // throws clause.
            throw new AssertionError(e);
        }
    }

    /** The latest popup, if it holds that view; else null. */
    private static android.app.Dialog popupWith(int id) {
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked; an older dialog holding the view is not found.
        return shown != null && shown.findViewById(id) != null ? shown : null;
    }

    /** The amount of an order's rent bill (txnCode 6101). */
    private static double rentBill(com.google.gson.JsonObject order) {
        // The first bill with txnCode 6101 wins; an order with no such bill fails the test.
        for (JsonElement b : order.getAsJsonArray("bills"))
            if ("6101".equals(b.getAsJsonObject().get("txnCode").getAsString())) return b.getAsJsonObject().get("txnAmt").getAsDouble();
        throw new AssertionError("no rent bill");
    }
}
