/*
 * Declares the pay screen views shared by the select_pay_way bindings: the coupon row, the
 * discount, original and payable amount texts, and the pay way list. The fields are assigned only
 * in the constructor, so a subclass must pass all five to super. SelectPayWayBinding2 does that
 * and adds its own views, so code typed against this class reaches the shared five on either
 * binding.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of layout select_pay_way as SelectPayWayActivity names it: the coupon row, the discount, the
 * original and the payable amount, the pay ways; SelectPayWayBinding2 is the binding the layout inflates to.
 */
public abstract class SelectPayWayBinding extends ViewDataBinding {
    public final android.widget.LinearLayout llCoupon;
    public final android.widget.TextView tvDiscount;
    public final android.widget.TextView tvOriginalAmount;
    public final android.widget.TextView tvPayAmount;
    public final androidx.recyclerview.widget.RecyclerView rvPayWay;

    protected SelectPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCoupon, android.widget.TextView tvDiscount, android.widget.TextView tvOriginalAmount
        , android.widget.TextView tvPayAmount, androidx.recyclerview.widget.RecyclerView rvPayWay) {
        // The base initialization runs first, as Java requires. The five shared fields are then
        // stored without checks, so whatever views the subclass passes, including null, end up in
        // the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCoupon = llCoupon;
        this.tvDiscount = tvDiscount;
        this.tvOriginalAmount = tvOriginalAmount;
        this.tvPayAmount = tvPayAmount;
        this.rvPayWay = rvPayWay;
    }
}
