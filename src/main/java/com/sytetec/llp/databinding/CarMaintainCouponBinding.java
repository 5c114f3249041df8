/*
 * Gives the maintenance coupon screen its back button, title text, banner image and XRecyclerView
 * as public final fields. The fields are declared ahead of the protected constructor, which
 * assigns each one once. CarMaintainCouponBindingImpl passes them in this parameter order from its
 * mapped slots 1 to 4, and ViewDataBinding receives the local field count unchanged.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout car_maintain_coupon (CarMaintainCouponActivity): the views the screen reaches through bindingView.
 */
public abstract class CarMaintainCouponBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView bannerImage;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recyclerView;

    protected CarMaintainCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton, android.widget.TextView titleText, android.widget.ImageView bannerImage
        , com.jcodecraeer.xrecyclerview.XRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.bannerImage = bannerImage;
        this.recyclerView = recyclerView;
    }

}
