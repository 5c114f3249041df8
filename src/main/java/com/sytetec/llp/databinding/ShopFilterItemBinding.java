/*
 * Declares the typed view holder for the shop filter row. It passes the constructor arguments
 * through to ViewDataBinding and adds an item slot that a subclass turns into the row's title
 * text.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_shop_filter_item (adapter.ShopFilterAdapter's filter row); variable item.
 */
public abstract class ShopFilterItemBinding extends ViewDataBinding {

    protected ShopFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Holds the last value passed to setItem. If it is null, the row's title is left as it was.
     */
    protected com.sytetec.llp.net.netOld.bean.FilterItem mItem;

    public abstract void setItem(com.sytetec.llp.net.netOld.bean.FilterItem item);
}
