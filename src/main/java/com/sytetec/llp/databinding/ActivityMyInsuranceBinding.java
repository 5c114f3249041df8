/*
 * Holds the views of the insurance screen: a SmartRefreshLayout, a RecyclerView and a text view
 * named customerServiceView. The subclass passes all three in once, and they stay final
 * afterwards.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_my_insurance (insurance.MyInsuranceActivity: back, title; the policies of the chosen car; customer service): the views the screen reaches through its binding.
 */
public abstract class ActivityMyInsuranceBinding extends ViewDataBinding {
    /**
     * The three views arrive in field order, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityMyInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView customerServiceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.customerServiceView = customerServiceView;
    }

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView customerServiceView;
}
