/*
 * Holds the eighteen views of one day-rent order row as public final fields for the adapter to
 * fill: dates, stores, times, car name, order number, amount, status, countdown, and the cancel,
 * option, copy and pay controls. They are set once, through the constructor, in the same order as
 * the field list. No variables are declared, so no rebind sets any of them.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout rent_car_order_item (adapterSpecial.RentCarOrderAdapter's day-rent order row).
 */
public abstract class RentCarOrderItemBinding extends ViewDataBinding {
    public final android.widget.TextView createdDateText;
    public final android.widget.TextView goStoreText;
    public final android.widget.TextView toStoreText;
    public final android.widget.TextView startTimeText;
    public final android.widget.TextView endTimeText;
    public final android.widget.TextView carNameText;
    public final android.widget.TextView orderNoText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView payButtonText;
    /**
     * cancelButton, optionButton and copyOrderNoButton are TextViews, while payButton is a
     * LinearLayout whose label is the separate payButtonText.
     */
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView optionButton;
    public final android.widget.TextView statusTextView;
    public final android.widget.TextView copyOrderNoButton;
    public final android.widget.TextView countdownText;
    public final android.widget.LinearLayout buttonLayout;
    public final android.widget.LinearLayout payButton;
    /**
     * payTipView is typed as a plain View, so only View methods are reachable on it without a
     * cast.
     */
    public final android.view.View payTipView;
    public final android.widget.ImageView statusIcon;

    /**
     * The subclass must pass the views in this parameter order. Two TextViews swapped here would
     * still compile, and each would show the other's text.
     */
    protected RentCarOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView createdDateText
        , android.widget.TextView goStoreText
        , android.widget.TextView toStoreText
        , android.widget.TextView startTimeText
        , android.widget.TextView endTimeText
        , android.widget.TextView carNameText
        , android.widget.TextView orderNoText
        , android.widget.TextView amountText
        , android.widget.TextView payButtonText
        , android.widget.TextView cancelButton
        , android.widget.TextView optionButton
        , android.widget.TextView statusTextView
        , android.widget.TextView copyOrderNoButton
        , android.widget.TextView countdownText
        , android.widget.LinearLayout buttonLayout
        , android.widget.LinearLayout payButton
        , android.view.View payTipView
        , android.widget.ImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdDateText = createdDateText;
        this.goStoreText = goStoreText;
        this.toStoreText = toStoreText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.carNameText = carNameText;
        this.orderNoText = orderNoText;
        this.amountText = amountText;
        this.payButtonText = payButtonText;
        this.cancelButton = cancelButton;
        this.optionButton = optionButton;
        this.statusTextView = statusTextView;
        this.copyOrderNoButton = copyOrderNoButton;
        this.countdownText = countdownText;
        this.buttonLayout = buttonLayout;
        this.payButton = payButton;
        this.payTipView = payTipView;
        this.statusIcon = statusIcon;
    }
}
