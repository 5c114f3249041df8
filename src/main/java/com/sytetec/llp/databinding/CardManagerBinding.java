/*
 * Exposes the voucher list screen's header back icon, header text, SmartRefreshLayout and
 * RecyclerView as public final fields, each set once by the protected constructor. The parameter
 * order is the one CardManagerBindingImpl follows when passing slots 1 to 4, so changing one means
 * changing the other. The local field count is passed to ViewDataBinding untouched.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout card_manager (view.personalcenter.CardManagerGetNewActivity: back, the header link; the vouchers handed out): the views the screen reaches through its binding.
 */
public abstract class CardManagerBinding extends ViewDataBinding {
    protected CardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHeaderBack
        , android.widget.TextView tvHeaderText
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeaderBack = ivHeaderBack;
        this.tvHeaderText = tvHeaderText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public final android.widget.ImageView ivHeaderBack;
    public final android.widget.TextView tvHeaderText;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
