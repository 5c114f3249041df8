/*
 * Checks two older screens against LlpServer: the sell-car info screen filled from a sign-up
 * posted straight to the server, and the car-rental screen's order tab listing a day order made
 * through the server's API. Sign-ups and orders are created over OkHttp with the logged-in user's
 * token, so the screen under test only has to load and show them. get is shared with
 * OldRentPathTest for reading the server's answers. LogIn.closeAll runs after every test.
 */
package com.sytetec.llp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.view.carrental.CarRentalActivity;
import com.sytetec.llp.view.customview.EditTextHelper;
import com.sytetec.llp.view.home.salecar.SaleCarInfoActivity;

import llpserver.LlpServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The old-generation rent screens: the car-rental rent tab's car list (its confirm screen's fees: OldRentPathTest),
 * the sell-car sign-up shown back (the driving-school screen's schools: DrivingSchoolJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class OldRentJobsTest {
    /**
     * LlpServer.shared() runs once before the tests, so the server answers the first request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        // Closes the screens a test started, so none stays open into the next test.
        LogIn.closeAll();
    }

    /** The server's answer to a GET (also OldRentPathTest's). */
    static String get(String pathAndQuery) throws Exception {
        // try-with-resources closes the response once its body is read as text; no status is
        // checked, so an error answer comes back as its text too.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + pathAndQuery).build()).execute()) {
            return r.body().string();
        }
    }

    /**
     * Depth-first search of a view tree: the view itself is checked first, then each child in
     * order, and the first RecyclerView met is returned; a branch with no list gives null.
     */
    private static RecyclerView find(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    @Test
    public void aSellCarSignUpOpensFromTheScheduleWithTheServersData() throws Exception {
        LogIn.as("13912340030");
        HttpUrl url = HttpUrl.get(AppConfig.BASE_URL + "api/beatCarByDay/signUp").newBuilder()
                .addQueryParameter("name", "王五").addQueryParameter("mobile", "13912340030").addQueryParameter("city", "深圳市")
                .addQueryParameter("brand", "丰田").addQueryParameter("family", "卡罗拉").addQueryParameter("license", "2019-05")
                .addQueryParameter("licenseNumber", "粤B12345").addQueryParameter("mileage", "6").addQueryParameter("expectedClosingPrice", "8").build();
        // The sign-up's fields travel as query parameters with an empty body; the response is
        // closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build()).execute().close();
        // as the sign-up schedule's row opens it: its mobile and plate
        Intent row = new Intent(RuntimeEnvironment.getApplication(), SaleCarInfoActivity.class).putExtra("phone", "13912340030").putExtra("plate", "粤B12345");
        SaleCarInfoActivity info = LogIn.start(SaleCarInfoActivity.class, row);
        EditTextHelper brand = info.findViewById(R.id.itemBrand);
        // The brand field fills from a server answer, so it is awaited before the other fields are
        // read.
        LogIn.await(() -> "丰田".equals(brand.getEditString()));
        assertEquals("丰田", brand.getEditString());
        assertEquals("王五", ((EditTextHelper) info.findViewById(R.id.itemName)).getEditString());
        assertEquals("卡罗拉", ((EditTextHelper) info.findViewById(R.id.itemFamily)).getEditString());
    }

    /** A day order of the first car (M001) at the first store, two days from 12 days on, as the old confirm screen makes it. */
    private static String dayOrder(String phone) throws Exception {
        // Logs in first, so the token read next belongs to that phone's user and the order is made
        // for them.
        LogIn.as(phone);
        String token = app.util.UserSession.getInstance().getToken();
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        // Today plus 12 and plus 14 days, both at 12:30, are two days apart, matching the "days"
        // of 2 sent with them.
        String start = java.time.LocalDate.now().plusDays(12) + " 12:30", end = java.time.LocalDate.now().plusDays(14) + " 12:30";
        order.addProperty("token", token); order.addProperty("dailyRentModelId", 1); order.addProperty("storeId", 1);
        order.addProperty("startTime", start); order.addProperty("endTime", end); order.addProperty("days", 2); order.addProperty("hours", 0);
        String applyNo;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/dailyRent/order/createOrder").header("token", token)
                .post(RequestBody.create(okhttp3.MediaType.get("application/json"), order.toString())).build()).execute()) {
            // The answer's "data" field is the new order's apply number, which the order tab's row
            // must show.
            applyNo = JsonParser.parseString(r.body().string()).getAsJsonObject().get("data").getAsString();
        }
        return applyNo;
    }

    @Test
    public void theCarRentalOrderTabListsTheUsersDayOrder() throws Exception {
        String applyNo = dayOrder("13912340031");
        CarRentalActivity screen = LogIn.start(CarRentalActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarRentalActivity.class));
        screen.findViewById(R.id.activity_drive_bt_map).performClick();
        RecyclerView[] list = {null};
        // The list is looked for in each visible fragment on every try, since the tab's fragment
        // and list may appear only after the tap; the one-element array lets the lambda hand the
        // list out, as it can capture only effectively final locals.
        LogIn.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f.isVisible() && f.getView() != null) list[0] = find(f.getView());
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        // The user is new to this test, so the one order made above is the only row.
        assertEquals(1, list[0].getAdapter().getItemCount());
        // A row holder is created and bound by hand from the adapter, so the row's texts are read
        // without the list having been laid out.
        RecyclerView.ViewHolder row = list[0].getAdapter().createViewHolder(list[0], list[0].getAdapter().getItemViewType(0));
        list[0].getAdapter().bindViewHolder(row, 0);
        assertEquals(applyNo, ((TextView) row.itemView.findViewById(R.id.order_no_text)).getText().toString());
        // an afternoon pick-up keeps its hour
        assertEquals(java.time.LocalDate.now().plusDays(12).format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日")) + " 12:30",
                ((TextView) row.itemView.findViewById(R.id.start_time_text)).getText().toString());
    }
}
