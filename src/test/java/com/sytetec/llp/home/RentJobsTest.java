/*
 * Walks the rent flow against the shared LlpServer. It covers a chosen car's day order quote and
 * fee sheet, and a certified user's day order through to the pay screen and its pay ways. It also
 * covers month order quotes, including under a comma-decimal locale, and a cancelled payment that
 * leaves the order payable. store and firstCar read a store and its first car straight from the
 * server, so each test can build the extras the app's own screens would put. Robolectric only
 * records started activities, so every next screen is opened by hand with the intent read from the
 * previous one.
 */
package com.sytetec.llp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.CustomerInfoView;
import app.presenter.CustomerInfoPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.home.activity.ChoseCarActivity;
import com.sytetec.llp.home.activity.DayOrderConfirmActivity;
import com.sytetec.llp.home.activity.GoToPayActivity;
import com.sytetec.llp.home.activity.MonthOrderConfirmActivity;
import com.sytetec.llp.home.bean.CarItemBean;
import com.sytetec.llp.home.adapter.PayWayNewAdapter;
import com.sytetec.llp.view.personalcenter.selectpay.SelectPayWayNewActivity;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.home.bean.DateSelectBean;

import java.lang.reflect.Proxy;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import llpserver.LlpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Renting a car from the home tab: the choose-car screen as the home tab starts it lists the store's cars,
 * the car's popup orders it, and the day order confirm screen it opens shows the server's quote and its fee sheet; a user certified
 * through the ID card screen's presenter confirms a day order and goes to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class RentJobsTest {
    /**
     * Called once before any test, so the store, car and order requests have a server to answer
     * them.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    /**
     * Closes every screen after each test, so recorded started activities and dialogs do not carry
     * into the next one.
     */
    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    /** The store S001 as the home tab holds it (the server's city list, one row a store). */
    static CityBean store(String storeId) throws Exception {
        // POSTs an empty body to the city list and returns the entry whose storeId equals the
        // given one, parsed into a CityBean by Gson. The try block closes the response, and no
        // match ends in an AssertionError naming the id.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/optimize/cityList")
                .post(RequestBody.create(null, new byte[0])).build()).execute()) {
            for (JsonElement e : JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("data"))
                if (storeId.equals(e.getAsJsonObject().get("storeId").getAsString())) return new Gson().fromJson(e, CityBean.class);
        }
        throw new AssertionError("no store " + storeId);
    }

    /** The first car of the store S001's list at the given car list request (day or month). */
    private static CarItemBean firstCar(String list) throws Exception {
        // The list path is joined to the server base and always asks for store S001 with every
        // tag. The first element of data.list is parsed, so an empty list fails with an index
        // error.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + list + "?storeId=S001&tagName=all")
                .post(RequestBody.create(null, new byte[0])).build()).execute()) {
            return new Gson().fromJson(JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0), CarItemBean.class);
        }
    }

    @Test
    public void aCarChosenFromTheStoreListOpensItsDayOrderWithTheServersPrice() throws Exception {
        FreshSession.start();
        CityBean city = store("S001");
        // Friday 10:00 to Monday 10:00 two weeks on: a weekday at the car's day price (data.json: M001, 168) and two
        // weekend days at 1.2 times that
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // Going a week ahead and then to the next Friday gives a Friday 8 to 14 days away, at
        // 10:00. The three-day span therefore covers Friday, Saturday and Sunday: 168 + 2 × 168 ×
        // 1.2 = 168 + 403.2 = 571.2, the total checked below.
        LocalDateTime from = LocalDateTime.now().plusWeeks(1).with(TemporalAdjusters.next(DayOfWeek.FRIDAY)).withHour(10).withMinute(0);
        Intent home = new Intent().putExtra("day_or_month", true).putExtra("store_id", city.getStoreId())
                .putExtra("date_time_bean", new DateSelectBean("", "", "", "", from.format(f), from.plusDays(3).format(f), "3天", 0))
                .putExtra("address", city.getAddress()).putExtra("store_address", city.getAddress())
                .putExtra("latlng_point", "114.0579,22.5431").putExtra("delivery_door_to_door", false).putExtra("citybean", city);
        home.setClass(org.robolectric.RuntimeEnvironment.getApplication(), ChoseCarActivity.class);
        ChoseCarActivity choose = LogIn.start(ChoseCarActivity.class, home);
        // A one-slot array lets the lambda below hand the found list out.
        RecyclerView[] cars = {null};
        LogIn.await(() -> {
            // The car list sits in one of several fragments; only a visible one whose list already
            // has children counts.
            for (Fragment fr : choose.getSupportFragmentManager().getFragments())
                if (fr.isVisible() && fr.getView() != null) {
                    RecyclerView rv = fr.getView().findViewById(R.id.rv_car_list);
                    if (rv != null && rv.getChildCount() > 0) cars[0] = rv;
                }
            return cars[0] != null;
        });
        assertNotNull("the store's cars are not listed", cars[0]);
        cars[0].getChildAt(0).performClick();
        // Idling runs the work the click posted, so the car popup is showing before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull("the car's popup is not shown", popup);
        View order = popup.findViewById(R.id.tvOrderCar);
        order.performClick();
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(DayOrderConfirmActivity.class.getName(), next.getComponent().getClassName());

        // The order confirm screen is started by hand with the recorded intent, carrying the
        // extras the chooser put.
        DayOrderConfirmActivity confirm = LogIn.start(DayOrderConfirmActivity.class, next);
        TextView price = confirm.findViewById(R.id.tv_totle_price_day_order);
        LogIn.await(() -> price.getText().toString().startsWith("￥"));
        assertEquals("￥571.2", price.getText().toString());
        assertEquals(from.format(f), ((TextView) confirm.findViewById(R.id.tv_pick_time_day_order)).getText().toString());
        // its fee sheet (CalenderFeeDetailDialog): one cell a rent day, the days' rent summed
        confirm.findViewById(R.id.tv_fee_detail).performClick();
        // The fee sheet is a new dialog, so the wait is for the latest dialog to differ from the
        // car popup.
        LogIn.await(() -> ShadowDialog.getLatestDialog() != popup);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the fee sheet is not shown", sheet != popup ? sheet : null);
        // Three cells, one for each rent day, and their summed rent equals the confirm screen's
        // 571.2.
        assertEquals(3, ((RecyclerView) sheet.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("￥571.2", ((TextView) sheet.findViewById(R.id.tvRentFee)).getText().toString());
    }

    @Test
    public void aConfirmedDayOrderGoesToPayAndThePayWayPageListsTheServersPayTypes() throws Exception {
        LogIn.as("13912340001");
        // certified as the ID card screen certifies: its presenter's saveCustMsg
        boolean[] certified = {false};
        CustomerInfoPresenter certify = new CustomerInfoPresenter();
        // The presenter is attached to a Proxy that implements its view; the handler only records
        // whether saveCustMsgSuccessed was called and returns null for every view method.
        certify.attachView((CustomerInfoView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{CustomerInfoView.class},
                (proxy, m, args) -> { certified[0] |= m.getName().equals("saveCustMsgSuccessed"); return null; }));
        // The success callback arrives asynchronously, hence the wait on the flag before the order
        // is made.
        certify.saveCustMsg("110101199003071234", "李四", "13912340001", "LXAPP");
        LogIn.await(() -> certified[0]);
        assertTrue(certified[0]);
        CityBean city = store("S001");
        CarItemBean car = firstCar("api/optimize/queryAppCarModelList");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // A two-day span starting three days ahead at 10:00.
        LocalDateTime from = LocalDateTime.now().plusDays(3).withHour(10).withMinute(0);
        // the extras ChoseCarFragment puts
        Intent chosen = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DayOrderConfirmActivity.class)
                .putExtra("carItemBean", car).putExtra("dateSeletBean", new DateSelectBean("", "", "", "", from.format(f), from.plusDays(2).format(f), "2天", 0))
                .putExtra("isDeliveryCar", false).putExtra("address", city.getAddress()).putExtra("store_address", city.getAddress())
                .putExtra("latlng_point", "114.0579,22.5431").putExtra("store_id", city.getStoreId()).putExtra("citybean", city);
        DayOrderConfirmActivity confirm = LogIn.start(DayOrderConfirmActivity.class, chosen);
        TextView price = confirm.findViewById(R.id.tv_totle_price_day_order);
        LogIn.await(() -> price.getText().toString().startsWith("￥"));
        // Next step applies for the order. The pay screen's intent appears only after the server
        // answers, so each poll assigns and tests it.
        confirm.findViewById(R.id.tv_next_step).performClick();
        Intent[] next = {null};
        LogIn.await(() -> (next[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        assertNotNull("the order was not applied for", next[0]);
        assertEquals(GoToPayActivity.class.getName(), next[0].getComponent().getClassName());

        GoToPayActivity pay = LogIn.start(GoToPayActivity.class, next[0]);
        TextView button = pay.getMBinding().statusText;
        // The status shows the pay-now text only once the order's details have loaded.
        LogIn.await(() -> "立即支付".contentEquals(button.getText()));
        assertEquals("立即支付", button.getText().toString());
        // Tapping the info row starts the pay way page, whose recorded intent is then opened.
        pay.getMBinding().infoLayout.performClick();
        Intent payWay = shadowOf(pay).getNextStartedActivity();
        assertEquals(SelectPayWayNewActivity.class.getName(), payWay.getComponent().getClassName());

        SelectPayWayNewActivity ways = LogIn.start(SelectPayWayNewActivity.class, payWay);
        RecyclerView list = ways.findViewById(R.id.rv_pay_way);
        LogIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        PayWayNewAdapter adapter = (PayWayNewAdapter) list.getAdapter();
        // Two pay types must be listed, in this order.
        assertEquals(2, adapter.getData().size());
        assertEquals("支付宝支付", adapter.getData().get(0).getPayName());
        assertEquals("微信支付", adapter.getData().get(1).getPayName());
    }

    @Test
    public void aMonthOrderConfirmShowsTheServersRentForTheMonthsChosen() throws Exception {
        FreshSession.start();
        MonthOrderConfirmActivity confirm = monthOrderConfirm();
        TextView rent = confirm.getMBinding().tvDivideTotalPrice;
        LogIn.await(() -> rent.getText().length() > 0);
        // data.json: M001 rents at 3580 a month
        assertEquals("￥10740.00", rent.getText().toString());
        // The same three months appear as the number of instalments offered.
        assertEquals("可分3个月支付", confirm.getMBinding().tvDivideMonthNum.getText().toString());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aMonthOrderConfirmWorksOutTheUsersCouponWhereDecimalsTakeAComma() throws Exception {
        LogIn.as("13918120011"); // holds a month coupon of 200 (data.json)
        TextView coupon = monthOrderConfirm().getMBinding().tvCouponValue;
        LogIn.await(() -> coupon.getText().length() > 0);
        assertEquals("1张优惠券可用", coupon.getText().toString());
    }

    /** The home tab's month choice (three months of the first store's first car), handed on by ChoseCarFragment in month mode. */
    private static MonthOrderConfirmActivity monthOrderConfirm() throws Exception {
        CityBean city = store("S001");
        CarItemBean car = firstCar("api/optimize/queryAppMonthCarModelList");
        // Checks that the first car is M001, the model whose monthly rent of 3580 the quote test
        // expects.
        assertEquals("M001", car.getModelId());
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        LocalDateTime from = LocalDateTime.now().plusDays(3).withHour(10).withMinute(0);
        // The span runs three months from three days ahead, and the month count 3 goes in
        // DateSelectBean's last argument where the day orders put 0.
        Intent chosen = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MonthOrderConfirmActivity.class)
                .putExtra("carItemBean", car).putExtra("dateSeletBean", new DateSelectBean("", "", "", "", from.format(f), from.plusMonths(3).format(f), "3个月", 3))
                .putExtra("isDeliveryCar", false).putExtra("address", city.getAddress()).putExtra("store_address", city.getAddress())
                .putExtra("latlng_point", "114.0579,22.5431").putExtra("store_id", city.getStoreId()).putExtra("citybean", city);
        return LogIn.start(MonthOrderConfirmActivity.class, chosen);
    }

    @Test
    public void aPaymentThePaySdkCancelsLeavesTheOrderToPay() throws Exception {
        LogIn.as("13912340011");
        // The user is certified and given a day order first; the returned apply number is what the
        // pay screen looks up.
        LogIn.certify("周九", "110101199003071293");
        String applyNo = LogIn.dayOrder(7);
        // the extras DayOrderConfirmActivity puts once the order is applied for
        Intent toPay = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoToPayActivity.class).putExtra("isMonthly", "0")
                .putExtra("isInstalment", "0").putExtra("applyNo", applyNo).putExtra("fromPay", "DayOrderConfirmActivity").putExtra("storeId", "S001");
        // LogIn.open returns the controller, which is kept so the pay screen can be paused and
        // resumed later in the test.
        org.robolectric.android.controller.ActivityController<GoToPayActivity> payController = LogIn.open(GoToPayActivity.class, toPay);
        GoToPayActivity pay = payController.get();
        TextView button = pay.getMBinding().statusText;
        LogIn.await(() -> "立即支付".contentEquals(button.getText()));
        // The amount shown before paying is kept for comparison after returning.
        String amount = pay.getMBinding().dateText.getText().toString();
        pay.getMBinding().infoLayout.performClick();
        Intent payWay = shadowOf(pay).getNextStartedActivity();

        SelectPayWayNewActivity ways = LogIn.start(SelectPayWayNewActivity.class, payWay);
        RecyclerView list = ways.findViewById(R.id.rv_pay_way);
        LogIn.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick(); // 支付宝支付
        // Waits for a dialog with a confirm button, confirms it, and waits for it to close; the
        // pay way page must stay open afterwards.
        LogIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        LogIn.await(() -> false == ShadowDialog.getLatestDialog().isShowing());
        assertEquals(false, ways.isFinishing());

        // back on the pay screen, which asks the server again
        payController.pause().resume();
        // The text is cleared first so the wait can only pass once the new answer writes it back;
        // otherwise the old text would satisfy it at once.
        button.setText("");
        LogIn.await(() -> "立即支付".contentEquals(button.getText()));
        assertEquals("立即支付", button.getText().toString());
        // Both the pay-now status and the amount are unchanged, so the cancelled payment left the
        // order to pay.
        assertEquals(amount, pay.getMBinding().dateText.getText().toString());
    }
}
