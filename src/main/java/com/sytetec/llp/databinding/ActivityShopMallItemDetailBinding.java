/*
 * Keeps three views as final fields set once by the protected constructor: a sliding tab strip
 * paired with a pager, and an untyped View whose only stated role is to anchor a popup.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_shop_mall_item_detail (view.shopmall.ShopMallItemDetailActivity: the tabs, their pager and the popup anchor): the views the screen reaches through its binding.
 */
public abstract class ActivityShopMallItemDetailBinding extends ViewDataBinding {
    protected ActivityShopMallItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , android.view.View popupAnchor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.popupAnchor = popupAnchor;
    }

    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Typed as View, so any kind of view with id popup_anchor satisfies the subclass's cast.
     */
    public final android.view.View popupAnchor;
}
