/*
 * Exposes the date label and the list of the bill-rights screen as public final fields. A subclass
 * constructor fills them once with views already found under _root, and nothing here sets their
 * content.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout my_bill_rights (MyBillRightsActivity, MyBillRightsActivity): the views the screen reaches through bindingView.
 */
public abstract class MyBillRightsBinding extends ViewDataBinding {
    protected MyBillRightsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDate
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.recyclerView = recyclerView;
    }

    public final android.widget.TextView tvDate;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
