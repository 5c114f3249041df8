/*
 * Holds four views of the month-pay layout: a refreshable list, and a bottom bar with the
 * total-amount text. The protected constructor sets each in a final field. The screens that use
 * this binding read these fields instead of searching the view tree, so they all depend on the
 * layout keeping these ids and view types.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_order_month_pay (CarMonthPayActivity, MonthPayActivity, OrderMonthPayActivity): the views the screen reaches through bindingView.
 */
public abstract class ActivityOrderMonthPayBinding extends ViewDataBinding {
    protected ActivityOrderMonthPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout layoutBottom
        , android.widget.TextView tvTotalAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.layoutBottom = layoutBottom;
        this.tvTotalAmount = tvTotalAmount;
    }

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout layoutBottom;
    public final android.widget.TextView tvTotalAmount;
}
