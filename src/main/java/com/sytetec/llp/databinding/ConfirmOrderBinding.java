/*
 * Exposes the order confirmation screen's seventeen views as public final fields: order summary
 * texts, the person-info block with its name, phone, address and car-type inputs, and the confirm
 * control. A subclass maps the views from the inflated layout and passes them to the protected
 * constructor in a fixed order. That parameter order must match the slot order the subclass casts
 * from, because a mismatch between two views of the same type would swap them silently instead of
 * failing.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout confirm_order (ConfirmOrderActivity): the views the screen reaches through bindingView.
 */
public abstract class ConfirmOrderBinding extends ViewDataBinding {
    /**
     * Each argument is stored once in its same-named field; _localFieldCount goes straight to
     * ViewDataBinding as the number of observable fields it tracks.
     */
    protected ConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imvReturn
        , android.widget.TextView tvOrderNo
        , android.widget.TextView tvItemName
        , android.widget.TextView tvItemPrice
        , android.widget.TextView tvTime
        , android.widget.LinearLayout layoutEmptyInfo
        , android.widget.TextView fillPersonInfo
        , android.widget.LinearLayout layoutPersonInfo
        , android.widget.TextView txtEdit
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.widget.TextView tvAddrSelect
        , android.widget.EditText etAddress
        , android.widget.LinearLayout layoutCarType
        , android.widget.EditText etCarType
        , android.widget.TextView tvTotalPrice
        , android.widget.TextView confirmOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvReturn = imvReturn;
        this.tvOrderNo = tvOrderNo;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvTime = tvTime;
        this.layoutEmptyInfo = layoutEmptyInfo;
        this.fillPersonInfo = fillPersonInfo;
        this.layoutPersonInfo = layoutPersonInfo;
        this.txtEdit = txtEdit;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvAddrSelect = tvAddrSelect;
        this.etAddress = etAddress;
        this.layoutCarType = layoutCarType;
        this.etCarType = etCarType;
        this.tvTotalPrice = tvTotalPrice;
        this.confirmOrder = confirmOrder;
    }

    /**
     * The fields are declared after the constructor but assigned in it, which Java permits; none
     * can be reassigned because each is final.
     */
    public final android.widget.ImageView imvReturn;
    public final android.widget.TextView tvOrderNo;
    public final android.widget.TextView tvItemName;
    public final android.widget.TextView tvItemPrice;
    public final android.widget.TextView tvTime;
    public final android.widget.LinearLayout layoutEmptyInfo;
    public final android.widget.TextView fillPersonInfo;
    public final android.widget.LinearLayout layoutPersonInfo;
    public final android.widget.TextView txtEdit;
    public final android.widget.EditText etName;
    public final android.widget.EditText etPhone;
    public final android.widget.TextView tvAddrSelect;
    public final android.widget.EditText etAddress;
    public final android.widget.LinearLayout layoutCarType;
    public final android.widget.EditText etCarType;
    public final android.widget.TextView tvTotalPrice;
    public final android.widget.TextView confirmOrder;
}
