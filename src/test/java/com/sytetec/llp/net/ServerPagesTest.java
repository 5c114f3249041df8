package com.sytetec.llp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.net.netOld.bean.CardVoucherBean;
import com.sytetec.llp.presenter.CardVoucherPresenter;
import com.sytetec.llp.view.callbacks.CardListView;
import com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon.CarMaintainCouponActivity;

import java.util.ArrayList;
import java.util.List;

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
 * Paged answers and web pages as the app reaches them: the vouchers' second page does not repeat the first;
 * the web page a screen opens is the server's, at the address the setting llp.server gives AppConfig.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerPagesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void theVouchersSecondPageDoesNotRepeatTheFirst() throws Exception {
        LogIn.as("13910160001");
        List<List<CardVoucherBean>> pages = new ArrayList<>();
        CardVoucherPresenter presenter = new CardVoucherPresenter(new CardListView() {
            @Override public void getCardListSuccess(List<CardVoucherBean> data, int totalNum) { pages.add(data); }
            @Override public void getCardListFailed() { }
            @Override public void tokenFailed() { }
        });
        presenter.getCardList("1");
        LogIn.await(() -> pages.size() == 1);
        presenter.getCardList("2");
        LogIn.await(() -> pages.size() == 2);
        assertEquals(3, pages.get(0).size());
        assertEquals(0, pages.get(1).size());
    }

    @Test
    public void theCarWashCouponsWebPageIsTheServers() throws Exception {
        FreshSession.start();
        // as the car life tab's car-wash entry starts it
        Intent wash = new Intent(RuntimeEnvironment.getApplication(), CarMaintainCouponActivity.class).putExtra("type", "CAR_WASH");
        CarMaintainCouponActivity screen = LogIn.start(CarMaintainCouponActivity.class, wash);
        screen.findViewById(R.id.change_text).performClick();
        String url = shadowOf(screen).getNextStartedActivity().getStringExtra("web_url");
        assertEquals(AppConfig.SERVER + "h5/carWash", url);
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("洗车服务"));
        }
    }
}
