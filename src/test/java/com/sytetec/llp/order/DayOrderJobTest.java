package com.sytetec.llp.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.base.BaseView;
import app.contract.CustomerInfoView;
import app.contract.DailyOrderView;
import app.mine.presenter.OrderQueryPresenter;
import app.mine.view.OrderQueryView;
import app.presenter.CustomerInfoPresenter;
import app.presenter.OrderPresenter;
import app.util.UserSession;

import com.google.gson.JsonParser;
import com.sytetec.llp.FreshSession;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.home.bean.ApplyInitBean;
import com.sytetec.llp.home.bean.FeeDetailBean;
import com.sytetec.llp.mine.bean.OrderQueryItemBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import llpserver.LlpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The day-rent order job through the app's presenters and the replacement server: a certified user's price
 * quote, the order initialised and applied for (OrderPresenter, as DayOrderConfirmActivity drives it), then
 * listed among the orders to pay by the order query tab's presenter (OrderQueryPresenter).
 */
@RunWith(RobolectricTestRunner.class)
public class DayOrderJobTest {
    private static LlpServer server;
    /** The callbacks the presenters made: method name -> its first argument. */
    private final Map<String, Object> answers = new HashMap<>();
    private final BaseView view = (BaseView) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{DailyOrderView.class, OrderQueryView.class, CustomerInfoView.class},
            (proxy, m, args) -> { answers.put(m.getName(), args == null ? null : args[0]); return null; });

    @BeforeClass
    public static void startServer() throws Exception {
        server = LlpServer.shared();
    }

    private Object await(String callback) throws InterruptedException {
        for (int i = 0; i < 200 && !answers.containsKey(callback); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(callback + " not called, got " + answers, answers.containsKey(callback));
        return answers.get(callback);
    }

    @Test
    public void anOrderAppliedForIsListedToPay() throws Exception {
        FreshSession.start();
        String phone = "13912345670";
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/sms/sendSMSByRSA?mobile=" + phone)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        String code = server.lastSms(phone).replaceAll("\\D+", " ").trim().split(" ")[0];
        try (Response r = http.newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/user/doLoginByphone?mobile=" + phone + "&code=" + code).build()).execute()) {
            PersonCenterInfo info = UserSession.getInstance().getUserInfo();
            info.U_Token = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("U_Token").getAsString();
            info.U_Mobile = phone;
            UserSession.getInstance().saveUserInfo(info);
        }
        CustomerInfoPresenter certify = new CustomerInfoPresenter();
        certify.attachView(view);
        certify.saveCustMsg("11010119900307123X", "张三", phone, "android");
        await("saveCustMsgSuccessed");

        OrderPresenter order = new OrderPresenter();
        order.attachView(view);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        LocalDateTime start = LocalDateTime.now().plusDays(2).withHour(10).withMinute(0);
        String from = start.format(f), to = start.plusDays(3).format(f);
        order.getDayFee("440300", 0.0, to, "M001", 0.0, 0.0, null, from, "S001", "S001", 0.0, 0.0, null, new ArrayList<>());
        FeeDetailBean fee = (FeeDetailBean) await("getDayFeeSuccessed");
        assertEquals(3, (int) fee.getDay());

        order.initDailyOrder(new ApplyInitBean(0, 0, 0, fee.getApplyRentReqInfo().getFees()));
        DailyRentApplyInitResultBean apply = (DailyRentApplyInitResultBean) await("dailyOrderInitSuccessed");
        assertNotNull(apply);
        apply.setStartTime(from);
        apply.setEndTime(to);
        apply.setMobile(phone);
        apply.setDailyRentModelId("M001");
        apply.setGoStoreId("S001");
        apply.setDepositPayType("2");
        apply.setToken(UserSession.getInstance().getToken());
        order.applyDailyRent(apply);
        String applyNo = (String) await("dailyRentApplySuccessed");

        OrderQueryPresenter list = new OrderQueryPresenter();
        list.attachView(view);
        list.queryOrderList(1, 20, phone, "I");
        @SuppressWarnings("unchecked")
        List<OrderQueryItemBean> toPay = (List<OrderQueryItemBean>) await("showOrderList");
        assertEquals(1, toPay.size());
        assertEquals(applyNo, toPay.get(0).getRefOrderNo());
        assertEquals("卡罗拉 2023款 1.2T", toPay.get(0).getModelName());
    }
}
