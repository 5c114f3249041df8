/*
 * Gives the pay-confirm screen its back icon as a public final ImageView field, set once by a
 * subclass constructor from a view already found under _root.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pay_confirm (view.carrental.PayConfirmActivity): the views the screen reaches through bindingView.
 */
public abstract class PayConfirmBinding extends ViewDataBinding {
    protected PayConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }

    public final android.widget.ImageView ivBack;
}
