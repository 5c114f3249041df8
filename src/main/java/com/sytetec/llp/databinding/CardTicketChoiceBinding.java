/*
 * Exposes the voucher status screen's back icon, TabLayout and ViewPager as public final fields.
 * The protected constructor sets them once, in the order CardTicketChoiceBindingImpl passes its
 * slots 1 to 3, so the two must be kept in step. The local field count is handed to
 * ViewDataBinding unchanged.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout card_ticket_choice (view.personalcenter.CardTicketChoiceActivity: back; the voucher status tabs and their pages): the views the screen reaches through its binding.
 */
public abstract class CardTicketChoiceBinding extends ViewDataBinding {
    protected CardTicketChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final android.widget.ImageView backView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
}
