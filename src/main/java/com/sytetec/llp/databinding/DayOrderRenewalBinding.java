/*
 * Holds the twenty-three views of a day-rental renewal screen. These are the back button and date
 * selector, the current rental's store and times, and the renewal's start and end, each split into
 * date, weekday and time texts. The rest are the renewal duration and daily rent figures, the car
 * picture with its name and details, two check boxes, and the service, fee-detail and total fee
 * texts. Its subclass maps these from the layout and passes them by position, so this parameter
 * list and the field set must stay in step with that mapping.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout day_order_renewal (view.carrental.DayOrderRenewalActivity): the views the screen reaches through bindingView.
 */
public abstract class DayOrderRenewalBinding extends ViewDataBinding {
    /**
     * Parameters arrive in slot order 1 to 23 of the subclass's id table, which is why the check
     * boxes and fee texts come before the back button. Reordering here without reordering there
     * would put views of the same type into the wrong fields.
     */
    protected DayOrderRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbSupremeTreasure
        , android.widget.TextView tvServiceFee
        , android.widget.TextView tvTotalFee
        , android.widget.CheckBox cbWorryTreasure
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llSelectDate
        , android.widget.TextView tvFeeDetail
        , android.widget.TextView tvRentDuration
        , android.widget.TextView tvStoreName
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvRenewStartDate
        , android.widget.TextView tvRenewStartWeek
        , android.widget.TextView tvRenewStartTime
        , android.widget.TextView tvRenewEndDate
        , android.widget.TextView tvRenewEndWeek
        , android.widget.TextView tvRenewEndTime
        , android.widget.TextView tvRenewDuration
        , android.widget.TextView tvDailyRentPrice
        , android.widget.TextView tvDailyRentAmount
        , android.widget.ImageView ivCarImage
        , android.widget.TextView tvCarName
        , android.widget.TextView tvCarInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSupremeTreasure = cbSupremeTreasure;
        this.tvServiceFee = tvServiceFee;
        this.tvTotalFee = tvTotalFee;
        this.cbWorryTreasure = cbWorryTreasure;
        this.ivBack = ivBack;
        this.llSelectDate = llSelectDate;
        this.tvFeeDetail = tvFeeDetail;
        this.tvRentDuration = tvRentDuration;
        this.tvStoreName = tvStoreName;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvRenewStartDate = tvRenewStartDate;
        this.tvRenewStartWeek = tvRenewStartWeek;
        this.tvRenewStartTime = tvRenewStartTime;
        this.tvRenewEndDate = tvRenewEndDate;
        this.tvRenewEndWeek = tvRenewEndWeek;
        this.tvRenewEndTime = tvRenewEndTime;
        this.tvRenewDuration = tvRenewDuration;
        this.tvDailyRentPrice = tvDailyRentPrice;
        this.tvDailyRentAmount = tvDailyRentAmount;
        this.ivCarImage = ivCarImage;
        this.tvCarName = tvCarName;
        this.tvCarInfo = tvCarInfo;
    }

    /**
     * cbSupremeTreasure and cbWorryTreasure are CheckBoxes, so they carry a checked state that the
     * other fields lack.
     */
    public final android.widget.CheckBox cbSupremeTreasure;
    public final android.widget.TextView tvServiceFee;
    public final android.widget.TextView tvTotalFee;
    public final android.widget.CheckBox cbWorryTreasure;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout llSelectDate;
    public final android.widget.TextView tvFeeDetail;
    /**
     * tvStartTime and tvEndTime are single views, while each renewal endpoint below is split
     * across separate date, week and time views.
     */
    public final android.widget.TextView tvRentDuration;
    public final android.widget.TextView tvStoreName;
    public final android.widget.TextView tvStartTime;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvRenewStartDate;
    public final android.widget.TextView tvRenewStartWeek;
    public final android.widget.TextView tvRenewStartTime;
    public final android.widget.TextView tvRenewEndDate;
    public final android.widget.TextView tvRenewEndWeek;
    public final android.widget.TextView tvRenewEndTime;
    public final android.widget.TextView tvRenewDuration;
    public final android.widget.TextView tvDailyRentPrice;
    public final android.widget.TextView tvDailyRentAmount;
    public final android.widget.ImageView ivCarImage;
    public final android.widget.TextView tvCarName;
    public final android.widget.TextView tvCarInfo;
}
