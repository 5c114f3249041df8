/*
 * Holds final references to a fee row: three divider views, the name, price and value texts, and a
 * total label and total price, all set once from the generated subclass.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_driving_school_detail_fee (adapterSpecial.DrivingSchoolFeeDetailAdapter's fee row).
 */
public abstract class DrivingSchoolFeeDetailBinding extends ViewDataBinding {
    /**
     * The dividers are typed as plain View, so callers can only use generic view operations, such
     * as visibility, on them.
     */
    public final android.view.View topDivider;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView valueText;
    public final android.view.View dividerView;
    public final android.widget.TextView totalLabelText;
    public final android.widget.TextView totalPriceText;
    public final android.view.View bottomDivider;

    /**
     * All eight views arrive on one line in slot order 1 to 8, with topDivider first and
     * bottomDivider last.
     */
    protected DrivingSchoolFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topDivider, android.widget.TextView nameText, android.widget.TextView priceText, android.widget.TextView valueText, android.view.View dividerView, android.widget.TextView totalLabelText, android.widget.TextView totalPriceText, android.view.View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.nameText = nameText;
        this.priceText = priceText;
        this.valueText = valueText;
        this.dividerView = dividerView;
        this.totalLabelText = totalLabelText;
        this.totalPriceText = totalPriceText;
        this.bottomDivider = bottomDivider;
    }
}
