/*
 * Gives the sale-car screen its apply button as a public final TextView field, set once by the
 * subclass constructor from a view already found under _root.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_my_sale_car (view.home.salecar.MySaleCarActivity): the views the screen reaches through bindingView.
 */
public abstract class MySaleCarBinding extends ViewDataBinding {
    protected MySaleCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnApply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
    }

    public final android.widget.TextView btnApply;
}
