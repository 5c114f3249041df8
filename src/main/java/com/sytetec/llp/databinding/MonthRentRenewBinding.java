/*
 * Holds the back icon and month selector of the renewal screen as public final fields that screen
 * code reads directly. A subclass locates the views under the root and passes them in once through
 * the constructor.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout month_rent_renew (view.carrental.MonthRentRenewActivity): the views the screen reaches through bindingView.
 */
public abstract class MonthRentRenewBinding extends ViewDataBinding {
    protected MonthRentRenewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llSelectMonth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llSelectMonth = llSelectMonth;
    }

    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout llSelectMonth;
}
