/*
 * Shows the user's tickets in three tabs, one TicketFragment per status, paged by a ViewPager.
 * initTabs builds the tab titles and the fragments as two lists in matching order, and
 * TicketPagerAdapter pairs them by index. The TabLayout takes its tabs from the pager. Two static
 * helpers read the screen metrics and, through reflection, spread the tabs equally across the tab
 * strip's width.
 */
package com.sytetec.llp.view.personalcenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.TicketPagerAdapter;
import com.sytetec.llp.base.fragment.TicketFragment;
import com.sytetec.llp.databinding.CardTicketChoiceBinding;
import com.sytetec.llp.view.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 卡券 选择页
 */
public class CardTicketChoiceActivity extends BaseActivity<CardTicketChoiceBinding> {

    /**
     * Parallel lists: the title at each index labels the fragment at the same index.
     */
    private ArrayList<String> tabTitles;
    private List<TicketFragment> tabFragments;

    // 标签的种类
    String[] statusTabNames = {"待发放", "已发放", "已过期"};
    TicketPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_ticket_choice, true);

        initTabs();
        // initTabs has to run first so that both lists exist when the adapter receives them.
        pagerAdapter = new TicketPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        bindingView.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers the two pages beside the current one, so every tab's fragment stays
        // alive while the user switches tabs.
        bindingView.viewPager.setOffscreenPageLimit(3);
        pagerAdapter.notifyDataSetChanged();
        // 加载好所有的Fragment后再设置Mode
        bindingView.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page, using the adapter's page titles.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);

        bindingView.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取屏幕的高度，宽度
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // The context is cast to Activity, so callers must pass an Activity.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 平分导航栏，平分父容器的宽度
     *
     * @param leftDip  两个标签之间的左边距
     * @param rightDip 两个标签之间的右边距
     * @description 适用于少量标签时平分屏幕宽度
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Looks up the private field mTabStrip on the TabLayout's runtime class and reads it
            // to get the container holding the tab views.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // 单位换算，将dip单位转换成px单位
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);

            // 设置每个Tab的权重
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // 设置每个Tab的左右间距
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    private void initTabs() {
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();

        for (int i = 0; i < statusTabNames.length; i++) {
            tabTitles.add(statusTabNames[i]);
        }

        // The fragment status codes follow the order of statusTabNames, so each tab title sits
        // over its matching list.
        tabFragments.add(TicketFragment.newInstance("UnReceived"));
        tabFragments.add(TicketFragment.newInstance("Send"));
        tabFragments.add(TicketFragment.newInstance("Overdue"));
    }
}
