/*
 * Gives the monthly rent confirmation screen direct access to its forty-five views. These include
 * buttons and price text; the payment, coupon, service and instalment choices with their check
 * images; the car summary; six MonthRentInfoView rows for months, dates and store details; the
 * guide, process and guarantee sections; deposit details; and a horizontally scrolling holiday
 * list. The subclass looks the views up and passes them to the protected constructor, which copies
 * each into a final public field. Callers then read and change these views directly, and the
 * binding itself holds no data.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout month_rent_confirm (view.carrental.ConfirmMonthRentCarActivity): the views the screen reaches through bindingView.
 */
public abstract class MonthRentConfirmBinding extends ViewDataBinding {
    /**
     * The forty-five view arguments must come in the subclass's slot order, 1 to 45. Many
     * arguments share a type, such as the ImageView check marks and the TextView prices, so a swap
     * still compiles and only shows up as the wrong view changing.
     */
    protected MonthRentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCarRent
        , android.widget.TextView btnBookMonthRent
        , android.widget.TextView tvRentPrice
        , android.widget.LinearLayout llPayMonthRent
        , android.widget.LinearLayout llFreePayment
        , android.widget.TextView llCoupon
        , android.widget.LinearLayout llWorryTreasure
        , android.widget.LinearLayout llWorrySupreme
        , android.widget.LinearLayout llFullPayment
        , android.widget.LinearLayout llInstalment
        , android.widget.ImageView ivWorryTreasureCheck
        , android.widget.TextView tvBaseServiceFee
        , android.widget.ImageView ivWorrySupremeCheck
        , android.widget.TextView tvTotalPrice
        , android.widget.ImageView ivFullPaymentCheck
        , android.widget.ImageView ivInstalmentCheck
        , android.widget.ImageView ivCar
        , android.widget.TextView tvCarName
        , android.widget.TextView tvCarInfo
        , com.sytetec.llp.view.customview.MonthRentInfoView itemRentMonths
        , com.sytetec.llp.view.customview.MonthRentInfoView itemPickUpDate
        , com.sytetec.llp.view.customview.MonthRentInfoView itemReturnDate
        , com.sytetec.llp.view.customview.MonthRentInfoView itemStoreName
        , com.sytetec.llp.view.customview.MonthRentInfoView itemStoreHours
        , com.sytetec.llp.view.customview.MonthRentInfoView itemStoreAddress
        , android.widget.LinearLayout llPickUpGuide
        , android.widget.ImageView ivPickUpGuide
        , android.widget.LinearLayout llProcess
        , android.widget.ImageView ivProcess
        , android.widget.LinearLayout llGuarantee
        , android.widget.ImageView ivGuarantee
        , android.widget.TextView tvDeposit
        , android.widget.ImageView ivFreePaymentCheck
        , android.widget.ImageView ivPayMonthRentCheck
        , android.widget.TextView tvBookType
        , android.widget.LinearLayout llDepositInfo
        , android.widget.HorizontalScrollView svHoliday
        , android.widget.LinearLayout llHolidayList
        , android.widget.TextView tvCouponDiscount
        , android.widget.LinearLayout llCouponDiscount
        , android.widget.TextView tvCarRentFee
        , android.widget.TextView tvMonthPriceDetail
        , android.widget.TextView tvInstalmentPrice
        , android.widget.TextView tvInstalmentHint
        , android.widget.TextView tvDepositFee
    ) {
        // The parent is set up before any field, so _localFieldCount reaches ViewDataBinding
        // first; with 0, as the subclass passes, no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCarRent = btnCarRent;
        this.btnBookMonthRent = btnBookMonthRent;
        this.tvRentPrice = tvRentPrice;
        this.llPayMonthRent = llPayMonthRent;
        this.llFreePayment = llFreePayment;
        // llCoupon is declared as a TextView, so the view with that id in the layout must be a
        // TextView for the subclass's cast to succeed.
        this.llCoupon = llCoupon;
        this.llWorryTreasure = llWorryTreasure;
        this.llWorrySupreme = llWorrySupreme;
        this.llFullPayment = llFullPayment;
        this.llInstalment = llInstalment;
        this.ivWorryTreasureCheck = ivWorryTreasureCheck;
        this.tvBaseServiceFee = tvBaseServiceFee;
        this.ivWorrySupremeCheck = ivWorrySupremeCheck;
        this.tvTotalPrice = tvTotalPrice;
        this.ivFullPaymentCheck = ivFullPaymentCheck;
        this.ivInstalmentCheck = ivInstalmentCheck;
        this.ivCar = ivCar;
        this.tvCarName = tvCarName;
        this.tvCarInfo = tvCarInfo;
        this.itemRentMonths = itemRentMonths;
        this.itemPickUpDate = itemPickUpDate;
        this.itemReturnDate = itemReturnDate;
        this.itemStoreName = itemStoreName;
        this.itemStoreHours = itemStoreHours;
        this.itemStoreAddress = itemStoreAddress;
        this.llPickUpGuide = llPickUpGuide;
        this.ivPickUpGuide = ivPickUpGuide;
        this.llProcess = llProcess;
        this.ivProcess = ivProcess;
        this.llGuarantee = llGuarantee;
        this.ivGuarantee = ivGuarantee;
        this.tvDeposit = tvDeposit;
        this.ivFreePaymentCheck = ivFreePaymentCheck;
        this.ivPayMonthRentCheck = ivPayMonthRentCheck;
        this.tvBookType = tvBookType;
        this.llDepositInfo = llDepositInfo;
        this.svHoliday = svHoliday;
        this.llHolidayList = llHolidayList;
        this.tvCouponDiscount = tvCouponDiscount;
        this.llCouponDiscount = llCouponDiscount;
        this.tvCarRentFee = tvCarRentFee;
        this.tvMonthPriceDetail = tvMonthPriceDetail;
        this.tvInstalmentPrice = tvInstalmentPrice;
        this.tvInstalmentHint = tvInstalmentHint;
        this.tvDepositFee = tvDepositFee;
    }

    public final android.widget.TextView btnCarRent;
    public final android.widget.TextView btnBookMonthRent;
    public final android.widget.TextView tvRentPrice;
    /**
     * The option rows here are LinearLayouts and their check marks are ImageViews. Neither class
     * keeps a checked state of its own the way a CheckBox does, so whichever option is chosen must
     * be tracked by the caller.
     */
    public final android.widget.LinearLayout llPayMonthRent;
    public final android.widget.LinearLayout llFreePayment;
    public final android.widget.TextView llCoupon;
    public final android.widget.LinearLayout llWorryTreasure;
    public final android.widget.LinearLayout llWorrySupreme;
    public final android.widget.LinearLayout llFullPayment;
    public final android.widget.LinearLayout llInstalment;
    public final android.widget.ImageView ivWorryTreasureCheck;
    public final android.widget.TextView tvBaseServiceFee;
    public final android.widget.ImageView ivWorrySupremeCheck;
    public final android.widget.TextView tvTotalPrice;
    public final android.widget.ImageView ivFullPaymentCheck;
    public final android.widget.ImageView ivInstalmentCheck;
    public final android.widget.ImageView ivCar;
    public final android.widget.TextView tvCarName;
    public final android.widget.TextView tvCarInfo;
    /**
     * The six item rows are MonthRentInfoView, a class of this app, so what they accept is defined
     * in that class, not here.
     */
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemRentMonths;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemPickUpDate;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemReturnDate;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemStoreName;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemStoreHours;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemStoreAddress;
    public final android.widget.LinearLayout llPickUpGuide;
    public final android.widget.ImageView ivPickUpGuide;
    public final android.widget.LinearLayout llProcess;
    public final android.widget.ImageView ivProcess;
    public final android.widget.LinearLayout llGuarantee;
    public final android.widget.ImageView ivGuarantee;
    public final android.widget.TextView tvDeposit;
    public final android.widget.ImageView ivFreePaymentCheck;
    public final android.widget.ImageView ivPayMonthRentCheck;
    public final android.widget.TextView tvBookType;
    public final android.widget.LinearLayout llDepositInfo;
    /**
     * svHoliday and llHolidayList are separate fields. A HorizontalScrollView takes only one
     * direct child, so entries added at run time cannot go straight into svHoliday.
     */
    public final android.widget.HorizontalScrollView svHoliday;
    public final android.widget.LinearLayout llHolidayList;
    /**
     * tvCouponDiscount and llCouponDiscount are exposed separately, so the discount text and its
     * container can be changed independently.
     */
    public final android.widget.TextView tvCouponDiscount;
    public final android.widget.LinearLayout llCouponDiscount;
    public final android.widget.TextView tvCarRentFee;
    public final android.widget.TextView tvMonthPriceDetail;
    public final android.widget.TextView tvInstalmentPrice;
    public final android.widget.TextView tvInstalmentHint;
    /**
     * tvDepositFee is the last argument and field, matching slot 45 in the subclass, so a new view
     * goes after it in both places.
     */
    public final android.widget.TextView tvDepositFee;
}
