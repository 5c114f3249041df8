/*
 * Hosts the real home tab in a bare FragmentActivity and waits for the server's top banner. It
 * then taps the page shown and checks that the web view screen this starts is given that
 * activity's page address.
 */
package com.sytetec.llp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.home.bean.BannerItemBean;
import com.sytetec.llp.webview.MyWebViewActivity;
import com.youth.banner.Banner;

import fragment.HomeFragment;
import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's links as the user taps them: the server's top banner (HomePresenter) shown, it opens its page, which the server serves. */
@RunWith(RobolectricTestRunner.class)
public class HomeLinksTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        // Closes the host and anything it started, so the next test sees no leftover started
        // activity.
        LogIn.closeAll();
    }

    @Test
    public void theTopBannersTapOpensItsActivityPage() throws Exception {
        FreshSession.start();
        // A plain FragmentActivity is enough as host; commitNow adds the fragment synchronously,
        // so its binding exists on the next line.
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        HomeFragment home = HomeFragment.Factory.newInstance("首页");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Banner<?, ?> banner = home.binding.topBanner;
        // the server's top banner (channel 0: the door-to-door activity, a type-2 link)
        LogIn.await(() -> "DOOR".equals(((BannerItemBean) banner.getAdapter().getRealData(0)).getActiveCode()));
        assertEquals("data.json: channel 0's one live banner", 1, banner.getAdapter().getRealCount());
        assertEquals("送车上门 服务到家", ((BannerItemBean) banner.getAdapter().getRealData(0)).getActiveName());
        // The pager's first child is its internal RecyclerView; the page is taken at the pager's
        // current item, not at position 0, so the click lands on the page actually shown.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();

        // Robolectric records a started activity instead of launching it, so its intent is read
        // back and checked.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("web_url");
        // The page address must carry the banner's active code DOOR and an amt parameter.
        assertTrue(url, url.contains("h5/serviceFeature?active=DOOR&amt="));
    }
}
