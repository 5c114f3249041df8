/*
 * Reuses the old main screen's tab handling but puts a ViewPager of order pages at index 1, inside
 * the bound layout's content frame. initFragments builds the pager and the fragment list with null
 * at index 1. changeTab switches between the pager and the fragment container and passes every
 * other index to the base screen. The switch event selects the order tab and picks its page.
 */
package com.sytetec.llp;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytetec.llp.order.adapter.TitlePagerAdapter;
import com.sytetec.llp.order.bean.SwitchTabEvent;
import com.sytetec.llp.wigdet.MainBottomView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.IncludeBinding;
import app.mine.ui.PersonCenterFragment;
import app.webview.WebViewFragment;
import fragment.HomeFragment;

/**
 * The new version's main screen (SplashActivity, the guide, the order details and the web page screen open it):
 * home, orders (OrderTabFragment's day and month pages), customer service (WebViewFragment) and me. Its layout,
 * activity_main, is bound as IncludeBinding: the order pages sit in the content frame beside the tab fragments.
 * The start path's update check, ads, message count, tab events and back are the old main screen's, which it
 * extends; SwitchTabEvent("switchToOrder", isDay) shows the orders tab on the day or month page.
 */
public class MainActivity extends com.sytetec.llp.view.MainActivity {

    private ViewPager orderPager;

    @Override
    protected void initFragments() {
        // The content view must already be set: its first child is bound as IncludeBinding to
        // reach the content frame.
        IncludeBinding binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        orderPager = new ViewPager(this);
        // FragmentPagerAdapter attaches its fragments to the container by view id, so the pager
        // needs an id of its own.
        orderPager.setId(R.id.vp);
        // Only the visible order page's fragment is resumed; the first title is page 0 and the
        // second is page 1.
        orderPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList("日租", "月租")));
        binding.content.addView(orderPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((MainBottomView) findViewById(R.id.view_bottom_new_car)).setText(getString(R.string.main_tab_order));
        ((MainBottomView) findViewById(R.id.view_bottom_car_life)).setText(getString(R.string.main_tab_service));

        // The tab at index 1 is the order pager, not a fragment.
        fragments = new ArrayList<Fragment>(Arrays.asList(new HomeFragment(), null,
                WebViewFragment.Companion.newInstance(getString(R.string.main_tab_service)), new PersonCenterFragment()));
        // Starts on home, which also hides the pager.
        changeTab(0);
    }

    @Override
    public void changeTab(int i) {
        // Index 1 shows the pager and hides the fragment container. Every other index does the
        // reverse and lets the base screen show its fragment, so the base screen is never asked
        // for index 1.
        boolean orders = i == 1;
        orderPager.setVisibility(orders ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_fragment).setVisibility(orders ? View.GONE : View.VISIBLE);
        if (!orders) {
            super.changeTab(i);
        }
    }

    /**
     * Runs on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchTab(SwitchTabEvent event) {
        if ("switchToOrder".equals(event.getMsg())) {
            // The tab event of index 1, the orders tab on this screen.
            eventPostBottomIndex("new_car");
            // isDay true gives page 0 and false gives page 1, switched without a scroll animation.
            orderPager.setCurrentItem(event.isDay() ? 0 : 1, false);
        }
    }
}
