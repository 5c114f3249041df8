/*
 * Exposes the month bill screen's pull-to-refresh container and the list inside it as final public
 * fields, set once by the subclass through the protected constructor. The refresh layout is a
 * SmartRefreshLayout and the list is a RecyclerView.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout month_bill (billnew.MonthBillActivity, read by number 2131492972: back and title, the month's bill entries): the views the screen reaches through its binding.
 */
public abstract class MonthBillBinding extends ViewDataBinding {
    protected MonthBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
