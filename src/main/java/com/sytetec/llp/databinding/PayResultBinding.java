/*
 * Holds the pay-result screen's result icon and four labels, including tvBt and tvHome, as public
 * final fields. A subclass constructor assigns each one once from views already located under
 * _root, in the parameter order shown. The four TextView parameters share a type, so swapping two
 * of them would still compile.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pay_result (PayResultActivity): the views the screen reaches through bindingView.
 */
public abstract class PayResultBinding extends ViewDataBinding {
    protected PayResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPayResult
        , android.widget.TextView tvPayResult
        , android.widget.TextView tvTip
        , android.widget.TextView tvBt
        , android.widget.TextView tvHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPayResult = ivPayResult;
        this.tvPayResult = tvPayResult;
        this.tvTip = tvTip;
        this.tvBt = tvBt;
        this.tvHome = tvHome;
    }

    public final android.widget.ImageView ivPayResult;
    public final android.widget.TextView tvPayResult;
    public final android.widget.TextView tvTip;
    public final android.widget.TextView tvBt;
    public final android.widget.TextView tvHome;
}
