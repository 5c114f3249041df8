/*
 * Exposes the violation screen's tab strip, page pager and customer-service label as public final
 * fields. A subclass constructor passes them in once from views already found under _root. The tab
 * strip and the pager are separate views, and nothing here links them together.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout my_violation (violation.MyViolationActivity: back, title, the chosen plate (tap to choose); the unhandled / handled tabs and their pages; customer service): the views the screen reaches through its binding.
 */
public abstract class MyViolationBinding extends ViewDataBinding {
    protected MyViolationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.TextView layoutCustomerService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.layoutCustomerService = layoutCustomerService;
    }

    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.TextView layoutCustomerService;
}
