/*
 * Drives a monthly car-rental order confirmation screen. It shows the chosen car, dates and
 * addresses, asks the presenter for a fee breakdown, and lets the user pick a deposit mode, single
 * or instalment rent, one of two add-on options and coupons before submitting. Each selection
 * change goes through requestOrderPrice, and its answer lands in getFeeDetailSuccessed. That
 * callback redraws the fees and, while needsFeeRefresh is set, starts the auth query and then the
 * coupon query, whose success asks for prices again with the coupon amounts. Submitting runs
 * queryAuthResult, then initDailyOrder, then applyDailyRent, and an application number opens the
 * payment screen, while shared boolean flags decide which step each asynchronous answer continues
 * with.
 */
package com.sytetec.llp.home.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.home.bean.ApplyInitBean
import com.sytetec.llp.home.bean.AuthResultBean
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.home.bean.CarItemBean
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.DateSelectBean
import com.sytetec.llp.home.bean.MonthFeeDetailBean
import com.sytetec.llp.home.bean.QueryAllSet
import com.sytetec.llp.home.bean.ServiceCircleBean
import com.sytetec.llp.home.bean.TravelInformationListBeanItem
import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean
import com.sytetec.llp.net.netOld.bean.MessageLogin
import com.sytetec.llp.order.adapter.CancelPravcyAdapter
import com.sytetec.llp.wigdet.CancelOrderCenterPopupView
import com.sytetec.llp.wigdet.CouponSelectBottomPopupView
import com.sytetec.llp.wigdet.MonthFeeDetailPop
import com.sytetec.llp.wigdet.MonthFeeDivideDetailPop
import app.contract.MonthlyOrderView
import app.databinding.HomeBinding3
import org.greenrobot.eventbus.ThreadMode
import app.presenter.DailyRentPresenter
import toast.ToastUtils
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.FormatUtils
import app.util.LoginUtils
import app.util.PopupImageLoader
import app.util.UserSession

/**
 * Implements MonthlyOrderView, so the presenter answers each request through the Successed/Failed
 * overrides below. It also listens on the default EventBus for login and authentication events
 * from initView until onDestroy.
 */
class MonthOrderConfirmActivity : BaseKtMvpActivity<DailyRentPresenter, HomeBinding3>(), MonthlyOrderView {
    /**
     * Filled from a "sesameNoFile" travel entry and shown in the deposit-free text. It stays 0
     * when no such entry arrives.
     */
    private var sesameScore: Int? = 0
    /**
     * Mirrors the deposit mode chosen through setPayModeUI. getFeeDetailSuccessed reads it to show
     * or hide the deposit row after each price refresh.
     */
    private var isFullPayMode: Boolean = true
    /**
     * The two add-on toggles exclude each other: checking one clears the other, and together they
     * decide selectedOptionCode.
     */
    private var isOptionOneChecked: Boolean = false
    private var isOptionTwoChecked: Boolean = false
    /**
     * Entries of the first travel information item only. It is cleared at the start of each
     * travelInformationListSuccessed.
     */
    private var travelQueryAllSetList: MutableList<QueryAllSet> = mutableListOf()
    private var cancelPolicyAdapter: CancelPravcyAdapter? = null
    /**
     * Backing list shared with cancelPolicyAdapter. It is cleared and refilled in place, so the
     * adapter keeps the same list reference.
     */
    private var cancelPolicyList: MutableList<CancelPolicyBean> = mutableListOf()
    /**
     * Built on first need and then reused, so its confirm listener is the one set by whichever
     * auth branch created it.
     */
    private var authDialog: CancelOrderCenterPopupView? = null
    /**
     * Image shown by onPreviewImageClicked. Nothing opens while it is empty.
     */
    private var travelGuaranteeUrl: String? = ""
    private var previewImage: ImageView? = null
    private var monthFeeDetailPop: MonthFeeDetailPop? = null
    private var monthFeeDivideDetailPop: MonthFeeDivideDetailPop? = null
    /**
     * Read from the intent in initView. Its start and end times feed every fee query, and ":00" is
     * appended to each.
     */
    private var dateSelectBean: DateSelectBean? = null
    private var carItemBean: CarItemBean? = null
    private var serviceCircleBean: ServiceCircleBean? = null
    /**
     * True for door delivery. Then both addresses shown are pickupAddress, and both service circle
     * fees come from serviceCircleBean.
     */
    private var isDeliveryCar: Boolean = false
    private var pickupAddress: String? = ""
    private var pickupDetailedAddress: String? = ""
    private var latLngPoint: String? = ""
    private var storeAddress: String? = ""
    private var cityBean: CityBean? = null
    /**
     * Delivery fee sent to the fee query and shown for both the send and the pick rows. It stays
     * 0.0 for store pick-up.
     */
    private var serviceCircleFee: Double = 0.0
    private var serviceCircleFeeAlt: Double = 0.0
    /**
     * Holds "" when neither add-on is checked, or "1" or "2" for the checked one. It is passed to
     * the fee query and the fee-detail popups.
     */
    private var selectedOptionCode: String = ""
    /**
     * Latest fee breakdown, null until the first success. Handlers that need it toast instead of
     * going on.
     */
    private var monthFeeDetail: MonthFeeDetailBean? = null
    /**
     * True for instalment rent. Coupon queries then use range 1 instead of the month count.
     */
    private var isDividedPayment: Boolean = false
    private var worryTreasureAmount: Double = 0.0
    private var worrySupremeTreasureAmount: Double = 0.0
    /**
     * Guards the auth/coupon chain in getFeeDetailSuccessed. It is set false on the first fee
     * result after a reset, so the repricing that follows a coupon result does not query coupons
     * again and loop.
     */
    private var needsFeeRefresh: Boolean = true
    /**
     * Rent-only coupon saving, original minus discounted rent price, rounded to two decimals. It
     * is sent with each fee query.
     */
    private var rentCouponFee: Double = 0.0
    /**
     * Whole coupon saving across fee components. It is sent with each fee query and as
     * txnAmtCoupon on the order.
     */
    private var totalCouponFee: Double = 0.0
    /**
     * 0 for single payment, 1 for instalments. It chooses total or first-month rent as the coupon
     * price and is passed to the pay screen as "isInstalment".
     */
    private var rentType: Int = 0
    /**
     * Last isAuth value returned by the auth query.
     */
    private var authStatus: Int = 2
    private var authResult: AuthResultBean? = null
    /**
     * Coupons marked checked in the latest coupon result. A non-empty list is what makes the order
     * carry coupon settlement and per-fee coupon amounts.
     */
    private var selectedCouponList: MutableList<CouponParameterBean.CustCouponListDTO> = mutableListOf()
    /**
     * Deep copy of the coupon result's list, which popup clicks toggle. Its checked codes go into
     * every fee query.
     */
    private var couponList: MutableList<CouponParameterBean.CustCouponListDTO> = mutableListOf()
    private var couponParameterBean: CouponParameterBean? = null
    private var couponPopup: CouponSelectBottomPopupView? = null
    /**
     * Set only when the user asks for coupons. While set, a coupon result opens the popup, and an
     * empty or failed result shows a toast.
     */
    private var showCouponOnLoad: Boolean = false
    /**
     * 1 for full deposit, 2 for the other mode, as set by setPayModeUI. It is sent as
     * depositPayType in the order.
     */
    private var depositPayType: Int = 1
    /**
     * Sent with the fee query and cleared on login. While it is empty, coupon loading first goes
     * through the auth query.
     */
    private var custId: String = ""
    /**
     * True from submit until the auth answer. An authenticated answer then continues into
     * initDailyOrder instead of loading coupons.
     */
    private var isApplying: Boolean = false
    /**
     * True until the first coupon answer after a reset. While true, a coupon failure neither
     * toasts nor restores the popup list.
     */
    private var isCouponLoadPending: Boolean = true
    /**
     * True only for a submit. It decides whether an unverified auth answer opens the verification
     * dialog.
     */
    private var isAuthRequested: Boolean = false
    /**
     * Scratch list rebuilt on each popup click and sent as the coupon body's list.
     */
    private var checkedCouponList: MutableList<CouponParameterBean.CustCouponListDTO> = mutableListOf()

    /**
     * Failure of initDailyOrder ends the submit flow. The "" + prefix turns a null message into
     * the text "null" rather than passing null.
     */
    override fun dailyOrderInitFailed(errorMsg: String?) {
        hideDialog()
        ToastUtils.show("" + errorMsg)
    }

    /**
     * Second step of submit. It takes the server's init template, fills it with the dates, car,
     * store, deposit and coupon data held here, and forwards it to applyDailyRent. monthFeeDetail
     * must be set, because the month count uses !!. An empty template ends the flow with a toast
     * and a hidden dialog.
     */
    override fun dailyOrderInitSuccessed(dailyRentApplyInitResultBean: DailyRentApplyInitResultBean?) {
        if (ObjectUtils.isNotEmpty(dailyRentApplyInitResultBean)) {
            dailyRentApplyInitResultBean!!.monthAmt = "${this.monthFeeDetail?.monthRentMoney}"
            dailyRentApplyInitResultBean.monthNum = this.monthFeeDetail?.month!!
            dailyRentApplyInitResultBean.startTime = dateSelectBean?.startTimeSelect
            dailyRentApplyInitResultBean.endTime = dateSelectBean?.endTimeSelect
            dailyRentApplyInitResultBean.mobile = UserSession.getInstance().getMobile()
            dailyRentApplyInitResultBean.carBrand = carItemBean?.carBrandName
            dailyRentApplyInitResultBean.carSeries = carItemBean?.carSeriesName
            dailyRentApplyInitResultBean.carModel = carItemBean?.modelName
            dailyRentApplyInitResultBean.remark = ""
            // Pick-up and return store are both the single store in cityBean.
            dailyRentApplyInitResultBean.goStoreName = cityBean?.storeName
            dailyRentApplyInitResultBean.goStoreId = cityBean?.storeId.toString()
            dailyRentApplyInitResultBean.toStoreName = cityBean?.storeName
            dailyRentApplyInitResultBean.toStoreId = cityBean?.storeId.toString()
            dailyRentApplyInitResultBean.orderCity = cityBean?.cityName
            dailyRentApplyInitResultBean.token = UserSession.getInstance().getToken()
            dailyRentApplyInitResultBean.driveLicenseNo = ""
            dailyRentApplyInitResultBean.dailyRentModelId = carItemBean?.modelId.toString()
            dailyRentApplyInitResultBean.depositPayType = depositPayType.toString()
            dailyRentApplyInitResultBean.depositAmt = "${this.monthFeeDetail?.deposit}"
            dailyRentApplyInitResultBean.txnAmtCoupon = totalCouponFee
            dailyRentApplyInitResultBean.orderDesc = "LxApp"
            // Door delivery sends the user's address with flag 1. Otherwise the store address is
            // sent with flag 0.
            if (isDeliveryCar) {
                dailyRentApplyInitResultBean.isDoorDelivery = 1
                dailyRentApplyInitResultBean.advanceAddr = pickupAddress
            } else {
                dailyRentApplyInitResultBean.isDoorDelivery = 0
                dailyRentApplyInitResultBean.advanceAddr = cityBean?.address
            }
            dailyRentApplyInitResultBean.advanceTime = dateSelectBean?.startTimeSelect
            // Coupon settlement is touched only when a coupon result exists. With no selected
            // coupons it is set to null.
            if (this.couponParameterBean != null) {
                if (this.selectedCouponList.size > 0) {
                    // Copies the settlement fields of the last coupon result but keeps only
                    // checked coupons. range and hour use !!, so both must be present.
                    val couponParameterBean1 = CouponParameterBean()
                    couponParameterBean1.refNo = couponParameterBean?.refNo
                    couponParameterBean1.orderRentType = couponParameterBean?.orderRentType
                    couponParameterBean1.discountCost = couponParameterBean?.discountCost
                    couponParameterBean1.range = couponParameterBean?.range!!
                    couponParameterBean1.originalCost = couponParameterBean?.originalCost
                    couponParameterBean1.hour = couponParameterBean?.hour!!
                    couponParameterBean1.custId = couponParameterBean?.custId
                    val usedCouponList2 = mutableListOf<CouponParameterBean.CustCouponListDTO>()
                    for (dto2 in selectedCouponList) {
                        if (dto2.isIsChecked) {
                            usedCouponList2.add(dto2)
                        }
                    }
                    couponParameterBean1.custCouponList = usedCouponList2
                    dailyRentApplyInitResultBean.couponSettlementDTO = couponParameterBean1
                } else {
                    dailyRentApplyInitResultBean.couponSettlementDTO = null
                }
            }
            // Stamps each fee entry with the saving on its own component, original minus
            // discounted. Blank strings count as 0.0, and without selected coupons every handled
            // entry gets "".
            if (!dailyRentApplyInitResultBean.fees.isNullOrEmpty() && couponParameterBean != null) {
                for (item in dailyRentApplyInitResultBean.fees) {
                    if ("CARRENTFF" == item.balComptIdType) {
                        val rentPrice = if (!TextUtils.isEmpty(couponParameterBean!!.originalCost.price)) couponParameterBean!!.originalCost.price.toDouble() else 0.0
                        val couponPrice = if (!TextUtils.isEmpty(couponParameterBean!!.discountCost.price)) couponParameterBean!!.discountCost.price.toDouble() else 0.0
                        if (selectedCouponList.size > 0) {
                            // Rent saving goes only to the entry with instalment 1 and sort 1. For
                            // example, original 3000 and discounted 2700 put "300.0" on that entry
                            // and "" on the later instalments.
                            if (1 == item.instalmentNum && 1 == item.sortNum) {
                                item.txnAmtCoupon = "" + (rentPrice - couponPrice)
                            } else {
                                item.txnAmtCoupon = ""
                            }
                        } else {
                            item.txnAmtCoupon = ""
                        }
                    } else if ("HOUR_AMT" == item.balComptIdType) {
                    } else if ("BASE_SVR_FEE" == item.balComptIdType) {
                        val basePrice = if (!TextUtils.isEmpty(couponParameterBean!!.originalCost.basicServiceCharge)) couponParameterBean!!.originalCost.basicServiceCharge.toDouble() else 0.0
                        val couponBasePrice = if (!TextUtils.isEmpty(couponParameterBean!!.discountCost.basicServiceCharge)) couponParameterBean!!.discountCost.basicServiceCharge.toDouble() else 0.0
                        if (selectedCouponList.size > 0) {
                            item.txnAmtCoupon = "" + (basePrice - couponBasePrice)
                        } else {
                            item.txnAmtCoupon = ""
                        }
                    } else if ("HAND_FEE" == item.balComptIdType) {
                        val servicePrice = if (!TextUtils.isEmpty(couponParameterBean!!.originalCost.serviceCharge)) couponParameterBean!!.originalCost.serviceCharge.toDouble() else 0.0
                        val couponServicePrice = if (!TextUtils.isEmpty(couponParameterBean!!.discountCost.serviceCharge)) couponParameterBean!!.discountCost.serviceCharge.toDouble() else 0.0
                        if (selectedCouponList.size > 0) {
                            item.txnAmtCoupon = "" + (servicePrice - couponServicePrice)
                        } else {
                            item.txnAmtCoupon = ""
                        }
                    }
                }
            }
            // Pick-up and return send the same location and detailed address.
            dailyRentApplyInitResultBean.pickLocation = latLngPoint
            dailyRentApplyInitResultBean.pickDetailedAddress = pickupDetailedAddress
            dailyRentApplyInitResultBean.returnLocation = latLngPoint
            dailyRentApplyInitResultBean.returnDetailedAddress = pickupDetailedAddress
            // The answer arrives in dailyRentApplySuccessed or dailyRentApplyFailed, and the
            // loading dialog stays until then.
            presenter?.applyDailyRent(dailyRentApplyInitResultBean)
            return
        }
        hideDialog()
        ToastUtils.show("费用初始化失败，请联系客服")
    }

    override fun getCancelPolicyFailed(errorMsg: String?) {
        ToastUtils.show("" + errorMsg)
    }

    /**
     * Failure of the third submit step hides the dialog and shows the server message.
     */
    override fun dailyRentApplyFailed(errorMsg: String?) {
        hideDialog()
        ToastUtils.show("" + errorMsg)
    }

    /**
     * Final submit step. An application number opens the payment screen with the monthly flag "1",
     * rentType as "isInstalment" and the store id, then posts a sticky "refreshOrderData" string
     * event. An empty number only hides the dialog.
     */
    override fun dailyRentApplySuccessed(applyNo: String?) {
        if (!TextUtils.isEmpty(applyNo)) {
            val intent = Intent()
            intent.putExtra("isMonthly", "1")
            intent.putExtra("isInstalment", rentType.toString())
            intent.putExtra("applyNo", applyNo)
            intent.putExtra("fromPay", "MonthOrderConfirmActivity")
            intent.putExtra("storeId", cityBean?.storeId)
            ActivityNavigator.startActivityWithIntent(this, GoToPayActivity::class.java, intent)
            org.greenrobot.eventbus.EventBus.getDefault().postSticky("refreshOrderData")
        }
        hideDialog()
    }

    /**
     * Main-thread EventBus handler for plain strings. "authSuccessed" resets the flags and coupon
     * amounts and reprices, so the chain reloads auth and coupons; custId is kept, unlike the
     * login handler.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun dayOrder(str: String) {
        if ("authSuccessed" == str) {
            showCouponOnLoad = false
            needsFeeRefresh = true
            isApplying = false
            isCouponLoadPending = true
            isAuthRequested = false
            totalCouponFee = 0.0
            rentCouponFee = 0.0
            showDialog()
            this.requestOrderPrice()
        }
    }

    /**
     * A header row with last argument 1 goes before the server rows. A null or empty answer hides
     * the section, and the adapter is notified either way.
     */
    override fun getCancelPolicySuccessed(cancelPolicyBeans: List<CancelPolicyBean>?) {
        this.cancelPolicyList.clear()
        if (!cancelPolicyBeans.isNullOrEmpty()) {
            this.cancelPolicyList.add(CancelPolicyBean("", "扣费标准", "", "", "", "取消时间", "", "", 1))
            this.cancelPolicyList.addAll(cancelPolicyBeans)
            this.mBinding.llCancelPolicy.visibility = View.VISIBLE
        } else {
            this.mBinding.llCancelPolicy.visibility = View.GONE
        }
        this.cancelPolicyAdapter?.notifyDataSetChanged()
    }

    override fun getFeeDetailFailed(errorMsg: String?) {
        hideDialog()
        ToastUtils.show("" + errorMsg)
    }

    /**
     * Stores the breakdown, even a null one, then redraws. With month 1 only the single price
     * shows. Otherwise the instalment block shows total and first-month rent; for example month 3
     * gives "可分3个月支付".
     */
    override fun getFeeDetailSuccessed(feeDetailBean: MonthFeeDetailBean?) {
        this.monthFeeDetail = feeDetailBean
        if (ObjectUtils.isNotEmpty(feeDetailBean)) {
            val canDivideTerms = feeDetailBean?.month == 1
            if (canDivideTerms) {
                this.mBinding.llDivideRent.visibility = View.GONE
                this.mBinding.tvSingleRentPrice.text = "￥" + FormatUtils.formatTwoDecimals(feeDetailBean?.totalMonthRentMoney!!)
            } else {
                this.mBinding.tvSingleRentPrice.text = ""
                this.mBinding.llDivideRent.visibility = View.VISIBLE
                this.mBinding.tvDivideTotalPrice.text = "￥" + FormatUtils.formatTwoDecimals(feeDetailBean?.totalMonthRentMoney!!)
                this.mBinding.tvFirstMonthPrice.text = "￥" + FormatUtils.formatTwoDecimals(feeDetailBean?.firstMonthRentMoney!!)
                this.mBinding.tvDivideMonthNum.text = "可分" + feeDetailBean?.month + "个月支付"
            }
            // Each optional fee row shows only when its amount is above 0. The !! on these amounts
            // makes a null field throw.
            if (feeDetailBean?.serviceMoney!! > 0.0) {
                this.mBinding.tvServiceFeeLabel.visibility = View.VISIBLE
                this.mBinding.tvServiceFee.visibility = View.VISIBLE
                this.mBinding.tvServiceFee.text = "￥" + feeDetailBean.serviceMoney
            } else {
                this.mBinding.tvServiceFeeLabel.visibility = View.GONE
                this.mBinding.tvServiceFee.visibility = View.GONE
            }
            // The delivery fee comes from this screen, not from the breakdown, and the same value
            // fills both the send and the pick rows.
            if (serviceCircleFee > 0) {
                this.mBinding.tvSendCarFeeLabel.visibility = View.VISIBLE
                this.mBinding.tvSendCarFee.visibility = View.VISIBLE
                this.mBinding.tvPickCarFeeLabel.visibility = View.VISIBLE
                this.mBinding.tvPickCarFee.visibility = View.VISIBLE
                this.mBinding.tvSendCarFee.text = "￥" + serviceCircleFee
                this.mBinding.tvPickCarFee.text = "￥" + serviceCircleFee
            } else {
                this.mBinding.tvSendCarFeeLabel.visibility = View.GONE
                this.mBinding.tvSendCarFee.visibility = View.GONE
                this.mBinding.tvPickCarFeeLabel.visibility = View.GONE
                this.mBinding.tvPickCarFee.visibility = View.GONE
            }
            if (feeDetailBean?.nightPickUpFee!! > 0.0) {
                this.mBinding.tvNightPickupLabel.visibility = View.VISIBLE
                this.mBinding.tvNightPickupFee.visibility = View.VISIBLE
                this.mBinding.tvNightPickupFee.text = "￥" + feeDetailBean.nightPickUpFee
            } else {
                this.mBinding.tvNightPickupLabel.visibility = View.GONE
                this.mBinding.tvNightPickupFee.visibility = View.GONE
            }
            if (feeDetailBean?.nightReturnFee!! > 0.0) {
                this.mBinding.tvNightReturnLabel.visibility = View.VISIBLE
                this.mBinding.tvNightReturnFee.visibility = View.VISIBLE
                this.mBinding.tvNightReturnFee.text = "￥" + feeDetailBean.nightReturnFee
            } else {
                this.mBinding.tvNightReturnLabel.visibility = View.GONE
                this.mBinding.tvNightReturnFee.visibility = View.GONE
            }
            // The travel guarantee text is updated only for an amount above 0; otherwise the
            // previous text stays.
            if (feeDetailBean?.travelGuaranteeMoney!! > 0.0) {
                this.mBinding.tvTravelGuaranteeFee.text = "￥" + feeDetailBean.travelGuaranteeMoney
            }
            // Highlights the add-on the server priced, not the local toggles. A WORRY_TREASURE fee
            // gives "1" and WORRY_SUPREME_TREASURE gives "2". If both appear, the later entry
            // wins; with neither, both cards are unselected.
            if (ObjectUtils.isNotEmpty(feeDetailBean?.applyRentReqInfo)) {
                if (!feeDetailBean?.applyRentReqInfo?.fees.isNullOrEmpty()) {
                    var paymentFlag = ""
                    if (feeDetailBean?.applyRentReqInfo != null && feeDetailBean?.applyRentReqInfo?.fees != null) {
                        for (item in feeDetailBean?.applyRentReqInfo?.fees!!) {
                            if (item.balComptIdType.equals("WORRY_TREASURE")) {
                                this.worryTreasureAmount = item.txnAmt!!
                                paymentFlag = "1"
                            } else if (item.balComptIdType.equals("WORRY_SUPREME_TREASURE")) {
                                this.worrySupremeTreasureAmount = item.txnAmt!!
                                paymentFlag = "2"
                            }
                        }
                    }
                    when (paymentFlag) {
                        "" -> {
                            this.mBinding.llWorryTreasure.setBackgroundResource(R.drawable.bg_card_item_def)
                            this.mBinding.ivWorryTreasureCheck.setBackgroundResource(R.drawable.icon_un_seleted)
                            this.mBinding.llSupremeTreasure.setBackgroundResource(R.drawable.bg_card_item_def)
                            this.mBinding.ivSupremeTreasureCheck.setBackgroundResource(R.drawable.icon_un_seleted)
                        }
                        "1" -> {
                            this.mBinding.llWorryTreasure.setBackgroundResource(R.drawable.bg_card_item_seleted)
                            this.mBinding.ivWorryTreasureCheck.setBackgroundResource(R.drawable.icon_info_seleted)
                            this.mBinding.llSupremeTreasure.setBackgroundResource(R.drawable.bg_card_item_def)
                            this.mBinding.ivSupremeTreasureCheck.setBackgroundResource(R.drawable.icon_un_seleted)
                        }
                        "2" -> {
                            this.mBinding.llSupremeTreasure.setBackgroundResource(R.drawable.bg_card_item_seleted)
                            this.mBinding.ivSupremeTreasureCheck.setBackgroundResource(R.drawable.icon_info_seleted)
                            this.mBinding.llWorryTreasure.setBackgroundResource(R.drawable.bg_card_item_def)
                            this.mBinding.ivWorryTreasureCheck.setBackgroundResource(R.drawable.icon_un_seleted)
                        }
                    }
                }
            }
            this.mBinding.tvDepositFee.text = "￥" + feeDetailBean?.deposit
            this.mBinding.tvTotalPrice.text = "￥" + FormatUtils.formatTwoDecimals(feeDetailBean?.priceSum!!)
            // The deposit rows follow isFullPayMode again after each refresh, matching
            // setPayModeUI.
            if (isFullPayMode) {
                this.mBinding.tvDepositLabel.visibility = View.GONE
                this.mBinding.tvDepositPrice.visibility = View.GONE
            } else {
                this.mBinding.tvDepositLabel.visibility = View.VISIBLE
                this.mBinding.tvDepositPrice.visibility = View.VISIBLE
            }
            this.mBinding.tvDepositPrice.text = "￥" + feeDetailBean?.deposit
            // Favorable total and activity discount rows show only for amounts above 0; the
            // discount is shown as a negative amount.
            if (feeDetailBean?.favorableTotalMoney!! > 0.0) {
                this.mBinding.tvFavorableLabel.visibility = View.VISIBLE
                this.mBinding.tvFavorableFee.visibility = View.VISIBLE
                this.mBinding.tvFavorableFee.text = "￥" + FormatUtils.formatTwoDecimals(feeDetailBean?.favorableTotalMoney!!)
            } else {
                this.mBinding.tvFavorableLabel.visibility = View.GONE
                this.mBinding.tvFavorableFee.visibility = View.GONE
            }
            if (feeDetailBean?.discountMoney!! > 0.0) {
                this.mBinding.llActivityDiscount.visibility = View.VISIBLE
                this.mBinding.tvDiscountName.text = feeDetailBean.speciallyName
                this.mBinding.tvDiscountValue.text = "-￥" + FormatUtils.roundTwoDecimals(feeDetailBean?.discountMoney!!)
            } else {
                this.mBinding.llActivityDiscount.visibility = View.GONE
            }
            // Only the first fee result after a reset continues into auth or coupon loading. A
            // user who is not logged in stops here.
            if (this.needsFeeRefresh) {
                this.needsFeeRefresh = false
                if (UserSession.getInstance().isUserLoggedIn()) {
                    if (TextUtils.isEmpty(this.custId)) {
                        this.isAuthRequested = false
                        this.isApplying = false
                        presenter?.queryAuthResult(UserSession.getInstance().getMobile())
                    } else {
                        val couponQueryBean = CouponParameterBean()
                        couponQueryBean.custId = this.custId
                        // Instalments use range 1; otherwise range is the month count. The coupon
                        // price is the whole rent for rentType 0 and the first-month rent
                        // otherwise.
                        if (this.isDividedPayment) {
                            couponQueryBean.range = 1
                        } else {
                            couponQueryBean.range = feeDetailBean?.month!!
                        }
                        val couponOriginalCostDTO = CouponParameterBean.OriginalCostDTO()
                        couponQueryBean.hour = 0
                        couponOriginalCostDTO.amount = feeDetailBean?.afterDiscountPriceSum.toString()
                        couponOriginalCostDTO.basicServiceCharge = feeDetailBean?.baseTotalMoney.toString()
                        if (rentType == 0) {
                            couponOriginalCostDTO.price = feeDetailBean?.totalMonthRentMoney.toString()
                        } else {
                            couponOriginalCostDTO.price = feeDetailBean?.firstMonthRentMoney.toString()
                        }
                        couponOriginalCostDTO.serviceCharge = feeDetailBean?.serviceMoney.toString()
                        couponQueryBean.originalCost = couponOriginalCostDTO
                        // Coupons are always queried under the monthly rent type.
                        val dto23 = CouponParameterBean.OrderRentTypeDTO("MONTHLY_RENT", 1, "月租")
                        couponQueryBean.orderRentType = dto23
                        if (presenter != null) {
                            presenter?.queryCoupon(couponQueryBean)
                        }
                    }
                }
            }
        } else {
            ToastUtils.show("费用明细获取失败")
        }
        // The dialog is hidden here even while an auth or coupon query just started is still
        // running.
        hideDialog()
    }

    /**
     * Fills the car, date and address views, then starts three separate requests: price, travel
     * information and cancel policy. Each time sent gets ":00" appended.
     */
    override fun initData() {
        if (!TextUtils.isEmpty(carItemBean?.thumbUrl)) {
            com.bumptech.glide.Glide.with(appContext!!).load(carItemBean?.thumbUrl).into(this.mBinding.ivCar)
        } else {
            com.bumptech.glide.Glide.with(appContext!!).load(R.drawable.img_car_item_default).into(this.mBinding.ivCar)
        }
        if (!TextUtils.isEmpty(carItemBean?.name)) {
            // Cuts the name just after its first "款", so "A款B" shows as "A款".
            if (carItemBean?.name != null && carItemBean?.name!!.contains("款")) {
                this.mBinding.tvCarName.text = carItemBean?.name?.substring(0, carItemBean?.name!!.indexOf("款") + 1)
            } else {
                this.mBinding.tvCarName.text = carItemBean?.name
            }
        }
        // An empty configuration shows "", and any other value shows as it is.
        this.mBinding.tvCarConfig.text = if (carItemBean?.vehicleConfiguration != null && carItemBean?.vehicleConfiguration?.length == 0) "" else carItemBean?.vehicleConfiguration
        this.mBinding.tvStartTime.text = dateSelectBean?.startTimeSelect
        this.mBinding.tvEndTime.text = dateSelectBean?.endTimeSelect
        this.mBinding.tvRentTime.text = dateSelectBean?.time
        if (isDeliveryCar) {
            this.mBinding.tvPickAddress.text = pickupAddress
            this.mBinding.tvReturnAddress.text = pickupAddress
            // In delivery mode serviceCircleBean and its fee must be present, because of the !!.
            serviceCircleFee = serviceCircleBean?.fee!!
            serviceCircleFeeAlt = serviceCircleBean?.fee!!
        } else {
            this.mBinding.tvPickAddress.text = storeAddress
            this.mBinding.tvReturnAddress.text = storeAddress
        }
        // Tags are rebuilt from scratch. carItemBean!! requires a car from the intent.
        this.mBinding.flCarTags.removeAllViews()
        if (carItemBean!!.carTags != null && carItemBean!!.carTags!!.size > 0) {
            val inflater = LayoutInflater.from(this@MonthOrderConfirmActivity.appContext)
            for (i in carItemBean!!.carTags!!.indices) {
                val textView = inflater.inflate(R.layout.item_car_tag_layout, this.mBinding.flCarTags, false) as TextView
                textView.text = "" + carItemBean!!.carTags!![i]
                this.mBinding.flCarTags.addView(textView)
            }
        }
        // Starting flags: no popup on load, and the first coupon answer counts as pending.
        showCouponOnLoad = false
        isCouponLoadPending = true
        isAuthRequested = false
        showDialog()
        this.requestOrderPrice()
        presenter?.getTravelInformationList(cityBean?.storeId)
        presenter?.getCancelPolicy("${dateSelectBean?.startTimeSelect}:00", "${dateSelectBean?.endTimeSelect}:00")
    }

    /**
     * Binds the clicks. The coupon row calls onAuthClicked, which checks login and loads coupons.
     * The submit text calls onCouponClicked, which starts the submit chain.
     */
    override fun initEvent() {
        this.mBinding.ivBack.setOnClickListener { onBackClicked(it) }
        this.mBinding.llFullPay.setOnClickListener { onFullPayClicked(it) }
        this.mBinding.llSesamePay.setOnClickListener { onPartialPayClicked(it) }
        this.mBinding.ivWorryTreasureCheck.setOnClickListener { onOptionOneClicked(it) }
        this.mBinding.ivSupremeTreasureCheck.setOnClickListener { onOptionTwoClicked(it) }
        this.mBinding.ivSingleRentCheck.setOnClickListener { onSingleRentClicked(it) }
        this.mBinding.ivDivideRentCheck.setOnClickListener { onDivideRentClicked(it) }
        this.mBinding.llCoupon.setOnClickListener { onAuthClicked(it) }
        this.mBinding.tvSubmit.setOnClickListener { onCouponClicked(it) }
        this.mBinding.ivGuarantee.setOnClickListener { onPreviewImageClicked(it) }
        this.mBinding.tvFeeDetail.setOnClickListener { onFeeDetailClicked(it) }
    }

    /**
     * Registers with EventBus, which onDestroy undoes, and reads the intent extras into the fields
     * used by initData and the request builders.
     */
    override fun initView() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        dateSelectBean = intent.getSerializableExtra("dateSeletBean") as DateSelectBean?
        carItemBean = intent.getSerializableExtra("carItemBean") as CarItemBean?
        isDeliveryCar = intent.getBooleanExtra("isDeliveryCar", false)
        pickupAddress = intent.getStringExtra("address")
        storeAddress = intent.getStringExtra("store_address")
        cityBean = intent.getSerializableExtra("citybean") as CityBean?
        serviceCircleBean = intent.getSerializableExtra("service_circle_bean") as ServiceCircleBean?
        pickupDetailedAddress = intent.getStringExtra("address_detail")
        latLngPoint = intent.getStringExtra("latlng_point")
        previewImage = this.findViewById(R.id.iv_guarantee)
        // Vertical scrolling is turned off, so the cancel policy list never scrolls on its own.
        val layoutManager = object : LinearLayoutManager(this@MonthOrderConfirmActivity.appContext, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        this.mBinding.rvCancelPolicy.layoutManager = layoutManager
        this.cancelPolicyAdapter = CancelPravcyAdapter(this.cancelPolicyList)
        this.mBinding.rvCancelPolicy.adapter = cancelPolicyAdapter
        // Applies the default full-deposit mode, which also sets depositPayType to 1.
        this.setPayModeUI(isFullPayMode)
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * Main-thread handler for login messages. "loginok" resets like the auth event and also clears
     * custId, so the next coupon load goes through the auth query.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(messageLogin: MessageLogin) {
        if ("loginok" == messageLogin.msg) {
            showCouponOnLoad = false
            needsFeeRefresh = true
            isApplying = false
            isCouponLoadPending = true
            isAuthRequested = false
            custId = ""
            totalCouponFee = 0.0
            rentCouponFee = 0.0
            showDialog()
            this.requestOrderPrice()
        }
    }

    override fun queryAuthResultFailed(errorMsg: String?) {
        hideDialog()
        ToastUtils.show("" + errorMsg)
    }

    /**
     * Acts on isAuth. Values 1 or 0 continue the submit when isApplying is set, and 2 opens the
     * verification dialog only for a submit. Whenever isApplying is false, coupons are then
     * queried with the auth result's custId, also for 2 or any other value.
     */
    override fun queryAuthResultSuccessed(authResultBean: AuthResultBean?) {
        this.authResult = authResultBean
        if (ObjectUtils.isNotEmpty(authResultBean)) {
            authStatus = authResultBean?.isAuth!!
            when (authResultBean?.isAuth) {
                1, 0 -> {
                    if (isApplying) {
                        val orderApplicantInfo = ApplyInitBean(1, rentType, monthFeeDetail?.month, monthFeeDetail?.applyRentReqInfo?.fees)
                        presenter?.initDailyOrder(orderApplicantInfo)
                    }
                }

                // identity verification not completed yet
                2 -> {
                    if (isAuthRequested) {
                        if (authDialog == null) {
                            authDialog = CancelOrderCenterPopupView(this@MonthOrderConfirmActivity, "租车认证", "您还没有完成租车身份认证", "去认证")
                            authDialog!!.setOnCancelConfirmListener(CancelOrderCenterPopupView.OnCancelConfirmListener { goToIdCardVerification() })
                        }
                        com.lxj.xpopup.XPopup.Builder(this@MonthOrderConfirmActivity)
                            .dismissOnBackPressed(false)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(authDialog)
                            .show()
                    }
                    // Unverified users get the dialog hidden here. For 0 or 1 without a submit it
                    // stays until the coupon answer and repricing.
                    hideDialog()
                }
            }
            // Builds the same coupon query as getFeeDetailSuccessed but takes custId from the auth
            // result and leaves hour unset. monthFeeDetail must be present, because the month
            // count uses !! outside instalment mode.
            if (!this.isApplying) {
                val couponQueryBody = CouponParameterBean()
                couponQueryBody.custId = authResultBean?.custId
                if (this.isDividedPayment) {
                    couponQueryBody.range = 1
                } else {
                    couponQueryBody.range = monthFeeDetail?.month!!
                }
                val couponOriginalCostDTO = CouponParameterBean.OriginalCostDTO()
                couponOriginalCostDTO.amount = monthFeeDetail?.afterDiscountPriceSum.toString()
                couponOriginalCostDTO.basicServiceCharge = monthFeeDetail?.baseTotalMoney.toString()
                if (rentType == 0) {
                    couponOriginalCostDTO.price = monthFeeDetail?.totalMonthRentMoney.toString()
                } else {
                    couponOriginalCostDTO.price = monthFeeDetail?.firstMonthRentMoney.toString()
                }
                couponOriginalCostDTO.serviceCharge = monthFeeDetail?.serviceMoney.toString()
                couponQueryBody.originalCost = couponOriginalCostDTO
                val dto23 = CouponParameterBean.OrderRentTypeDTO("MONTHLY_RENT", 1, "月租")
                couponQueryBody.orderRentType = dto23
                if (presenter != null) {
                    presenter?.queryCoupon(couponQueryBody)
                }
            }
        } else {
            // An empty auth result is treated like an unverified user: dialog for a submit, then
            // the loading dialog is hidden.
            if (isAuthRequested) {
                if (authDialog == null) {
                    authDialog = CancelOrderCenterPopupView(this@MonthOrderConfirmActivity, "租车认证", "您还没有完成租车身份认证", "去认证")
                    authDialog!!.setOnCancelConfirmListener(CancelOrderCenterPopupView.OnCancelConfirmListener { goToIdCardVerificationFromDialog() })
                }
                com.lxj.xpopup.XPopup.Builder(this@MonthOrderConfirmActivity)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(authDialog)
                    .show()
            }
            hideDialog()
        }
    }

    /**
     * After the first coupon answer, a failure toasts only if the user asked for coupons. If the
     * popup is open, couponList is restored from the last successful result and the popup
     * refreshed, which undoes the clicked selection. Code "empty" sets the no-coupons label.
     */
    override fun queryCouponFailed(errorMsg: String?, code: String?) {
        hideDialog()
        if (!this.isCouponLoadPending) {
            if (showCouponOnLoad) {
                ToastUtils.show(errorMsg)
            }
            if (couponPopup != null && couponPopup!!.isShow) {
                if (couponParameterBean != null) {
                    if (!couponParameterBean!!.custCouponList.isNullOrEmpty()) {
                        this.couponList = LoginUtils.deepCopyList(couponParameterBean!!.custCouponList)
                        couponPopup!!.refreshData(couponParameterBean)
                    }
                }
            }
        }
        this.isCouponLoadPending = false
        if ("empty" == code) {
            this.mBinding.tvCouponValue.text = "暂无可用优惠券"
        }
    }

    /**
     * Stores the result and clears the pending flag. With coupons present it deep-copies the list,
     * collects checked ones, computes both savings, updates the label and reprices, then opens the
     * popup if the user asked. An empty or null result only toasts and clears labels.
     */
    override fun queryCouponSuccessed(coupurBody: CouponParameterBean?) {
        this.couponParameterBean = coupurBody
        this.isCouponLoadPending = false
        if (ObjectUtils.isNotEmpty(coupurBody)) {
            if (!coupurBody?.custCouponList.isNullOrEmpty()) {
                this.couponList.clear()
                this.couponList = LoginUtils.deepCopyList(coupurBody!!.custCouponList)
                this.selectedCouponList.clear()
                var hasNewUserCoupon = false
                if (this.couponList.size > 0) {
                    for (dto in this.couponList) {
                        if (dto.isIsChecked) {
                            this.selectedCouponList.add(dto)
                            // A checked GENERAL_RENT_COUPON makes the total saving come from the
                            // amount fields instead of the component sum.
                            if (dto.bizType.name.equals("GENERAL_RENT_COUPON")) {
                                hasNewUserCoupon = true
                            }
                        }
                    }
                }
                // Example: original price "3000" and discounted "2700" give rentCouponFee 300.0.
                this.rentCouponFee = FormatUtils.parseDouble(coupurBody.originalCost.price) - FormatUtils.parseDouble(coupurBody.discountCost.price)
                this.rentCouponFee = FormatUtils.roundTwoDecimals(this.rentCouponFee).toDouble()
                if (hasNewUserCoupon) {
                    this.totalCouponFee = FormatUtils.parseDouble(coupurBody.originalCost.amount) - FormatUtils.parseDouble(coupurBody.discountCost.amount)
                } else {
                    // Sums four components on each side. For example 3000+200+50+0 = 3250 original
                    // and 2700+200+50+0 = 2950 discounted give 300.0.
                    this.totalCouponFee = FormatUtils.parseDouble(coupurBody.originalCost.price) + FormatUtils.parseDouble(coupurBody.originalCost.basicServiceCharge) +
                            FormatUtils.parseDouble(coupurBody.originalCost.serviceCharge) + FormatUtils.parseDouble(coupurBody.originalCost.hourCharge) -
                            (FormatUtils.parseDouble(coupurBody.discountCost.price) + FormatUtils.parseDouble(coupurBody.discountCost.basicServiceCharge) +
                                    FormatUtils.parseDouble(coupurBody.discountCost.serviceCharge) + FormatUtils.parseDouble(coupurBody.discountCost.hourCharge))
                }
                this.totalCouponFee = FormatUtils.roundTwoDecimals(this.totalCouponFee).toDouble()
                // Label shows the saving, else the count of available coupons, else a
                // none-available text.
                if (this.totalCouponFee != 0.0) {
                    this.mBinding.tvCouponValue.text = "-￥" + this.totalCouponFee
                } else {
                    if (this.couponList.size > 0) {
                        this.mBinding.tvCouponValue.text = "" + this.couponList.size + "张优惠券可用"
                    } else {
                        this.mBinding.tvCouponValue.text = "暂无可用优惠券！"
                    }
                }
                showDialog()
                // needsFeeRefresh is already false here, so this reprice does not trigger another
                // coupon query.
                this.requestOrderPrice()
                if (showCouponOnLoad) {
                    showCouponPopup()
                }
            } else {
                // With no coupons the favorable rows are hidden, and a toast shows only if the
                // user asked.
                if (showCouponOnLoad) {
                    showCouponOnLoad = false
                    ToastUtils.show("暂无可用优惠券！")
                }
                this.mBinding.tvFavorableLabel.visibility = View.GONE
                this.mBinding.tvFavorableFee.visibility = View.GONE
            }
        } else {
            this.mBinding.tvCouponValue.text = "暂无可用优惠券！"
            if (showCouponOnLoad) {
                showCouponOnLoad = false
                ToastUtils.show("暂无可用优惠券！")
            }
        }
    }

    override fun travelInformationListFailed(errorMsg: String?) {
        ToastUtils.show("" + errorMsg)
    }

    /**
     * Only the first item's queryAllSet is used. "travelGuarantee" keeps its URL for the preview,
     * the two image types show or hide their sections, and other types are ignored here.
     */
    override fun travelInformationListSuccessed(travelInformationListBeans: List<TravelInformationListBeanItem>?) {
        this.travelQueryAllSetList.clear()
        if (!travelInformationListBeans.isNullOrEmpty()) {
            if (!travelInformationListBeans[0].queryAllSet.isNullOrEmpty()) {
                this.travelQueryAllSetList.addAll(travelInformationListBeans[0].queryAllSet!!)
                for (item in this.travelQueryAllSetList) {
                    when (item.fileType) {
                        "travelGuarantee" -> {
                            this.travelGuaranteeUrl = item.fileUrl
                        }
                        "pickupMaterials" -> {
                            if (!TextUtils.isEmpty(item.fileUrl)) {
                                this.mBinding.llPickupMaterials.visibility = View.VISIBLE
                                AppUtils.loadImageWithPreview(this@MonthOrderConfirmActivity, item.fileUrl, this.mBinding.ivPickupMaterials)
                            } else {
                                this.mBinding.llPickupMaterials.visibility = View.GONE
                            }
                        }
                        "rentProcess" -> {
                            if (!TextUtils.isEmpty(item.fileUrl)) {
                                this.mBinding.llRentProcess.visibility = View.VISIBLE
                                AppUtils.loadImageWithPreview(this@MonthOrderConfirmActivity, item.fileUrl, this.mBinding.ivRentProcess)
                            } else {
                                this.mBinding.llRentProcess.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                this.mBinding.llPickupMaterials.visibility = View.GONE
                this.mBinding.llRentProcess.visibility = View.GONE
            }
        }
        // Any "sesameNoFile" entry sets the score text; if several exist, the last one wins.
        if (this.travelQueryAllSetList.isNotEmpty()) {
            for (item in this.travelQueryAllSetList) {
                if (item.fileType.equals("sesameNoFile")) {
                    this.sesameScore = item.sesameScore
                    this.mBinding.tvSesameText.text = "芝麻分" + sesameScore + "起 享免押"
                }
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Opens an image viewer anchored on previewImage, without a save button, only when a guarantee
     * URL is known.
     */
    private fun onPreviewImageClicked(view: View) {
        if (!TextUtils.isEmpty(travelGuaranteeUrl)) {
            val popupView = com.lxj.xpopup.XPopup.Builder(this@MonthOrderConfirmActivity)
                .asImageViewer(previewImage, travelGuaranteeUrl, PopupImageLoader())
            popupView.isShowSaveButton(false)
            popupView.show()
        }
    }

    /**
     * Picks the instalment or single popup from isDividedPayment and builds a new one on each
     * click with the current breakdown and option code.
     */
    private fun onFeeDetailClicked(view: View) {
        if (ObjectUtils.isNotEmpty(monthFeeDetail)) {
            if (isDividedPayment) {
                monthFeeDivideDetailPop = MonthFeeDivideDetailPop(this@MonthOrderConfirmActivity, monthFeeDetail, selectedOptionCode)
                com.lxj.xpopup.XPopup.Builder(this@MonthOrderConfirmActivity)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(monthFeeDivideDetailPop)
                    .show()
            } else {
                monthFeeDetailPop = MonthFeeDetailPop(this@MonthOrderConfirmActivity, monthFeeDetail, selectedOptionCode)
                com.lxj.xpopup.XPopup.Builder(this@MonthOrderConfirmActivity)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(monthFeeDetailPop)
                    .show()
            }
        } else {
            ToastUtils.show("费用明细获取失败，请刷新重试！")
        }
    }

    /**
     * Switches to single payment and reprices with fresh flags. The coupon amounts are not zeroed,
     * so the reprice still sends the current ones.
     */
    private fun onSingleRentClicked(view: View) {
        this.isDividedPayment = false
        this.rentType = 0
        this.mBinding.llSingleRent.setBackgroundResource(R.drawable.bg_card_item_seleted)
        this.mBinding.llDivideRentCard.setBackgroundResource(R.drawable.bg_card_item_def)
        this.mBinding.ivSingleRentCheck.setBackgroundResource(R.drawable.icon_seleted)
        this.mBinding.ivDivideRentCheck.setBackgroundResource(R.drawable.icon_un_seleted)
        showCouponOnLoad = false
        this.needsFeeRefresh = true
        this.isApplying = false
        this.isCouponLoadPending = true
        this.isAuthRequested = false
        this.requestOrderPrice()
    }

    /**
     * Switches to instalments and reprices in the same way as onSingleRentClicked, with range 1 on
     * the next coupon query.
     */
    private fun onDivideRentClicked(view: View) {
        this.isDividedPayment = true
        this.rentType = 1
        this.mBinding.llSingleRent.setBackgroundResource(R.drawable.bg_card_item_def)
        this.mBinding.llDivideRentCard.setBackgroundResource(R.drawable.bg_card_item_seleted)
        this.mBinding.ivSingleRentCheck.setBackgroundResource(R.drawable.icon_un_seleted)
        this.mBinding.ivDivideRentCheck.setBackgroundResource(R.drawable.icon_seleted)
        showCouponOnLoad = false
        this.needsFeeRefresh = true
        this.isApplying = false
        this.isCouponLoadPending = true
        this.isAuthRequested = false
        this.requestOrderPrice()
    }

    /**
     * Toggles add-on one and clears add-on two. For example, with two checked, a click leaves one
     * checked and sets the code to "1"; a second click sets "". The coupon savings are zeroed
     * before repricing.
     */
    private fun onOptionOneClicked(view: View) {
        if (ObjectUtils.isNotEmpty(this.monthFeeDetail)) {
            if (isOptionOneChecked) {
                isOptionOneChecked = false
            } else {
                isOptionOneChecked = true
                if (isOptionTwoChecked) {
                    isOptionTwoChecked = false
                }
            }
            if (isOptionOneChecked) {
                this.selectedOptionCode = "1"
            } else if (isOptionTwoChecked) {
                this.selectedOptionCode = "2"
            } else if (!isOptionTwoChecked && !isOptionOneChecked) {
                this.selectedOptionCode = ""
            }
            showCouponOnLoad = false
            this.needsFeeRefresh = true
            this.isApplying = false
            this.isCouponLoadPending = true
            this.isAuthRequested = false
            totalCouponFee = 0.0
            rentCouponFee = 0.0
            showDialog()
            this.requestOrderPrice()
        } else {
            ToastUtils.show("费用明细获取失败，请刷新页面")
        }
    }

    /**
     * Mirror of onOptionOneClicked for add-on two, giving code "2" when it ends up checked.
     */
    private fun onOptionTwoClicked(view: View) {
        if (ObjectUtils.isNotEmpty(monthFeeDetail)) {
            if (isOptionTwoChecked) {
                isOptionTwoChecked = false
            } else {
                isOptionTwoChecked = true
                if (isOptionOneChecked) {
                    isOptionOneChecked = false
                }
            }
            if (isOptionOneChecked) {
                this.selectedOptionCode = "1"
            } else if (isOptionTwoChecked) {
                this.selectedOptionCode = "2"
            } else if (!isOptionTwoChecked && !isOptionOneChecked) {
                this.selectedOptionCode = ""
            }
            showCouponOnLoad = false
            this.needsFeeRefresh = true
            this.isApplying = false
            this.isCouponLoadPending = true
            this.isAuthRequested = false
            totalCouponFee = 0.0
            rentCouponFee = 0.0
            showDialog()
            this.requestOrderPrice()
        } else {
            ToastUtils.show("费用明细获取失败，请刷新页面")
        }
    }

    /**
     * Changing the deposit mode updates only the UI and depositPayType; no reprice is made.
     */
    private fun onFullPayClicked(view: View) {
        this.isFullPayMode = true
        this.setPayModeUI(true)
    }

    private fun onPartialPayClicked(view: View) {
        this.isFullPayMode = false
        this.setPayModeUI(false)
    }

    /**
     * Bound to the coupon row. Once LoginUtils.requireLogin passes, it loads or opens the coupons.
     */
    private fun onAuthClicked(view: View) {
        if (LoginUtils.requireLogin(this@MonthOrderConfirmActivity)) {
            this.requestCoupons()
        }
    }

    /**
     * Bound to the submit text. It sets isApplying and isAuthRequested, so the auth answer either
     * continues into initDailyOrder or shows the verification dialog.
     */
    private fun onCouponClicked(view: View) {
        if (ObjectUtils.isNotEmpty(this.monthFeeDetail)) {
            if (LoginUtils.requireLogin(this@MonthOrderConfirmActivity)) {
                showDialog()
                this.isApplying = true
                this.isAuthRequested = true
                presenter?.queryAuthResult(UserSession.getInstance().getMobile())
            }
        } else {
            ToastUtils.show("费用明细获取失败，请刷新重试")
        }
    }

    /**
     * Opens the ID card verification screen; goToIdCardVerificationFromDialog does the same.
     */
    private fun goToIdCardVerification() {
        ActivityNavigator.startActivity(this@MonthOrderConfirmActivity, IDCardVerificationActivity::class.java)
    }

    private fun goToIdCardVerificationFromDialog() {
        ActivityNavigator.startActivity(this@MonthOrderConfirmActivity, IDCardVerificationActivity::class.java)
    }

    override fun initPresenter(): DailyRentPresenter {
        return DailyRentPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_month_order_confirm
    }

    /**
     * true selects full deposit (type 1, deposit rows hidden); false selects type 2 with the
     * deposit rows shown.
     */
    private fun setPayModeUI(isSinglePay: Boolean) {
        if (isSinglePay) {
            this.depositPayType = 1
            this.mBinding.llFullPay.isSelected = true
            this.mBinding.ivFullPayCheck.isSelected = true
            this.mBinding.llSesamePay.isSelected = false
            this.mBinding.ivSesamePayCheck.isSelected = false
            this.mBinding.tvDepositLabel.visibility = View.GONE
            this.mBinding.tvDepositPrice.visibility = View.GONE
        } else {
            this.depositPayType = 2
            this.mBinding.llFullPay.isSelected = false
            this.mBinding.ivFullPayCheck.isSelected = false
            this.mBinding.llSesamePay.isSelected = true
            this.mBinding.ivSesamePayCheck.isSelected = true
            this.mBinding.tvDepositLabel.visibility = View.VISIBLE
            this.mBinding.tvDepositPrice.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the current screen state to the fee query. Checked coupon codes come from couponList,
     * and the same store id is sent as pick-up and return store.
     */
    private fun requestOrderPrice() {
        val selectedCodeList = arrayListOf<String>()
        if (this.couponList.size > 0) {
            for (dto in this.couponList) {
                if (dto.isIsChecked) {
                    selectedCodeList.add(dto.couponCode)
                }
            }
        }
        presenter?.getMonthFeeDetail(cityBean?.cityId, rentCouponFee, "${dateSelectBean?.endTimeSelect}:00", carItemBean?.modelId,
            serviceCircleFee, serviceCircleFeeAlt, selectedOptionCode, "${dateSelectBean?.startTimeSelect}:00",
            cityBean?.storeId, cityBean?.storeId, totalCouponFee, dateSelectBean?.monthNum, rentType, custId, selectedCodeList)
    }

    /**
     * With no coupon result yet, it loads first, through the auth query when custId is empty.
     * showCouponOnLoad makes that result open the popup; otherwise the popup opens at once. The
     * coupon price is set only for rentType 0 or 1.
     */
    private fun requestCoupons() {
        if (ObjectUtils.isNotEmpty(this.monthFeeDetail)) {
            showCouponOnLoad = true
            if (couponParameterBean == null) {
                if (TextUtils.isEmpty(this.custId)) {
                    this@MonthOrderConfirmActivity.isApplying = false
                    this@MonthOrderConfirmActivity.isAuthRequested = false
                    presenter?.queryAuthResult(UserSession.getInstance().getMobile())
                } else {
                    val couponQueryBean = CouponParameterBean()
                    couponQueryBean.custId = this@MonthOrderConfirmActivity.custId
                    if (this@MonthOrderConfirmActivity.isDividedPayment) {
                        couponQueryBean.range = 1
                    } else {
                        couponQueryBean.range = monthFeeDetail?.month!!
                    }
                    val couponOriginalCostDTO = CouponParameterBean.OriginalCostDTO()
                    couponQueryBean.hour = 0
                    couponOriginalCostDTO.amount = monthFeeDetail?.afterDiscountPriceSum.toString()
                    couponOriginalCostDTO.basicServiceCharge = monthFeeDetail?.baseTotalMoney.toString()
                    if (rentType == 0) {
                        couponOriginalCostDTO.price = monthFeeDetail?.totalMonthRentMoney.toString()
                    } else if (rentType == 1) {
                        couponOriginalCostDTO.price = monthFeeDetail?.firstMonthRentMoney.toString()
                    }
                    couponOriginalCostDTO.serviceCharge = monthFeeDetail?.serviceMoney.toString()
                    couponQueryBean.originalCost = couponOriginalCostDTO
                    val dto23 = CouponParameterBean.OrderRentTypeDTO("MONTHLY_RENT", 1, "月租")
                    couponQueryBean.orderRentType = dto23
                    if (presenter != null) {
                        presenter?.queryCoupon(couponQueryBean)
                    }
                }
            } else {
                showCouponPopup()
            }
        } else {
            ToastUtils.show("未获取到费用明细")
        }
    }

    /**
     * Reuses one popup and reattaches both listeners on every show. An item click toggles
     * couponList at the clicked position and queries coupons with the checked ones; unchecking the
     * last coupon resets instead. Select-all always resets, whatever its flag.
     */
    private fun showCouponPopup() {
        if (couponParameterBean?.custCouponList.isNullOrEmpty()) {
            ToastUtils.show("暂无可用优惠券")
        } else {
            if (couponPopup == null) {
                this@MonthOrderConfirmActivity.couponPopup = CouponSelectBottomPopupView(this@MonthOrderConfirmActivity, couponParameterBean)
            } else {
                this@MonthOrderConfirmActivity.couponPopup!!.refreshData(couponParameterBean)
            }
            com.lxj.xpopup.XPopup.Builder(this@MonthOrderConfirmActivity)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asCustom(couponPopup)
                .show()
            couponPopup?.setOnItemClickListener { position, isChecked ->
                val body = CouponParameterBean()
                body.custId = couponParameterBean!!.custId
                body.hour = couponParameterBean!!.hour
                body.originalCost = couponParameterBean!!.originalCost
                body.range = couponParameterBean!!.range
                body.discountCost = couponParameterBean!!.discountCost
                body.orderRentType = couponParameterBean!!.orderRentType
                body.refNo = couponParameterBean!!.refNo
                checkedCouponList.clear()
                if (couponList.size > 0) {
                    // position indexes couponList, so it must line up with the popup's list order.
                    this@MonthOrderConfirmActivity.couponList.get(position).isIsChecked = isChecked
                    for (index in 0 until this@MonthOrderConfirmActivity.couponList.size) {
                        if (this@MonthOrderConfirmActivity.couponList.get(index).isIsChecked) {
                            this@MonthOrderConfirmActivity.checkedCouponList.add(this@MonthOrderConfirmActivity.couponList.get(index))
                        }
                    }
                }
                body.custCouponList = this@MonthOrderConfirmActivity.checkedCouponList
                if (this@MonthOrderConfirmActivity.checkedCouponList.size == 0) {
                    this@MonthOrderConfirmActivity.resetCouponSelection()
                } else {
                    presenter!!.queryCoupon(body)
                }
            }
            couponPopup?.setOnIsSelectAllClickListener { isSelectAll ->
                resetCouponSelection()
            }
        }
    }

    /**
     * Clears both savings and every check, then reprices. couponParameterBean and couponPopup must
     * be non-null, as they are when called from the popup listeners.
     */
    private fun resetCouponSelection() {
        this@MonthOrderConfirmActivity.totalCouponFee = 0.0
        this@MonthOrderConfirmActivity.rentCouponFee = 0.0
        if (this@MonthOrderConfirmActivity.couponList.size > 0) {
            this@MonthOrderConfirmActivity.mBinding.tvCouponValue.text = "" + this@MonthOrderConfirmActivity.couponList.size + "张优惠券可用"
        } else {
            this@MonthOrderConfirmActivity.mBinding.tvCouponValue.text = "暂无可用优惠券"
        }
        if (couponParameterBean != null && couponParameterBean?.custCouponList != null) {
            for (dto in couponParameterBean?.custCouponList!!) {
                if (dto.isIsChecked) {
                    dto.isIsChecked = false
                }
            }
        }
        selectedCouponList.clear()
        this@MonthOrderConfirmActivity.couponList.clear()
        // Re-copies after unchecking, so couponList matches the cleared result and no coupon codes
        // go into the reprice.
        this@MonthOrderConfirmActivity.couponList = LoginUtils.deepCopyList(couponParameterBean!!.custCouponList)
        couponPopup!!.refreshData(couponParameterBean)
        this@MonthOrderConfirmActivity.requestOrderPrice()
    }
}
