package com.sytetec.llp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.home.activity.DayOrderConfirmActivity;
import com.sytetec.llp.home.bean.CarItemBean;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.home.bean.DateSelectBean;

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
import org.robolectric.shadows.ShadowDialog;

/** The day order's fee sheet (CalenderFeeDetailDialog): one cell a rent day, the days' rent summed. */
@RunWith(RobolectricTestRunner.class)
public class DayFeeSheetTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void theFeeSheetShowsEachRentDayAndTheirSum() throws Exception {
        FreshSession.start();
        CityBean city = RentJobsTest.store("S001");
        CarItemBean car;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/optimize/queryAppCarModelList?storeId=S001&tagName=all")
                .post(RequestBody.create(null, new byte[0])).build()).execute()) {
            car = new Gson().fromJson(JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0), CarItemBean.class);
        }
        // Friday 10:00 to Monday 10:00: a weekday and two weekend days
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        LocalDateTime from = LocalDateTime.now().plusWeeks(1).with(TemporalAdjusters.next(DayOfWeek.FRIDAY)).withHour(10).withMinute(0);
        // the extras ChoseCarFragment puts for a car of the home tab's store
        Intent chosen = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DayOrderConfirmActivity.class)
                .putExtra("carItemBean", car).putExtra("dateSeletBean", new DateSelectBean("", "", "", "", from.format(f), from.plusDays(3).format(f), "3天", 0))
                .putExtra("isDeliveryCar", false).putExtra("address", city.getAddress()).putExtra("store_address", city.getAddress())
                .putExtra("latlng_point", "114.0579,22.5431").putExtra("store_id", city.getStoreId()).putExtra("citybean", city);
        DayOrderConfirmActivity confirm = LogIn.start(DayOrderConfirmActivity.class, chosen);
        TextView price = confirm.findViewById(R.id.tv_totle_price_day_order);
        LogIn.await(() -> price.getText().toString().startsWith("￥"));
        confirm.findViewById(R.id.tv_fee_detail).performClick();
        LogIn.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the fee sheet is not shown", sheet);
        assertEquals(3, ((RecyclerView) sheet.findViewById(R.id.rv)).getAdapter().getItemCount());
        // data.json: M001 at 168 a day, weekend days at 1.2 times that
        assertEquals("￥571.2", ((TextView) sheet.findViewById(R.id.tvRentFee)).getText().toString());
    }
}
