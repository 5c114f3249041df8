package com.sytetec.llp.net;

import static org.junit.Assert.assertEquals;

import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.BannerItemBean;
import com.sytetec.llp.view.MainActivity;
import com.youth.banner.Banner;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start path: the main screen's home tab asks the server (HomePresenter) for its banners and shows them. */
@RunWith(RobolectricTestRunner.class)
public class ServerStartPathTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void theHomeTabsTopBannerShowsTheServersBanner() throws Exception {
        FreshSession.start();
        MainActivity main = LogIn.start(MainActivity.class, null);
        Banner<?, ?> banner = main.findViewById(R.id.top_banner);
        // data.json: channel 0's one live banner (the tab shows a placeholder until it answers)
        LogIn.await(() -> "送车上门 服务到家".equals(((BannerItemBean) banner.getAdapter().getRealData(0)).getActiveName()));
        assertEquals(1, banner.getAdapter().getRealCount());
        assertEquals("送车上门 服务到家", ((BannerItemBean) banner.getAdapter().getRealData(0)).getActiveName());
    }
}
