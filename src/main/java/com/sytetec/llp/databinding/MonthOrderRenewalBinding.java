/*
 * Gives the monthly order renewal screen typed access to its seventeen views: the back image, two
 * check boxes, the fee detail and renew-month controls, the car image, and the text views for car,
 * months, store, dates and prices. The subclass looks them up and passes them to the protected
 * constructor, which stores each in a final public field. The set of views is therefore fixed for
 * the binding's life.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout month_order_renewal (view.carrental.MonthOrderRenewalActivity): the views the screen reaches through bindingView.
 */
public abstract class MonthOrderRenewalBinding extends ViewDataBinding {
    /**
     * Arguments must arrive in the same order as the subclass's binding slots 1 to 17. A swapped
     * pair of TextView arguments would still compile but would put text in the wrong view.
     */
    protected MonthOrderRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.CheckBox cbWorryTreasure
        , android.widget.CheckBox cbWorrySupremeTreasure
        , android.widget.TextView btnFeeDetail
        , android.widget.LinearLayout llRenewMonth
        , android.widget.ImageView ivCar
        , android.widget.TextView tvCarName
        , android.widget.TextView tvCarConfig
        , android.widget.TextView tvMonthNum
        , android.widget.TextView tvStoreName
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvDailyPrice
        , android.widget.TextView tvRentAmount
        , android.widget.TextView tvServiceFee
        , android.widget.TextView tvTotalPrice
        , android.widget.TextView tvSelectedMonth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.cbWorryTreasure = cbWorryTreasure;
        this.cbWorrySupremeTreasure = cbWorrySupremeTreasure;
        this.btnFeeDetail = btnFeeDetail;
        this.llRenewMonth = llRenewMonth;
        this.ivCar = ivCar;
        this.tvCarName = tvCarName;
        this.tvCarConfig = tvCarConfig;
        this.tvMonthNum = tvMonthNum;
        this.tvStoreName = tvStoreName;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvDailyPrice = tvDailyPrice;
        this.tvRentAmount = tvRentAmount;
        this.tvServiceFee = tvServiceFee;
        this.tvTotalPrice = tvTotalPrice;
        this.tvSelectedMonth = tvSelectedMonth;
    }

    /**
     * These fields are final and never null-checked here, so any view the layout lacks stays null
     * for the whole life of the binding.
     */
    public final android.widget.ImageView ivBack;
    public final android.widget.CheckBox cbWorryTreasure;
    public final android.widget.CheckBox cbWorrySupremeTreasure;
    /**
     * btnFeeDetail is typed as a TextView, so callers attach clicks through
     * View.setOnClickListener rather than any Button-specific API.
     */
    public final android.widget.TextView btnFeeDetail;
    public final android.widget.LinearLayout llRenewMonth;
    public final android.widget.ImageView ivCar;
    public final android.widget.TextView tvCarName;
    public final android.widget.TextView tvCarConfig;
    public final android.widget.TextView tvMonthNum;
    public final android.widget.TextView tvStoreName;
    public final android.widget.TextView tvStartTime;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvDailyPrice;
    public final android.widget.TextView tvRentAmount;
    public final android.widget.TextView tvServiceFee;
    public final android.widget.TextView tvTotalPrice;
    public final android.widget.TextView tvSelectedMonth;
}
