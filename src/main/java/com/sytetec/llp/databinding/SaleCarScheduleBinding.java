/*
 * Holds the refresh layout and the list of the sale car schedule screen as public final fields.
 * The constructor assigns them once, after the base ViewDataBinding has been initialized with the
 * root and the local field count.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_sale_car_schedule (view.home.salecar.SaleCarScheduleActivity): the views the screen reaches through bindingView.
 */
public abstract class SaleCarScheduleBinding extends ViewDataBinding {
    protected SaleCarScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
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
