package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout buy_contract (BuyContractActivity): the views the screen reaches through bindingView.
 */
public abstract class BuyContractBinding extends ViewDataBinding {
    protected BuyContractBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
