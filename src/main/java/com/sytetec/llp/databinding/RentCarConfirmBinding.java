/*
 * Holds fifty views of the rent car confirm screen as public final fields: coupon and deposit
 * controls, protection plan rows, holiday tags, car, time and store details, notice rows and the
 * fee breakdown. The subclass maps the layout and passes the views to the constructor in one fixed
 * order, filled from bindings[1] through bindings[50]. No variables are declared, so no rebind
 * writes text or state on these views.
 */
package com.sytetec.llp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout rent_car_confirm (view.carrental.ConfirmRentCarActivity): the views the screen reaches through bindingView.
 */
public abstract class RentCarConfirmBinding extends ViewDataBinding {
    /**
     * The parameter order is the contract with RentCarConfirmBindingImpl: the n-th view argument
     * is bindings[n]. Inserting, removing or reordering a parameter shifts every later field onto
     * the wrong view. A type mismatch fails with ClassCastException when the binding is built.
     */
    protected RentCarConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutCoupon
        , android.widget.TextView txtFeeRule
        , android.widget.TextView btnMoreInfo
        , android.widget.TextView btnPayDeposit
        , android.widget.TextView btnDepositFree
        , android.widget.TextView btnSubmit
        , android.widget.LinearLayout layoutTreasure
        , android.widget.LinearLayout layoutSupremeTreasure
        , android.widget.ImageView imgDepositFreeCheck
        , android.widget.ImageView imgPayDepositCheck
        , android.widget.TextView txtSubmitOrder
        , android.widget.LinearLayout layoutDeposit
        , android.widget.TextView txtDepositPay
        , android.widget.ImageView imgTreasureCheck
        , android.widget.TextView txtBaseServiceFee
        , android.widget.ImageView imgSupremeTreasureCheck
        , android.widget.TextView txtTotalFee
        , android.widget.HorizontalScrollView scrollHoliday
        , android.widget.LinearLayout layoutHolidayTags
        , android.widget.LinearLayout layoutContent
        , android.widget.ImageView imgCar
        , android.widget.TextView txtCarName
        , android.widget.TextView txtCarConfig
        , android.widget.TextView txtStartDate
        , android.widget.TextView txtStartWeek
        , android.widget.TextView txtStartTime
        , android.widget.TextView txtEndDate
        , android.widget.TextView txtEndWeek
        , android.widget.TextView txtEndTime
        , android.widget.TextView txtTotalTime
        , android.widget.TextView txtPickupStore
        , android.widget.TextView txtReturnStore
        , android.widget.TextView txtStoreAddress
        , android.widget.TextView txtStoreHours
        , android.widget.LinearLayout layoutPickupNotice
        , android.widget.ImageView imgPickupNotice
        , android.widget.LinearLayout layoutRentProcess
        , android.widget.ImageView imgRentProcess
        , android.widget.LinearLayout layoutServiceGuarantee
        , android.widget.ImageView imgServiceGuarantee
        , android.widget.TextView txtCouponInfo
        , android.widget.TextView txtCouponDiscount
        , android.widget.LinearLayout layoutCouponDiscount
        , android.widget.TextView txtRentPriceDesc
        , android.widget.TextView txtRentFee
        , android.widget.TextView txtHandFee
        , android.widget.TextView txtDepositFee
        , android.widget.LinearLayout layoutHourFee
        , android.widget.TextView txtHourFee
        , android.widget.LinearLayout layoutBaseServiceFee
    ) {
        // The subclass passes 0 as _localFieldCount, since no observable variables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCoupon = layoutCoupon;
        this.txtFeeRule = txtFeeRule;
        this.btnMoreInfo = btnMoreInfo;
        this.btnPayDeposit = btnPayDeposit;
        this.btnDepositFree = btnDepositFree;
        this.btnSubmit = btnSubmit;
        this.layoutTreasure = layoutTreasure;
        this.layoutSupremeTreasure = layoutSupremeTreasure;
        this.imgDepositFreeCheck = imgDepositFreeCheck;
        this.imgPayDepositCheck = imgPayDepositCheck;
        this.txtSubmitOrder = txtSubmitOrder;
        this.layoutDeposit = layoutDeposit;
        this.txtDepositPay = txtDepositPay;
        this.imgTreasureCheck = imgTreasureCheck;
        this.txtBaseServiceFee = txtBaseServiceFee;
        this.imgSupremeTreasureCheck = imgSupremeTreasureCheck;
        this.txtTotalFee = txtTotalFee;
        this.scrollHoliday = scrollHoliday;
        this.layoutHolidayTags = layoutHolidayTags;
        this.layoutContent = layoutContent;
        this.imgCar = imgCar;
        this.txtCarName = txtCarName;
        this.txtCarConfig = txtCarConfig;
        this.txtStartDate = txtStartDate;
        this.txtStartWeek = txtStartWeek;
        this.txtStartTime = txtStartTime;
        this.txtEndDate = txtEndDate;
        this.txtEndWeek = txtEndWeek;
        this.txtEndTime = txtEndTime;
        this.txtTotalTime = txtTotalTime;
        this.txtPickupStore = txtPickupStore;
        this.txtReturnStore = txtReturnStore;
        this.txtStoreAddress = txtStoreAddress;
        this.txtStoreHours = txtStoreHours;
        this.layoutPickupNotice = layoutPickupNotice;
        this.imgPickupNotice = imgPickupNotice;
        this.layoutRentProcess = layoutRentProcess;
        this.imgRentProcess = imgRentProcess;
        this.layoutServiceGuarantee = layoutServiceGuarantee;
        this.imgServiceGuarantee = imgServiceGuarantee;
        this.txtCouponInfo = txtCouponInfo;
        this.txtCouponDiscount = txtCouponDiscount;
        this.layoutCouponDiscount = layoutCouponDiscount;
        this.txtRentPriceDesc = txtRentPriceDesc;
        this.txtRentFee = txtRentFee;
        this.txtHandFee = txtHandFee;
        this.txtDepositFee = txtDepositFee;
        this.layoutHourFee = layoutHourFee;
        this.txtHourFee = txtHourFee;
        this.layoutBaseServiceFee = layoutBaseServiceFee;
    }

    /**
     * Field names do not always follow the view ids. Per the subclass's id table, layoutCoupon is
     * the view with id btn_coupon_select, txtFeeRule is txt_refund_rule and btnMoreInfo is
     * btn_more_option.
     */
    public final android.widget.LinearLayout layoutCoupon;
    public final android.widget.TextView txtFeeRule;
    public final android.widget.TextView btnMoreInfo;
    /**
     * btnPayDeposit holds btn_prepay_type_switch, btnDepositFree holds btn_deposit_type_switch and
     * btnSubmit holds btn_accept_rule. All three are typed as TextView.
     */
    public final android.widget.TextView btnPayDeposit;
    public final android.widget.TextView btnDepositFree;
    public final android.widget.TextView btnSubmit;
    /**
     * Each of the two protection plan rows is a LinearLayout with its own separate check image
     * field further down: imgTreasureCheck and imgSupremeTreasureCheck.
     */
    public final android.widget.LinearLayout layoutTreasure;
    public final android.widget.LinearLayout layoutSupremeTreasure;
    /**
     * These are the check images for the deposit-free and pay-deposit options, held apart from the
     * btnDepositFree and btnPayDeposit texts above.
     */
    public final android.widget.ImageView imgDepositFreeCheck;
    public final android.widget.ImageView imgPayDepositCheck;
    public final android.widget.TextView txtSubmitOrder;
    /**
     * From layoutDeposit onward, every field's view id is the snake case form of its name.
     */
    public final android.widget.LinearLayout layoutDeposit;
    public final android.widget.TextView txtDepositPay;
    public final android.widget.ImageView imgTreasureCheck;
    public final android.widget.TextView txtBaseServiceFee;
    public final android.widget.ImageView imgSupremeTreasureCheck;
    public final android.widget.TextView txtTotalFee;
    /**
     * scrollHoliday is the only HorizontalScrollView among the fields. Changing that view's type
     * in the layout breaks its cast in the subclass.
     */
    public final android.widget.HorizontalScrollView scrollHoliday;
    public final android.widget.LinearLayout layoutHolidayTags;
    public final android.widget.LinearLayout layoutContent;
    public final android.widget.ImageView imgCar;
    public final android.widget.TextView txtCarName;
    public final android.widget.TextView txtCarConfig;
    /**
     * Pickup and return times are split into separate date, week and time TextViews for each end,
     * plus txtTotalTime. A changed time must be written to all three views of that end.
     */
    public final android.widget.TextView txtStartDate;
    public final android.widget.TextView txtStartWeek;
    public final android.widget.TextView txtStartTime;
    public final android.widget.TextView txtEndDate;
    public final android.widget.TextView txtEndWeek;
    public final android.widget.TextView txtEndTime;
    public final android.widget.TextView txtTotalTime;
    public final android.widget.TextView txtPickupStore;
    public final android.widget.TextView txtReturnStore;
    public final android.widget.TextView txtStoreAddress;
    public final android.widget.TextView txtStoreHours;
    /**
     * The three notice rows each come as a LinearLayout followed by its ImageView (pickup notice,
     * rent process, service guarantee). This pairing order is the same in the constructor and in
     * the id table.
     */
    public final android.widget.LinearLayout layoutPickupNotice;
    public final android.widget.ImageView imgPickupNotice;
    public final android.widget.LinearLayout layoutRentProcess;
    public final android.widget.ImageView imgRentProcess;
    public final android.widget.LinearLayout layoutServiceGuarantee;
    public final android.widget.ImageView imgServiceGuarantee;
    /**
     * layoutCouponDiscount is a LinearLayout separate from the layoutCoupon entry at the top.
     */
    public final android.widget.TextView txtCouponInfo;
    public final android.widget.TextView txtCouponDiscount;
    public final android.widget.LinearLayout layoutCouponDiscount;
    /**
     * In the fee breakdown, the hour fee and the base service fee each have a LinearLayout row
     * besides their TextView. txtBaseServiceFee is declared earlier, among the plan fields.
     */
    public final android.widget.TextView txtRentPriceDesc;
    public final android.widget.TextView txtRentFee;
    public final android.widget.TextView txtHandFee;
    public final android.widget.TextView txtDepositFee;
    public final android.widget.LinearLayout layoutHourFee;
    public final android.widget.TextView txtHourFee;
    public final android.widget.LinearLayout layoutBaseServiceFee;
}
