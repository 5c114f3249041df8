/*
 * Keeps the category list and the item grid as two final RecyclerView fields, set once by the
 * protected constructor from views its subclass finds in the layout.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_shop_mall_category (view.shopmall.ShopMallCategoryActivity: the category list and the item grid): the views the screen reaches through its binding.
 */
public abstract class ActivityShopMallCategoryBinding extends ViewDataBinding {
    /**
     * The first argument becomes categoryList and the second becomes itemGrid, so swapping them at
     * the call site would swap the lists.
     */
    protected ActivityShopMallCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoryList
        , androidx.recyclerview.widget.RecyclerView itemGrid
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.itemGrid = itemGrid;
    }

    public final androidx.recyclerview.widget.RecyclerView categoryList;
    public final androidx.recyclerview.widget.RecyclerView itemGrid;
}
