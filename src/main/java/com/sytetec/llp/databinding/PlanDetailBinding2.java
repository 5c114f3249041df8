/*
 * Gives one package block's RecyclerView and title TextView to the screen as public final fields,
 * set once by the subclass. No variables are declared, so no rebind fills the list or the title.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout plan_detail_pac (one business package on PlanDetailActivity): its title and its detail list.
 */
public abstract class PlanDetailBinding2 extends ViewDataBinding {
    /**
     * The recycler comes first, then the title; the subclass passes bindings[1] and bindings[2] in
     * that order.
     */
    protected PlanDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView detailRecycler
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailRecycler = detailRecycler;
        this.titleText = titleText;
    }

    public final androidx.recyclerview.widget.RecyclerView detailRecycler;
    public final android.widget.TextView titleText;
}
