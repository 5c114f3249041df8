/*
 * Holds the thirty-eight views of a day-rental order detail screen as public final fields. These
 * include the status icon and texts, the order number with its copy control, and pickup and return
 * store names with start and end date, time and weekday. They also cover the car picture and
 * details, amounts and deposit, a pay-bill list, several fee and pay sections, and the bottom
 * actions. A subclass finds the views in the inflated layout and supplies them through the
 * protected constructor in the order of its id table; the fields then stay fixed for the binding's
 * life.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout day_rent_order_detail (view.carrental.DayRentOrderDetailActivity): the views the screen reaches through bindingView.
 */
public abstract class DayRentOrderDetailBinding extends ViewDataBinding {
    /**
     * Forty-one parameters in total: the three ViewDataBinding arguments, then the views in slot
     * order 1 to 38, so rvPayBills is the fifth view and ivLiuchen the last. Inserting a view
     * means shifting this list, the field list and the subclass's casts together.
     */
    protected DayRentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCopyOrderNo
        , android.widget.TextView btnRentCenter
        , android.widget.TextView btnFeeDetail
        , android.widget.TextView btnGoToPay
        , androidx.recyclerview.widget.RecyclerView rvPayBills
        , android.widget.LinearLayout layoutPayFee
        , android.widget.TextView tvPayAmount
        , android.widget.TextView tvPayLabel
        , android.widget.LinearLayout layoutFeeTipOne
        , android.widget.LinearLayout layoutFeeTipTwo
        , android.widget.LinearLayout layoutDeposit
        , android.widget.LinearLayout layoutBottom
        , android.widget.LinearLayout layoutPayAction
        , android.widget.TextView tvDepositPayAmount
        , android.widget.ImageView ivStatus
        , android.widget.TextView tvStatusTitle
        , android.widget.TextView tvStatusDesc
        , android.widget.LinearLayout layoutOrderInfo
        , android.widget.TextView tvTotalAmount
        , android.widget.TextView tvDepositFee
        , android.widget.TextView tvApplyNo
        , android.widget.TextView tvGoStoreName
        , android.widget.TextView tvToStoreName
        , android.widget.TextView tvAdvanceAddr
        , android.widget.TextView tvDuration
        , android.widget.TextView tvStartDate
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvStartWeekday
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvEndWeekday
        , android.widget.LinearLayout layoutPayBills
        , android.widget.ImageView ivCarImage
        , android.widget.TextView tvCarName
        , android.widget.TextView tvCarConfig
        , android.widget.ImageView ivBaozhang
        , android.widget.ImageView ivQuche
        , android.widget.ImageView ivLiuchen
    ) {
        // Assignments follow the parameter order one to one; each field is final, so this is the
        // only place it is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyOrderNo = btnCopyOrderNo;
        this.btnRentCenter = btnRentCenter;
        this.btnFeeDetail = btnFeeDetail;
        this.btnGoToPay = btnGoToPay;
        this.rvPayBills = rvPayBills;
        this.layoutPayFee = layoutPayFee;
        this.tvPayAmount = tvPayAmount;
        this.tvPayLabel = tvPayLabel;
        this.layoutFeeTipOne = layoutFeeTipOne;
        this.layoutFeeTipTwo = layoutFeeTipTwo;
        this.layoutDeposit = layoutDeposit;
        this.layoutBottom = layoutBottom;
        this.layoutPayAction = layoutPayAction;
        this.tvDepositPayAmount = tvDepositPayAmount;
        this.ivStatus = ivStatus;
        this.tvStatusTitle = tvStatusTitle;
        this.tvStatusDesc = tvStatusDesc;
        this.layoutOrderInfo = layoutOrderInfo;
        this.tvTotalAmount = tvTotalAmount;
        this.tvDepositFee = tvDepositFee;
        this.tvApplyNo = tvApplyNo;
        this.tvGoStoreName = tvGoStoreName;
        this.tvToStoreName = tvToStoreName;
        this.tvAdvanceAddr = tvAdvanceAddr;
        this.tvDuration = tvDuration;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvStartWeekday = tvStartWeekday;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvEndWeekday = tvEndWeekday;
        this.layoutPayBills = layoutPayBills;
        this.ivCarImage = ivCarImage;
        this.tvCarName = tvCarName;
        this.tvCarConfig = tvCarConfig;
        this.ivBaozhang = ivBaozhang;
        this.ivQuche = ivQuche;
        this.ivLiuchen = ivLiuchen;
    }

    /**
     * The btn fields are typed TextView, so only TextView methods are available on them without a
     * cast.
     */
    public final android.widget.TextView btnCopyOrderNo;
    public final android.widget.TextView btnRentCenter;
    public final android.widget.TextView btnFeeDetail;
    public final android.widget.TextView btnGoToPay;
    /**
     * The only list view in this binding; neither an adapter nor a layout manager is set for it in
     * this class.
     */
    public final androidx.recyclerview.widget.RecyclerView rvPayBills;
    /**
     * Because these section fields are LinearLayouts, each can be shown or hidden as a whole block
     * through its View visibility.
     */
    public final android.widget.LinearLayout layoutPayFee;
    public final android.widget.TextView tvPayAmount;
    public final android.widget.TextView tvPayLabel;
    public final android.widget.LinearLayout layoutFeeTipOne;
    public final android.widget.LinearLayout layoutFeeTipTwo;
    public final android.widget.LinearLayout layoutDeposit;
    public final android.widget.LinearLayout layoutBottom;
    public final android.widget.LinearLayout layoutPayAction;
    public final android.widget.TextView tvDepositPayAmount;
    public final android.widget.ImageView ivStatus;
    public final android.widget.TextView tvStatusTitle;
    public final android.widget.TextView tvStatusDesc;
    public final android.widget.LinearLayout layoutOrderInfo;
    public final android.widget.TextView tvTotalAmount;
    public final android.widget.TextView tvDepositFee;
    public final android.widget.TextView tvApplyNo;
    public final android.widget.TextView tvGoStoreName;
    public final android.widget.TextView tvToStoreName;
    public final android.widget.TextView tvAdvanceAddr;
    public final android.widget.TextView tvDuration;
    /**
     * Each rental endpoint is split into separate date, time and weekday views, which are set one
     * by one.
     */
    public final android.widget.TextView tvStartDate;
    public final android.widget.TextView tvStartTime;
    public final android.widget.TextView tvStartWeekday;
    public final android.widget.TextView tvEndDate;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvEndWeekday;
    public final android.widget.LinearLayout layoutPayBills;
    /**
     * ivCarImage, tvCarName and tvCarConfig take slots 33 to 35.
     */
    public final android.widget.ImageView ivCarImage;
    public final android.widget.TextView tvCarName;
    public final android.widget.TextView tvCarConfig;
    /**
     * ivBaozhang, ivQuche and ivLiuchen are the last three slots, 36 to 38.
     */
    public final android.widget.ImageView ivBaozhang;
    public final android.widget.ImageView ivQuche;
    public final android.widget.ImageView ivLiuchen;
}
