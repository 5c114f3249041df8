/*
 * Declares the goods-row view holder. The public imageView is left for callers to fill. The item
 * slot holds the ShopSearchItem whose fields a subclass writes into the row's texts.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_shop_list_item (adapter.ShopSearchListAdapter's goods row); variable item.
 */
public abstract class ShopSearchItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;

    protected ShopSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Set only through setItem. When it is null, the texts keep their earlier values.
     */
    protected com.sytetec.llp.model.beanSpecial.ShopSearchItem mItem;

    public abstract void setItem(com.sytetec.llp.model.beanSpecial.ShopSearchItem item);
}
