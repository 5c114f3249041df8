/*
 * Holds the views of one month-rent order row. These are text views for dates, stores, months,
 * order number, car, amounts, status, renewal and countdown, plus the bottom and pay-item layouts,
 * a spacer view and a status image. The subclass resolves them from the row's view and passes them
 * in declaration order to the protected constructor, which fills the final public fields.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout month_rent_car_order_item (adapterSpecial.MonthRentCarOrderAdapter's month-rent order row).
 */
public abstract class MonthRentCarOrderItemBinding extends ViewDataBinding {
    /**
     * The fields are declared ahead of the constructor and assigned only inside it. Being final,
     * each keeps the same view for the binding's life, so updating a row means changing the views'
     * content, not the fields.
     */
    public final android.widget.TextView tvCreatedDate;
    public final android.widget.TextView tvGoStoreName;
    public final android.widget.TextView tvMonthNum;
    public final android.widget.TextView tvToStoreName;
    public final android.widget.TextView tvApplyNo;
    public final android.widget.TextView tvStartTime;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvCarName;
    public final android.widget.TextView tvCopy;
    public final android.widget.TextView tvTotalAmt;
    public final android.widget.TextView tvPayItem;
    public final android.widget.TextView tvPay;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvRenewal;
    public final android.widget.TextView tvCountdown;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout payItemLayout;
    /**
     * payItemSpace is typed as a plain View, so only View methods such as setVisibility apply to
     * it.
     */
    public final android.view.View payItemSpace;
    public final android.widget.ImageView ivStatus;

    /**
     * Nineteen views follow the three standard arguments, and their order matches slots 1 to 19 of
     * the subclass's id table. The compiler checks only the types, so two TextViews swapped here
     * would bind silently to the wrong fields.
     */
    protected MonthRentCarOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCreatedDate
        , android.widget.TextView tvGoStoreName
        , android.widget.TextView tvMonthNum
        , android.widget.TextView tvToStoreName
        , android.widget.TextView tvApplyNo
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvCarName
        , android.widget.TextView tvCopy
        , android.widget.TextView tvTotalAmt
        , android.widget.TextView tvPayItem
        , android.widget.TextView tvPay
        , android.widget.TextView tvStatus
        , android.widget.TextView tvRenewal
        , android.widget.TextView tvCountdown
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout payItemLayout
        , android.view.View payItemSpace
        , android.widget.ImageView ivStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreatedDate = tvCreatedDate;
        this.tvGoStoreName = tvGoStoreName;
        this.tvMonthNum = tvMonthNum;
        this.tvToStoreName = tvToStoreName;
        this.tvApplyNo = tvApplyNo;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvCarName = tvCarName;
        this.tvCopy = tvCopy;
        this.tvTotalAmt = tvTotalAmt;
        this.tvPayItem = tvPayItem;
        this.tvPay = tvPay;
        this.tvStatus = tvStatus;
        this.tvRenewal = tvRenewal;
        this.tvCountdown = tvCountdown;
        this.bottomLayout = bottomLayout;
        this.payItemLayout = payItemLayout;
        this.payItemSpace = payItemSpace;
        this.ivStatus = ivStatus;
    }
}
