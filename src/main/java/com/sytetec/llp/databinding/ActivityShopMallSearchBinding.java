/*
 * Holds four views of the shop search layout as final fields set once by the protected
 * constructor. Two are tied to the filter button: an arrow image and a plain View. The other two
 * are a refreshable container and the result list inside it.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_shop_mall_search (view.shopmall.ShopMallSearchActivity: the filter button's arrow and anchor, the result list and its refresh layout): the views the screen reaches through its binding.
 */
public abstract class ActivityShopMallSearchBinding extends ViewDataBinding {
    protected ActivityShopMallSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView filterArrow
        , android.view.View filterAnchor
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView searchList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterArrow = filterArrow;
        this.filterAnchor = filterAnchor;
        this.refreshLayout = refreshLayout;
        this.searchList = searchList;
    }

    public final android.widget.ImageView filterArrow;
    /**
     * Typed as View, so the subclass accepts any view class under filter_anchor.
     */
    public final android.view.View filterAnchor;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView searchList;
}
