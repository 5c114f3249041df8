/*
 * Holds the three views the order tab works with as public final fields, filled once by the
 * subclass constructor from its scanned bindings array.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_drive_order (view.drivingschool.OrderFragment: the orders and the empty note): the views the tab reaches through its binding.
 */
public abstract class FragmentDriveOrderBinding extends ViewDataBinding {
    /**
     * The parameters arrive in the subclass's slot order 1 to 3, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected FragmentDriveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView orderList
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.orderList = orderList;
        this.emptyText = emptyText;
    }

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView orderList;
    public final android.widget.TextView emptyText;
}
