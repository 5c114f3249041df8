/*
 * Declares the shop category row binding with one variable, the ShopCategory kept in mItem.
 * setItem is abstract; the subclass stores the item, marks it dirty and schedules a rebind that
 * draws the row from it.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_shop_list_category (adapter.ShopCategoryListAdapter's category row); variable item.
 */
public abstract class ShopCategoryBinding extends ViewDataBinding {

    protected ShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected com.sytetec.llp.model.beanSpecial.ShopCategory mItem;

    public abstract void setItem(com.sytetec.llp.model.beanSpecial.ShopCategory item);
}
