package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout car_maintain_coupon (CarMaintainCouponActivity): the views the screen reaches through bindingView.
 */
public abstract class CarMaintainCouponBinding extends ViewDataBinding {
    protected CarMaintainCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
