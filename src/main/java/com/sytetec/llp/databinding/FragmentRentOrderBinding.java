/*
 * Gives the rent-order tab direct handles on its refresh layout, order list, day and month tab
 * texts and empty text. All are public final and assigned once by the constructor from the
 * subclass's casts.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_rent_order (view.carrental.RentOrderFragment): the day/month tabs, the refreshing order list
 * and its empty text.
 */
public abstract class FragmentRentOrderBinding extends ViewDataBinding {
    /**
     * The parameters come in slot order 1 to 5; swapping two of the TextView arguments would still
     * compile but would bind the wrong views.
     */
    protected FragmentRentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshRentOrder
        , androidx.recyclerview.widget.RecyclerView rvRentOrder
        , android.widget.TextView tvDayRentOrder
        , android.widget.TextView tvMonthRentOrder
        , android.widget.TextView tvRentOrderEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRentOrder = refreshRentOrder;
        this.rvRentOrder = rvRentOrder;
        this.tvDayRentOrder = tvDayRentOrder;
        this.tvMonthRentOrder = tvMonthRentOrder;
        this.tvRentOrderEmpty = tvRentOrderEmpty;
    }

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshRentOrder;
    public final androidx.recyclerview.widget.RecyclerView rvRentOrder;
    public final android.widget.TextView tvDayRentOrder;
    public final android.widget.TextView tvMonthRentOrder;
    public final android.widget.TextView tvRentOrderEmpty;
}
