/*
 * Gives the shop mall main layout a binding type with no view fields; its protected constructor
 * hands its three arguments to ViewDataBinding unchanged.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_shop_mall_main (view.shopmall.ShopMallMainActivity): the views the screen reaches through bindingView.
 */
public abstract class ActivityShopMallMainBinding extends ViewDataBinding {
    protected ActivityShopMallMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
