/*
 * Holds the card centre screen's back icon, SmartRefreshLayout and RecyclerView as public final
 * fields. The protected constructor assigns them once, in the order CardManagerNewBindingImpl
 * passes its slots 1 to 3. The local field count goes straight to ViewDataBinding, and a subclass
 * is the only way to create this binding.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout card_manager_new (view.personalcenter.CardManagerNewActivity: back; the card centre list (header and vouchers to receive)): the views the screen reaches through its binding.
 */
public abstract class CardManagerNewBinding extends ViewDataBinding {
    protected CardManagerNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public final android.widget.ImageView backView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
