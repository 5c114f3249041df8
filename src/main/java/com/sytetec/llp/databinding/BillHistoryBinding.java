/*
 * Holds the two views the bill history screen uses, the year selector TextView and the
 * RecyclerView, as public final fields. Each is set once in the protected constructor, so only a
 * subclass that maps the layout, such as BillHistoryBindingImpl, can create it.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout bill_history (billnew.BillHistoryActivity, read by number 2131492922: back and title, the year choice, the bills per month): the views the screen reaches through its binding.
 */
public abstract class BillHistoryBinding extends ViewDataBinding {
    protected BillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvYearSelect
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvYearSelect = tvYearSelect;
        this.recyclerView = recyclerView;
    }

    public final android.widget.TextView tvYearSelect;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
