/*
 * Exposes the tab strip and the ViewPager of the person message screen as public final fields. The
 * subclass constructor sets them once from the mapped views, and no variables are declared.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout person_message_info (PersonMessageInfoActivity): the views the screen reaches through bindingView.
 */
public abstract class PersonMessageInfoBinding extends ViewDataBinding {
    protected PersonMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout slidingTabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The tab layout and the pager are handed in as separate views, and nothing here links them to
     * each other.
     */
    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
}
