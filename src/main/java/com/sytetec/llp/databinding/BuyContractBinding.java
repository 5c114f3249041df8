/*
 * Exposes the contract screen's back arrow, contract image, close button and buy button as public
 * final fields. The protected constructor assigns them once, in the same order that
 * BuyContractBindingImpl passes its mapped slots 1 to 4. The int count of locally observed fields
 * goes straight to ViewDataBinding.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout buy_contract (BuyContractActivity): the views the screen reaches through bindingView.
 */
public abstract class BuyContractBinding extends ViewDataBinding {
    protected BuyContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView contractImage
        , android.widget.TextView closeButton
        , android.widget.TextView buyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contractImage = contractImage;
        this.closeButton = closeButton;
        this.buyButton = buyButton;
    }

    public final android.widget.ImageView backButton;
    public final android.widget.ImageView contractImage;
    public final android.widget.TextView closeButton;
    public final android.widget.TextView buyButton;
}
