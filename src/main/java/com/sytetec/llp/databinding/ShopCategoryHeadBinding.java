/*
 * Declares the section head binding for the shop category list, with one variable: a
 * ShopCategoryItem kept in mItem. The subclass implements setItem to store the item and request a
 * rebind that writes its header text.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_shop_category_head (adapter.ShopCategoryItemListAdapter's section head); variable item.
 */
public abstract class ShopCategoryHeadBinding extends ViewDataBinding {

    protected ShopCategoryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected com.sytetec.llp.model.beanSpecial.ShopCategoryItem mItem;

    public abstract void setItem(com.sytetec.llp.model.beanSpecial.ShopCategoryItem item);
}
