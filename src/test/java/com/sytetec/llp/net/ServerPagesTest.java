/*
 * Checks that the car-wash coupon screen's link opens the server's own web page. The shared
 * LlpServer is started once for the class, and a fresh session is begun. The coupon screen is then
 * created from the same intent the car life tab sends. The intent its link starts must carry the
 * address AppConfig.SERVER gives, followed by the h5 car-wash path.
 */
package com.sytetec.llp.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.view.personalcenter.carlifedemand.carcoupon.CarMaintainCouponActivity;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web pages as the app reaches them: the web page a screen opens is the server's, at the address the setting llp.server gives AppConfig. */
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
    public void theCarWashCouponsWebPageIsTheServers() throws Exception {
        FreshSession.start();
        // as the car life tab's car-wash entry starts it
        Intent wash = new Intent(RuntimeEnvironment.getApplication(), CarMaintainCouponActivity.class).putExtra("type", "CAR_WASH");
        CarMaintainCouponActivity screen = LogIn.start(CarMaintainCouponActivity.class, wash);
        screen.findViewById(R.id.change_text).performClick();
        // getNextStartedActivity returns the intent the click recorded and removes it. If the
        // click started nothing it returns null, and getStringExtra throws here instead of the
        // assertion failing.
        String url = shadowOf(screen).getNextStartedActivity().getStringExtra("web_url");
        assertEquals(AppConfig.SERVER + "h5/carWash", url);
    }
}
