/*
 * Exposes the pull-to-refresh container and the list inside the inquiry layout as final fields,
 * set once by the protected constructor from views the subclass finds.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_order_inquiry (CarInquiryActivity and OrderInquiryActivity: back and title of each, the list): the views the screen reaches through its binding.
 */
public abstract class ActivityOrderInquiryBinding extends ViewDataBinding {
    /**
     * refreshLayout and recyclerView are stored in argument order, and a null argument stays null
     * in its field.
     */
    protected ActivityOrderInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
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
