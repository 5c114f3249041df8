/*
 * Extends the shared pay screen binding with a back icon, an amount text, a second list, and the
 * pay title and fee texts. The constructor forwards the five shared views to SelectPayWayBinding
 * and stores its own five. The argument order differs from the field order, so callers must follow
 * the parameter list rather than the declarations.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout select_pay_way (SelectPayWayWebActivity, SelectPayWayNewActivity): the views the screens reach through bindingView.
 */
public abstract class SelectPayWayBinding2 extends SelectPayWayBinding {
    protected SelectPayWayBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvAmount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout llCoupon, android.widget.TextView tvDiscount, android.widget.TextView tvOriginalAmount
        , android.widget.TextView tvPayAmount, androidx.recyclerview.widget.RecyclerView rvPayWay
        , android.widget.TextView tvPayTitle, android.widget.TextView tvPayFee
    ) {
        // super has to be the first statement, which is why the five shared views are handed up
        // before this class stores its own. The title and fee arrive last in the parameter list
        // even though they are assigned first here.
        super(_bindingComponent, _root, _localFieldCount, llCoupon, tvDiscount, tvOriginalAmount, tvPayAmount, rvPayWay);
        this.tvPayTitle = tvPayTitle;
        this.tvPayFee = tvPayFee;
        this.ivBack = ivBack;
        this.tvAmount = tvAmount;
        this.recyclerView = recyclerView;
    }

    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvAmount;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvPayTitle;
    public final android.widget.TextView tvPayFee;
}
