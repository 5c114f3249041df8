/*
 * Holds the quick-fix choice screen's back icon, the XRecyclerView of items, the price TextView
 * and the confirm button as public final fields, each filled once by the protected constructor.
 * Their parameter order is the order CarLifeChoiceBindingImpl uses to pass its slots 1 to 4, so
 * the two must change together.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout car_life_choice (carlifedemand.quickfix.CarLifeChoiceActivity: back; the quick-fix items; the chosen item's price and confirm): the views the screen reaches through its binding.
 */
public abstract class CarLifeChoiceBinding extends ViewDataBinding {
    protected CarLifeChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.jcodecraeer.xrecyclerview.XRecyclerView recyclerView
        , android.widget.TextView tvMoney
        , android.widget.TextView btnConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvMoney = tvMoney;
        this.btnConfirm = btnConfirm;
    }

    public final android.widget.ImageView ivBack;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recyclerView;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView btnConfirm;
}
