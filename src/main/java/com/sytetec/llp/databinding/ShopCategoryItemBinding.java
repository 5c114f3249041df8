/*
 * Declares the item row binding used by the shop category item list, with one variable: a
 * ShopCategoryItem kept in mItem. setItem is left to the subclass, which stores the item and
 * requests a rebind that shows the item's name.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout header_shop_item_list (adapter.ShopCategoryItemListAdapter's item row (the layout ShopMallCategoryActivity passes as its item layout)); variable item.
 */
public abstract class ShopCategoryItemBinding extends ViewDataBinding {

    protected ShopCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected com.sytetec.llp.model.beanSpecial.ShopCategoryItem mItem;

    public abstract void setItem(com.sytetec.llp.model.beanSpecial.ShopCategoryItem item);
}
