/*
 * Holds the oil purchase screen's nine views as public final fields: the back button, coupon
 * image, name and price texts, the reduce and add buttons around the quantity text, the call
 * LinearLayout and the buy button. The protected constructor assigns each one once, in the exact
 * parameter order CarOilBindingImpl supplies from slots 1 to 9, so the two must change together.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout car_oil (CarOilActivity): the views the screen reaches through bindingView.
 */
public abstract class CarOilBinding extends ViewDataBinding {
    protected CarOilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView couponImage
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView reduceButton
        , android.widget.TextView quantityText
        , android.widget.TextView addButton
        , android.widget.LinearLayout callLayout
        , android.widget.TextView buyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.couponImage = couponImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.reduceButton = reduceButton;
        this.quantityText = quantityText;
        this.addButton = addButton;
        this.callLayout = callLayout;
        this.buyButton = buyButton;
    }

    public final android.widget.ImageView backButton;
    public final android.widget.ImageView couponImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView reduceButton;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView addButton;
    /**
     * callLayout is a LinearLayout, the only view here that is neither an image nor a text;
     * CarOilBindingImpl fills it from id rl_phone.
     */
    public final android.widget.LinearLayout callLayout;
    public final android.widget.TextView buyButton;
}
