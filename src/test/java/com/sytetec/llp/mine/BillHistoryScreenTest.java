/*
 * Logs in the data.json contract holder straight through the server's HTTP API and saves the
 * returned token and customer id into UserSession. It then opens the bill history screen, which
 * reads that session. After polling until the adapter fills, it checks the year header, one row
 * per month from January to the current month, and January's due amount.
 */
package com.sytetec.llp.mine;

import com.sytetec.llp.FreshSession;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.mine.activity.BillHistoryActivity;
import com.sytetec.llp.mine.adapter.BillHistoryAdapter;
import com.sytetec.llp.net.netOld.bean.BillHistoryBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import app.util.UserSession;
import llpserver.LlpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The bill history screen lists this year's bills of the logged-in customer's month-rent contract as the
 * server computes them (data.json: 13800138000, 2980.00 due on the 1st of each month), one row per month.
 */
@RunWith(RobolectricTestRunner.class)
public class BillHistoryScreenTest {
    private static LlpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LlpServer.shared();
    }

    @Test
    public void theYearsBillsComeFromTheServer() throws Exception {
        FreshSession.start();
        String phone = "13800138000";
        OkHttpClient http = new OkHttpClient();
        // The SMS request has to come first: it makes the server issue a code, which LogIn.smsCode
        // then reads back for the login call.
        http.newCall(new Request.Builder().url(server.baseUrl() + "api/sms/sendSMS?mobile=" + phone).build()).execute().close();
        String code = com.sytetec.llp.LogIn.smsCode(phone);
        String body = http.newCall(new Request.Builder().url(server.baseUrl() + "api/user/doLoginByphone?type=12&mobile=" + phone + "&code=" + code).build())
                .execute().body().string();
        JsonObject user = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        // Only the token, customer id and phone are filled in; the screen's request relies on
        // these being in the session before it opens.
        PersonCenterInfo info = new PersonCenterInfo();
        info.U_Token = user.get("U_Token").getAsString();
        info.U_Cst_ID = user.get("U_Cst_ID").getAsString();
        info.U_Mobile = phone;
        UserSession.getInstance().saveUserInfo(info);

        BillHistoryActivity screen = Robolectric.setupActivity(BillHistoryActivity.class);
        BillHistoryAdapter adapter = (BillHistoryAdapter) ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.list_view)).getAdapter();
        // Polls for up to 100 × 50 ms, about five seconds, idling the main looper so the screen's
        // response reaches the adapter. It stops as soon as rows appear.
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        LocalDate today = LocalDate.now();
        // One row is expected for each month so far this year: in March, getMonthValue is 3, so
        // three rows.
        int months = today.getMonthValue();
        assertEquals(today.getYear() + "年", ((TextView) screen.findViewById(R.id.date_view)).getText().toString());
        assertEquals(months, adapter.getData().size());
        BillHistoryBean first = adapter.getData().get(0);
        // Row 0 must be January, with the contract's monthly 2980.00 compared to a tenth of a
        // cent.
        assertEquals(1, first.getMonth());
        assertEquals(2980.00, first.getAmt(), 0.001);
    }
}
