/*
 * Holds the views of the claims screen: a SmartRefreshLayout, a RecyclerView and a text view named
 * applyButton. The subclass supplies all three once, and they stay fixed as final fields.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_my_claimant (claim.MyClaimantActivity: back, title; the claims; apply): the views the screen reaches through its binding.
 */
public abstract class ActivityMyClaimantBinding extends ViewDataBinding {
    /**
     * The three views arrive in the same order as the fields.
     */
    protected ActivityMyClaimantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView applyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.applyButton = applyButton;
    }

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView applyButton;
}
