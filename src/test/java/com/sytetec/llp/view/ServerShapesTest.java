/*
 * Posts a three-month car-rental order to the shared local server, then opens the car-rental
 * screen and checks that the first row of its month-rent order tab shows that order's start date.
 * The user must be logged in and certified first, because the order request carries the session
 * token. The server is started once for the class, and every opened screen is closed after each
 * test.
 */
package com.sytetec.llp.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.view.carrental.CarRentalActivity;

import java.time.LocalDate;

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

/** The server's values in the shape the old screens parse them: a month order's rent span on the car-rental order tab. */
@RunWith(RobolectricTestRunner.class)
public class ServerShapesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void aMonthOrderOfTheNewConfirmScreenShowsItsRentSpanOnTheOldOrderTab() throws Exception {
        LogIn.as("13910220002");
        LogIn.certify("赵六", "110101199003074514");
        LocalDate start = LocalDate.now().plusDays(12);
        JsonObject fee = new JsonObject(), apply = new JsonObject();
        fee.addProperty("balComptIdType", "CARRENTFF"); fee.addProperty("txnDesc", "车辆租金"); fee.addProperty("txnAmt", "3580");
        JsonArray fees = new JsonArray();
        fees.add(fee);
        apply.add("fees", fees);
        apply.addProperty("dailyRentModelId", "M001"); apply.addProperty("goStoreId", "S001"); apply.addProperty("isMonthly", 1); apply.addProperty("monthNum", 3);
        // LocalDate prints as yyyy-MM-dd, so both times read like "yyyy-MM-dd 10:00", and the end
        // lands three months on to match monthNum 3.
        apply.addProperty("startTime", start + " 10:00"); apply.addProperty("endTime", start.plusMonths(3) + " 10:00"); apply.addProperty("depositPayType", "2");
        // The response is closed unread; whether the order was stored is checked only through what
        // the screen later shows.
        new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/wxchatmini/potting/apply").header("token", app.util.UserSession.getInstance().getToken())
                .post(RequestBody.create(okhttp3.MediaType.get("application/json"), apply.toString())).build()).execute().close();

        CarRentalActivity screen = LogIn.start(CarRentalActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarRentalActivity.class));
        screen.findViewById(R.id.activity_drive_bt_map).performClick();
        // The month-rent tab view appears only after the screen has loaded, so the test waits for
        // it rather than looking it up at once.
        LogIn.await(() -> screen.findViewById(R.id.tv_month_rent_order) != null);
        screen.findViewById(R.id.tv_month_rent_order).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_rent_order);
        LogIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Row 0 is created and bound by hand through the adapter, so the check does not depend on
        // the list having laid out any children.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        String shown = ((TextView) row.itemView.findViewById(R.id.tv_start_time)).getText().toString();
        // A start on the 7th of March gives "yyyy年03月07日", 4+1+2+1+2+1 = 11 characters, so only
        // the date part of the shown text is compared and anything after it is ignored.
        assertEquals(start.getYear() + "年" + String.format("%02d月%02d日", start.getMonthValue(), start.getDayOfMonth()), shown.substring(0, 11));
    }
}
