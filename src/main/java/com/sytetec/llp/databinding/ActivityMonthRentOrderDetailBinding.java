/*
 * Holds the 35 views of the monthly rental order detail screen. These are text views for amounts,
 * fees, order number, status and car details, two RecyclerViews for instalments and pay bills, and
 * MonthRentInfoView rows for month count, start and end time, store, address and business hours.
 * There are also LinearLayout sections for pay bills, instalments, the pay bar, rent fee and
 * deposit, and image views for status, car and other icons. The subclass finds each view once and
 * passes it in. Every field is final, so the screen changes what the views show but never which
 * views they are.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_month_rent_order_detail (view.carrental.MonthRentOrderDetailActivity): the views the screen reaches through bindingView.
 */
public abstract class ActivityMonthRentOrderDetailBinding extends ViewDataBinding {
    /**
     * The 35 view arguments follow the same order as the fields below and as slots 1 to 35 of the
     * subclass's bindings array. The subclass's casts are the only type check each argument gets.
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected ActivityMonthRentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCarRentCenter
        , android.widget.TextView tvFeeDetail
        , android.widget.TextView tvCopyOrderNo
        , android.widget.TextView moreInstalments
        , android.widget.TextView btnPay
        , androidx.recyclerview.widget.RecyclerView rvInstalments
        , androidx.recyclerview.widget.RecyclerView rvPayBills
        , android.widget.TextView tvTotalAmt
        , android.widget.TextView tvDepositAmt
        , android.widget.TextView tvApplyNo
        , com.sytetec.llp.view.customview.MonthRentInfoView itemMonthNum
        , com.sytetec.llp.view.customview.MonthRentInfoView itemStartTime
        , com.sytetec.llp.view.customview.MonthRentInfoView itemEndTime
        , com.sytetec.llp.view.customview.MonthRentInfoView itemStoreName
        , com.sytetec.llp.view.customview.MonthRentInfoView itemAddress
        , android.widget.LinearLayout layoutPayBills
        , android.widget.LinearLayout layoutInstalments
        , android.widget.LinearLayout layoutPayBar
        , android.widget.LinearLayout layoutRentFee
        , android.widget.LinearLayout layoutDeposit
        , android.widget.TextView tvRentFee
        , android.widget.TextView tvDepositFee
        , android.widget.ImageView ivStatus
        , android.widget.TextView tvStatusTitle
        , android.widget.TextView tvStatusDesc
        , android.widget.ImageView ivCar
        , android.widget.ImageView ivPickUp
        , android.widget.ImageView ivProcess
        , android.widget.ImageView ivGuarantee
        , android.widget.TextView tvCarName
        , android.widget.TextView tvCarInfo
        , com.sytetec.llp.view.customview.MonthRentInfoView itemBusinessHours
        , android.widget.TextView tvRentFeeLabel
        , android.widget.TextView rentFeeNote
        , android.widget.TextView rentFeeArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCarRentCenter = tvCarRentCenter;
        this.tvFeeDetail = tvFeeDetail;
        this.tvCopyOrderNo = tvCopyOrderNo;
        this.moreInstalments = moreInstalments;
        this.btnPay = btnPay;
        this.rvInstalments = rvInstalments;
        this.rvPayBills = rvPayBills;
        this.tvTotalAmt = tvTotalAmt;
        this.tvDepositAmt = tvDepositAmt;
        this.tvApplyNo = tvApplyNo;
        this.itemMonthNum = itemMonthNum;
        this.itemStartTime = itemStartTime;
        this.itemEndTime = itemEndTime;
        this.itemStoreName = itemStoreName;
        this.itemAddress = itemAddress;
        this.layoutPayBills = layoutPayBills;
        this.layoutInstalments = layoutInstalments;
        this.layoutPayBar = layoutPayBar;
        this.layoutRentFee = layoutRentFee;
        this.layoutDeposit = layoutDeposit;
        this.tvRentFee = tvRentFee;
        this.tvDepositFee = tvDepositFee;
        this.ivStatus = ivStatus;
        this.tvStatusTitle = tvStatusTitle;
        this.tvStatusDesc = tvStatusDesc;
        this.ivCar = ivCar;
        this.ivPickUp = ivPickUp;
        this.ivProcess = ivProcess;
        this.ivGuarantee = ivGuarantee;
        this.tvCarName = tvCarName;
        this.tvCarInfo = tvCarInfo;
        this.itemBusinessHours = itemBusinessHours;
        this.tvRentFeeLabel = tvRentFeeLabel;
        this.rentFeeNote = rentFeeNote;
        this.rentFeeArrow = rentFeeArrow;
    }

    /**
     * The first field, tvCarRentCenter, is filled from slot 1 of the subclass's bindings and
     * tvFeeDetail from slot 2. The remaining fields take the slots in the same order.
     */
    public final android.widget.TextView tvCarRentCenter;
    public final android.widget.TextView tvFeeDetail;
    public final android.widget.TextView tvCopyOrderNo;
    public final android.widget.TextView moreInstalments;
    public final android.widget.TextView btnPay;
    /**
     * These two lists receive no layout manager or adapter from this binding, so whoever holds the
     * binding must supply both before items appear.
     */
    public final androidx.recyclerview.widget.RecyclerView rvInstalments;
    public final androidx.recyclerview.widget.RecyclerView rvPayBills;
    public final android.widget.TextView tvTotalAmt;
    public final android.widget.TextView tvDepositAmt;
    public final android.widget.TextView tvApplyNo;
    /**
     * The binding only holds these MonthRentInfoView rows and puts no data into them.
     */
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemMonthNum;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemStartTime;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemEndTime;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemStoreName;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemAddress;
    /**
     * Holding the LinearLayout containers lets the caller show or hide a whole block, such as the
     * pay bar, through a single view.
     */
    public final android.widget.LinearLayout layoutPayBills;
    public final android.widget.LinearLayout layoutInstalments;
    public final android.widget.LinearLayout layoutPayBar;
    public final android.widget.LinearLayout layoutRentFee;
    public final android.widget.LinearLayout layoutDeposit;
    public final android.widget.TextView tvRentFee;
    public final android.widget.TextView tvDepositFee;
    /**
     * The status icon comes first, followed by its title and description text views.
     */
    public final android.widget.ImageView ivStatus;
    public final android.widget.TextView tvStatusTitle;
    public final android.widget.TextView tvStatusDesc;
    public final android.widget.ImageView ivCar;
    public final android.widget.ImageView ivPickUp;
    public final android.widget.ImageView ivProcess;
    public final android.widget.ImageView ivGuarantee;
    public final android.widget.TextView tvCarName;
    public final android.widget.TextView tvCarInfo;
    public final com.sytetec.llp.view.customview.MonthRentInfoView itemBusinessHours;
    /**
     * The last three views, around the rent fee, fill slots 33 to 35.
     */
    public final android.widget.TextView tvRentFeeLabel;
    public final android.widget.TextView rentFeeNote;
    public final android.widget.TextView rentFeeArrow;
}
