/*
 * Holds typed references to the four views of a car row so callers reach them without looking each
 * one up; a subclass's constructor supplies them once, and they never change afterwards because
 * each field is final.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_car_rent_car_with_price (adapterSpecial.ChoseRentCarAdapter's car row).
 */
public abstract class ChoseRentCarBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView nameText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView priceText;

    /**
     * _localFieldCount is passed straight through to ViewDataBinding untouched.
     */
    protected ChoseRentCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView nameText, android.widget.TextView detailText, android.widget.TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.detailText = detailText;
        this.priceText = priceText;
    }
}
