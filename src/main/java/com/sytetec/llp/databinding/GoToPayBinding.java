/*
 * Holds the pay screen's nine views as public final fields: the back icon, the pay row, the rent
 * and deposit step icons, their titles and amounts, and the pay text. The subclass supplies them
 * once through the constructor.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_gotopay (view.carrental.GoToPayActivity): the views the screen reaches through bindingView.
 */
public abstract class GoToPayBinding extends ViewDataBinding {
    /**
     * Each parameter matches one bindings slot, from 1 for ivBack through 9 for tvPay, and is
     * stored unchanged. Passing views of the same type in another order would put them in the
     * wrong fields without any compile error.
     */
    protected GoToPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout layoutPay
        , android.widget.ImageView ivRentStep
        , android.widget.ImageView ivDepositStep
        , android.widget.TextView tvRentTitle
        , android.widget.TextView tvRentFee
        , android.widget.TextView tvDepositTitle
        , android.widget.TextView tvDepositAmt
        , android.widget.TextView tvPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutPay = layoutPay;
        this.ivRentStep = ivRentStep;
        this.ivDepositStep = ivDepositStep;
        this.tvRentTitle = tvRentTitle;
        this.tvRentFee = tvRentFee;
        this.tvDepositTitle = tvDepositTitle;
        this.tvDepositAmt = tvDepositAmt;
        this.tvPay = tvPay;
    }

    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout layoutPay;
    public final android.widget.ImageView ivRentStep;
    public final android.widget.ImageView ivDepositStep;
    public final android.widget.TextView tvRentTitle;
    public final android.widget.TextView tvRentFee;
    public final android.widget.TextView tvDepositTitle;
    public final android.widget.TextView tvDepositAmt;
    public final android.widget.TextView tvPay;
}
