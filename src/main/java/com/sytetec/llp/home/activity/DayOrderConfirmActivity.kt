/*
 * Drives the daily-rental order confirmation screen: it reads the chosen car, dates, store or
 * delivery address from the launching Intent, asks the presenter for a fee quote, and renders the
 * returned breakdown. The quote, coupon and auth callbacks feed one another through shared fields:
 * the first successful quote triggers an auth lookup (to learn custId) or a coupon query, each
 * coupon result recomputes discount amounts and requests a fresh quote, and a set of boolean flags
 * keeps that cycle from repeating. Tapping confirm runs auth lookup, then order init, then apply,
 * then opens the payment page. EventBus login and auth messages reset the flags and discounts and
 * restart the quote.
 */
package com.sytetec.llp.home.activity

import com.sytetec.llp.config.AppConfig
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.Glide
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.home.bean.ApplyInitBean
import com.sytetec.llp.home.bean.AuthResultBean
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.home.bean.CarItemBean
import com.sytetec.llp.home.bean.CityBean
import com.sytetec.llp.home.bean.DateSelectBean
import com.sytetec.llp.home.bean.FeeDetailBean
import com.sytetec.llp.home.bean.QueryAllSet
import com.sytetec.llp.home.bean.ServiceCircleBean
import com.sytetec.llp.home.bean.TravelInformationListBeanItem
import com.sytetec.llp.net.netOld.bean.CouponParameterBean
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean
import com.sytetec.llp.net.netOld.bean.MessageLogin
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBeanV2
import com.sytetec.llp.order.adapter.CancelPravcyAdapter
import com.sytetec.llp.wigdet.CalenderFeeDetailDialog
import com.sytetec.llp.wigdet.CancelOrderCenterPopupView
import com.sytetec.llp.wigdet.CouponSelectBottomPopupView
import com.lxj.xpopup.XPopup
import app.util.ActivityNavigator
import app.util.UserSession
import app.util.PopupImageLoader
import app.util.FormatUtils
import app.util.LoginUtils
import app.util.AppUtils
import app.databinding.DayOrderConfirmBinding
import app.contract.DailyOrderView
import app.presenter.OrderPresenter
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * 日租确定、申请订单页面
 */
class DayOrderConfirmActivity : BaseKtMvpActivity<OrderPresenter, DayOrderConfirmBinding>(),
    DailyOrderView {
    /**
     * Night-service selector sent with every fee quote: "1" when night pickup is on, "2" when
     * night return is on, empty when neither; the two night click handlers set it.
     */
    private var couponChoiceType: String = ""

    //支付方式
    private var depositPayType: Int = 1

    //散单优惠金额
    private var scatteredCouponMoney: Double = 0.0

    //认证提示弹框
    private var cancelPopupView: CancelOrderCenterPopupView? = null

    //取消政策Adapter
    private var cancelPolicyAdapter: CancelPravcyAdapter? = null

    /** 选择优惠券弹窗 */
    private var pendingCouponSelect = false
    /**
     * Created on the first showCouponPopup call and reused afterwards through refreshData, so the
     * same popup instance keeps its listeners between openings.
     */
    private var couponSelectPopup: CouponSelectBottomPopupView? = null
    /**
     * Scratch list rebuilt on each coupon item click from the checked entries of
     * availableCouponList, then sent as the selection in the next coupon query.
     */
    private var checkedCouponList: MutableList<CouponParameterBean.CustCouponListDTO> =
        mutableListOf()
    /**
     * Last coupon response from the server; showCouponPopup, resetCouponSelection and
     * dailyOrderInitSuccessed all read from it, and its original/discount cost pairs are the
     * source of every discount amount.
     */
    private var couponParameterBean: CouponParameterBean? = null /*优惠券数据*/

    //首次加载标志，用于控制自动查询优惠券只执行一次
    private var feeFirstLoad = true

    // 标记是否需要在授权完成后提交订单
    private var applyPending = false
    /**
     * Material entries from the first travel-information item; travelInformationListSuccessed
     * clears and refills it on each response.
     */
    private var queryAllSetList: MutableList<QueryAllSet> = mutableListOf()

    /**出行保障图片地址*/
    private var travelGuaranteeUrl: String? = ""
    /**
     * Used only as the source view the image viewer opens from when the travel-guarantee picture
     * is previewed.
     */
    private var contractImage: ImageView? = null

    /**
     * Stays true until the first coupon response arrives, so queryCouponFailed skips the toast for
     * the automatic query started after the first quote.
     */
    private var couponNotQueried = true  //标记优惠券是否首次查询
    /**
     * Empty until queryAuthResultSuccessed stores the server value; an empty custId makes the
     * coupon paths query auth first instead of coupons.
     */
    private var custId: String? = ""  //custId
    /**
     * When true, an unverified result from queryAuthResultSuccessed shows the verification popup;
     * only onConfirmClick sets it, the background lookups clear it.
     */
    private var needAuthPrompt = false  //标记是否需要在未认证时弹认证提示

    //用车时间、车型信息
    private var dateSelectBean: DateSelectBean? = null
    /**
     * Read with !! in initData, so the launching Intent has to carry "carItemBean".
     */
    private var carItemBean: CarItemBean? = null

    //服务圈
    private var serviceCircleBean: ServiceCircleBean? = null

    //是否送车
    private var isDeliveryCar = false
    /**
     * Delivery address shown for both pickup and return when isDeliveryCar is true; otherwise
     * storeAddress is shown.
     */
    private var address: String? = ""//地址
    private var addressDetail: String? = "" //上门地址门牌号
    private var latlngPoint: String? = "" //取车经纬度
    private var storeAddress: String? = ""//还车门店地址
    /**
     * Supplies cityId, storeId, storeName and cityName to the quote and to the order; storeId is
     * reused for both the outbound and the return store.
     */
    private var cityBean: CityBean? = null

    //上门送车、上门还车费用
    private var pickupCircleFee = 0.0
    /**
     * Both circle fees get serviceCircleBean.fee in initData when delivery is on, and stay 0.0 for
     * store pickup, which hides the delivery fee rows.
     */
    private var returnCircleFee = 0.0

    //芝麻免押
    private var sesameScore: Int? = 0

    //是否定金支付  默认支付定金
    private var isDepositPay: Boolean = true
    /**
     * Night pickup and night return exclude each other: turning one on turns the other off in the
     * click handlers.
     */
    private var isNightPickup = false

    /**
     * Passed, along with isNightPickup, to the fee detail dialog.
     */
    private var isNightReturn = false

    //下单实名认证状态
    private var authStatus = 2

    //认证信息
    private var authResult: AuthResultBean? = null

    //费用明细
    private var feeDetail: FeeDetailBean? = null

    //费用明细的弹出页面
    private var feeDetailDialog: CalenderFeeDetailDialog? = null

    //担心宝以及至尊宝的费用
    private var worryTreasureAmount = 0.0
    /**
     * Filled from the WORRY_SUPREME_TREASURE fee line; the worryTreasureAmount field above is
     * filled from WORRY_TREASURE in the same loop.
     */
    private var worrySupremeAmount = 0.0

    //租金优惠金额（租金劵）
    private var rentCouponFee = 0.0

    //总优惠金额
    private var totalCouponFee = 0.0

    //保存当前可用的优惠券
    private var availableCouponList: MutableList<CouponParameterBean.CustCouponListDTO> =
        mutableListOf()

    //选中的优惠券集合
    private var selectedCouponList: MutableList<CouponParameterBean.CustCouponListDTO> =
        mutableListOf()
    /**
     * Backing list of the cancel-policy adapter; getCancelPolicySuccessed mutates it in place and
     * then notifies the adapter, so the adapter keeps the same list instance.
     */
    private var cancelPolicyList: MutableList<CancelPolicyBean> = mutableListOf()

    override fun initPresenter(): OrderPresenter {
        return OrderPresenter()
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        // Each extra key must match the one used by the starting screen; a missing key leaves the
        // field null and the later !! reads in initData throw.
        dateSelectBean =
            intent.getSerializableExtra("dateSeletBean") as DateSelectBean?
        carItemBean = intent.getSerializableExtra("carItemBean") as CarItemBean?
        isDeliveryCar = intent.getBooleanExtra("isDeliveryCar", false)
        address = intent.getStringExtra("address")
        storeAddress = intent.getStringExtra("store_address")
        cityBean = intent.getSerializableExtra("citybean") as CityBean?
        serviceCircleBean = intent.getSerializableExtra("service_circle_bean") as ServiceCircleBean?

        // 接收上门地址门牌号和取车经纬度
        addressDetail = intent.getStringExtra("address_detail")
        // Sent as both the pickup and the return location in dailyOrderInitSuccessed.
        latlngPoint = intent.getStringExtra("latlng_point")

        // Looked up directly instead of through mBinding; it only serves as the anchor view for
        // the image viewer.
        contractImage = findViewById<ImageView>(R.id.iv_contract)

        // 使用ViewBinding设置RecyclerView
        mBinding.activityOrderInformationRvCancelPolicy.layoutManager =
            object : LinearLayoutManager(this.getAppContext(), VERTICAL, false) {
                // 禁止滑动，展示全部
                override fun canScrollVertically(): Boolean = false
            }
        // The adapter receives the cancelPolicyList field itself, which is why later updates clear
        // and refill that list rather than replace it.
        cancelPolicyAdapter = CancelPravcyAdapter(cancelPolicyList)
        mBinding.activityOrderInformationRvCancelPolicy.adapter = cancelPolicyAdapter
        // isDepositPay starts true, so the deposit option is drawn selected and depositPayType
        // starts at 1 before any fee data arrives.
        applyPayMode(isDepositPay)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.day_order_confirm
    }

    /**
     * Fills the static car and trip views from the Intent data, then starts three independent
     * requests: the fee quote (with the loading dialog), the travel materials for the store, and
     * the cancel policy for the selected period.
     */
    override fun initData() {
        //1.车辆信息
        //车辆图片
        if (!TextUtils.isEmpty(carItemBean?.thumbUrl)) {
            // getAppContext() is force-unwrapped for Glide; when thumbUrl is empty a bundled
            // drawable is shown instead.
            Glide.with(getAppContext()!!)
                .load(carItemBean?.thumbUrl)
                .into(mBinding.ivCar)
        } else {
            Glide.with(getAppContext()!!)
                .load(R.drawable.cl2x)
                .into(mBinding.ivCar)
        }
        //车辆名称
        if (!TextUtils.isEmpty(carItemBean?.name!!)) {
            // Cuts the name just after the first "款", for example "A款 B" becomes "A款"; names
            // without it are shown whole.
            if (carItemBean?.name?.contains("款") == true) {
                mBinding.actUpdatepswTvAlert.text =
                    carItemBean?.name?.substring(
                        0,
                        carItemBean?.name?.indexOf("款")!! + 1
                    )
            } else {
                mBinding.actUpdatepswTvAlert.text = carItemBean?.name
            }
        }
        //车辆配置
        mBinding.tvWheelNumCarDetailHome.text =
            if (carItemBean?.vehicleConfiguration?.isEmpty() == true) ""
            else carItemBean?.vehicleConfiguration
        //2.用车信息
        //取车时间
        mBinding.tvPickTimeDayOrder.text = dateSelectBean?.startTimeSelect
        //还车时间
        mBinding.tvReturnCarTimeDayOrder.text = dateSelectBean?.endTimeSelect
        //多日详情
        mBinding.tvPickLongTimeDayOrder.text = dateSelectBean?.time
        // Delivery mode shows the customer address in both address rows and charges the
        // service-circle fee in each direction; store mode shows the store address and leaves both
        // fees at zero.
        if (isDeliveryCar) {
            mBinding.tvDayOrderPickCarCity.text = address
            //上门地址的 text
            mBinding.returnAddress.text = address
            //服务圈上门取还车费用
            pickupCircleFee = serviceCircleBean?.fee!!.toDouble()
            returnCircleFee = serviceCircleBean?.fee!!.toDouble()
        } else {
            mBinding.tvDayOrderPickCarCity.text = storeAddress
            //到店的 text
            mBinding.returnAddress.text = storeAddress
        }

        // 车辆标签
        mBinding.actUrgentRelativeTel.removeAllViews() //避免重复添加的兜底
        // One item_label view is inflated per tag, with the container as parent for layout params
        // but without attaching, then added by hand; removeAllViews above keeps a second initData
        // call from duplicating tags.
        if (carItemBean!!.carTags != null && carItemBean!!.carTags!!.size > 0) {
            val inflate = LayoutInflater.from(this.getAppContext())
            for (i in carItemBean!!.carTags!!.indices) {
                val textView =
                    inflate.inflate(R.layout.item_label, mBinding.actUrgentRelativeTel, false)
                val tv = textView as TextView
                tv.text = carItemBean!!.carTags!![i] + ""
                mBinding.actUrgentRelativeTel.addView(tv)
            }
        }

        // 初始化订单加载标志
        couponNotQueried = true
        pendingCouponSelect = false
        needAuthPrompt = false
        // 初始化加载费用
        showDialog()
        // The dialog opened just before is closed by getDayFeeSuccessed or getDayFeeFailed.
        requestFeeQuote()
        //用车资料
        getPresenter()?.getTravelInformationList(cityBean?.storeId)
        //查询取消政策
        getPresenter()?.getCancelPolicy(
            dateSelectBean?.startTimeSelect.toString() + ":00",
            dateSelectBean?.endTimeSelect.toString() + ":00"
        )
    }

    /**
     * 价格相关数据统一入口（日租）
     */
    private fun requestFeeQuote() {
        //收集已选中的优惠券编码
        val selectedCodes: ArrayList<String> = ArrayList()
        // Only codes of coupons marked checked in the local working copy are sent; an empty list
        // means no coupon is applied.
        if (availableCouponList.size > 0) {
            for (dto in availableCouponList) {
                if (dto.isIsChecked) {
                    selectedCodes.add(dto.couponCode)
                }
            }
        }
        // storeId fills two argument positions, so pickup and return always use the same store on
        // this screen.
        getPresenter()?.getDayFee(
            cityBean?.cityId,
            rentCouponFee,
            dateSelectBean?.endTimeSelect,
            carItemBean?.modelId,
            pickupCircleFee,
            returnCircleFee,
            couponChoiceType,
            dateSelectBean?.startTimeSelect,
            cityBean?.storeId,
            cityBean?.storeId,
            totalCouponFee,
            scatteredCouponMoney,
            custId,
            selectedCodes
        )
    }

    /**
     * Each listener is a function reference to a private handler below; the travel-guarantee image
     * opens a viewer only after travelInformationListSuccessed has stored a URL.
     */
    override fun initEvent() {
        // 返回上个页面
        mBinding.ivBack.setOnClickListener(::onBackClick)
        // 日租规则
        mBinding.tvRentRule.setOnClickListener(::onRentRuleClick)
        // 费用明细
        mBinding.tvFeeDetail.setOnClickListener(::onFeeDetailClick)
        // 选定金支付
        mBinding.llDepositPay.setOnClickListener(::onDepositPayClick)
        // 选全款支付
        mBinding.llFullPay.setOnClickListener(::onFullPayClick)
        // 夜间取车
        mBinding.llContinueMileageAllCarCheck.setOnClickListener(::onNightPickupClick)
        // 夜间还车
        mBinding.llContinueMileageCheck.setOnClickListener(::onNightReturnClick)
        //login---是否使用优惠券
        mBinding.llCoupon.setOnClickListener(::onLoginCouponClick)
        // 下一步，申请订单
        mBinding.tvNextStep.setOnClickListener(::onConfirmClick)

        mBinding.ivTravelGuarantee.setOnClickListener(::onGuaranteeImageClick)
    }

    //日租费用明细回调
    override fun getDayFeeSuccessed(feeInfoBean: FeeDetailBean?) {
        /**基本整体费用信息*/
        //费用明细
        feeDetail = feeInfoBean
        // feeDetail is stored even when the response is empty, which leaves the later click
        // handlers showing their "fee detail failed" toasts.
        if (ObjectUtils.isNotEmpty(feeInfoBean)) {
            mBinding.tvTotlePriceDayOrder.text = "￥${feeInfoBean?.calendarTotalPriceMoney}"
            /**基本服务费*/
            if (feeInfoBean?.serviceMoney!! > 0.0) {
                mBinding.tvBasePrice.visibility = View.VISIBLE
                mBinding.tvBasePriceValue.visibility = View.VISIBLE
                mBinding.tvBasePriceValue.text = "￥${feeInfoBean?.serviceMoney}"
            } else {
                mBinding.tvBasePrice.visibility = View.GONE
                mBinding.tvBasePriceValue.visibility = View.GONE
            }
            /**租金散单费*/
            if (feeInfoBean?.priceScattered!! > 0.0) {
                mBinding.tvHourServicePrice.visibility = View.VISIBLE
                mBinding.tvHourServicePriceValue.text = "￥" + feeInfoBean.priceScattered
            } else {
                mBinding.tvHourServicePrice.visibility = View.GONE
            }

            /**上门送取车费用*/
            if (pickupCircleFee > 0.0) {
                mBinding.llPickPriceDayOrder.visibility = View.VISIBLE
                mBinding.tvPickPriceDayOrder.visibility = View.VISIBLE//取车金额
                mBinding.llReturnPriceDayOrder.visibility = View.VISIBLE
                mBinding.tvReturnPriceDayOrder.visibility = View.VISIBLE//还车金额
                mBinding.tvPickPriceDayOrder.text = "￥" + pickupCircleFee
                mBinding.tvReturnPriceDayOrder.text = "￥" + pickupCircleFee
            } else {
                mBinding.llPickPriceDayOrder.visibility = View.GONE
                mBinding.tvPickPriceDayOrder.visibility = View.GONE
                mBinding.llReturnPriceDayOrder.visibility = View.GONE
                mBinding.tvReturnPriceDayOrder.visibility = View.GONE
            }
            if (feeInfoBean.nightPickUpFee!! > 0.0) {
                mBinding.llNightPickup.visibility = View.VISIBLE
                mBinding.tvNightPickupValue.visibility = View.VISIBLE
                mBinding.tvNightPickupValue.text = "￥" + feeInfoBean.nightPickUpFee
            } else {
                mBinding.llNightPickup.visibility = View.GONE
                mBinding.tvNightPickupValue.visibility = View.GONE
            }

            if (feeInfoBean.nightReturnFee!! > 0.0) {
                mBinding.llNightReturn.visibility = View.VISIBLE
                mBinding.tvNightReturnValue.visibility = View.VISIBLE
                mBinding.tvNightReturnValue.text = "￥" + feeInfoBean.nightReturnFee
            } else {
                mBinding.llNightReturn.visibility = View.GONE
                mBinding.tvNightReturnValue.visibility = View.GONE
            }
            //出行保障
            mBinding.tvDocumentMentionPrice.text = "￥" + feeInfoBean.travelGuaranteeMoney

            // 担心宝、至尊宝选中状态
            if (ObjectUtils.isNotEmpty(feeInfoBean.applyRentReqInfo)) {
                // Scans the fee lines that will be sent with the order; if both protection types
                // appear, the later one in the list decides cb.
                val hasFees = feeInfoBean.applyRentReqInfo?.fees?.isNotEmpty() == true
                if (hasFees) {
                    var cb = ""
                    for (feesBean in feeInfoBean.applyRentReqInfo?.fees.orEmpty()) {
                        if (feesBean.balComptIdType.equals("WORRY_TREASURE")) {
                            worryTreasureAmount = feesBean.txnAmt!!
                            cb = "1"
                        } else if (feesBean.balComptIdType.equals("WORRY_SUPREME_TREASURE")) {
                            worrySupremeAmount = feesBean.txnAmt!!
                            cb = "2"
                        }
                    }
                    // "2" highlights the llContinueMileageAllCar pair and resets the
                    // llContinueMileage pair, "1" does the opposite, and fees that contain neither
                    // type highlight both pairs.
                    when (cb) {
                        "2" -> {
                            mBinding.llContinueMileage.setBackgroundResource(R.drawable.bg_order_pay_style_normal)
                            mBinding.llContinueMileageCheck.setBackgroundResource(R.drawable.ic_kuang_right)
                            mBinding.llContinueMileageAllCar.setBackgroundResource(R.drawable.bg_order_pay_style_select)
                            mBinding.llContinueMileageAllCarCheck.setBackgroundResource(R.drawable.ic_dahong_right)
                        }

                        "1" -> {
                            mBinding.llContinueMileageAllCar.setBackgroundResource(R.drawable.bg_order_pay_style_normal)
                            mBinding.llContinueMileageAllCarCheck.setBackgroundResource(R.drawable.ic_kuang_right)
                            mBinding.llContinueMileage.setBackgroundResource(R.drawable.bg_order_pay_style_select)
                            mBinding.llContinueMileageCheck.setBackgroundResource(R.drawable.ic_dahong_right)
                        }

                        else -> {
                            mBinding.llContinueMileageAllCar.setBackgroundResource(R.drawable.bg_order_pay_style_select)
                            mBinding.llContinueMileageAllCarCheck.setBackgroundResource(R.drawable.ic_dahong_right)
                            mBinding.llContinueMileage.setBackgroundResource(R.drawable.bg_order_pay_style_select)
                            mBinding.llContinueMileageCheck.setBackgroundResource(R.drawable.ic_dahong_right)
                        }
                    }
                }
            }
            //预存金额
            mBinding.tvSaveMoneyValue.text = "￥" + feeInfoBean.deposit
            //总费用
            mBinding.tvNeedPay.text = "￥" + FormatUtils.formatTwoDecimals(feeInfoBean.priceSum!!)
            // Repeats the visibility choice from applyPayMode so a new quote keeps the
            // full-payment detail rows in line with the current payment mode.
            if (isDepositPay) {
                //取消选中全额支付
                mBinding.llCheckFullPayStyle.visibility = View.GONE
                mBinding.tvFullPayValuePrice.visibility = View.GONE
            } else {
                //选中全额支付
                mBinding.llCheckFullPayStyle.visibility = View.VISIBLE
                mBinding.tvFullPayValuePrice.visibility = View.VISIBLE
            }
            //预存金额
            mBinding.tvFullPayValuePrice.text = "￥" + feeInfoBean.deposit
            // The discount row appears only for a positive favorableTotalMoney;
            // queryCouponSuccessed hides it again when the coupon list comes back empty.
            if (feeInfoBean.favorableTotalMoney!! > 0.0) {
                mBinding.llActivityDiscount.visibility = View.VISIBLE
                mBinding.tvDiscountValue.visibility = View.VISIBLE
                mBinding.tvDiscountValue.text =
                    "￥" + FormatUtils.formatTwoDecimals(feeInfoBean.favorableTotalMoney!!)
            } else {
                mBinding.llActivityDiscount.visibility = View.GONE
                mBinding.tvDiscountValue.visibility = View.GONE
            }

            // 首次加载费用且已登录，自动查询优惠券
            if (feeFirstLoad) {
                feeFirstLoad = false
                // Guests skip the coupon chain entirely; onMoonEvent restarts it with feeFirstLoad
                // set again after login.
                if (UserSession.getInstance().isUserLoggedIn()) {
                    if (TextUtils.isEmpty(custId)) {
                        // Both flags are cleared so the auth response neither submits an order nor
                        // shows the verification popup, and only goes on to the coupon query.
                        needAuthPrompt = false
                        applyPending = false
                        getPresenter()?.queryAuthResult(UserSession.getInstance().getMobile())
                    } else {
                        // The original-cost block is built from the current quote: amount is the
                        // after-discount total, price the calendar rent total, hourCharge the
                        // scattered-hour fee. The same block is built in openCouponSelection and
                        // queryAuthResultSuccessed.
                        val param = CouponParameterBean()
                        param.custId = custId
                        param.range = feeInfoBean.day!!
                        val orCost = CouponParameterBean.OriginalCostDTO()
                        param.hour = feeInfoBean.hour!!
                        orCost.amount = feeInfoBean.afterDiscountPriceSum.toString()
                        orCost.basicServiceCharge = feeInfoBean.baseTotalMoney.toString()
                        orCost.price = feeInfoBean.calendarTotalPriceMoney.toString()
                        orCost.serviceCharge = feeInfoBean.serviceMoney.toString()
                        orCost.hourCharge = feeInfoBean.priceScattered.toString()
                        param.originalCost = orCost
                        param.calendarPriceMap = feeInfoBean.calendarPriceMap

                        // Every coupon query from this screen is tagged as a daily rental; the
                        // same three values appear at all three build sites.
                        var rentTypeDTO =
                            CouponParameterBean.OrderRentTypeDTO(
                                "DAILY_RENT",
                                0,
                                "日租"
                            )
                        param.orderRentType = rentTypeDTO

                        getPresenter()?.queryCoupon(param)
                    }
                }
            }
        } else {
            ToastUtils.show("费用明细获取失败")
        }
        // Runs on both the filled and the empty branch, closing the dialog opened before
        // requestFeeQuote.
        hideDialog()
    }

    /**
     * Closes the dialog opened before the quote request; the message comes from the presenter
     * unchanged.
     */
    override fun getDayFeeFailed(s: String?) {
        hideDialog()
        ToastUtils.show("$s")
    }

    /**
     * When policies exist, a header row built from the same bean type is inserted first and the
     * server rows follow, so the adapter sees the header at position 0 and one extra row; an empty
     * or null response leaves the list empty and hides the title.
     */
    override fun getCancelPolicySuccessed(listBean: List<CancelPolicyBean>?) {
        cancelPolicyList.clear()
        if (!listBean.isNullOrEmpty()) {
            // 取消政策列表的表头
            val headIt = CancelPolicyBean(
                "",
                "扣费标准",
                "",
                "",
                "",
                "取消时间",
                "",
                "",
                1
            )
            cancelPolicyList.add(headIt)
            cancelPolicyList.addAll(listBean!!)
            mBinding.tvCancelPolicy.visibility = View.VISIBLE
        } else {
            //无取消政策数据显示
            mBinding.tvCancelPolicy.visibility = View.GONE
        }
        cancelPolicyAdapter?.notifyDataSetChanged()

    }

    /**
     * A failed policy query only shows a toast; the list and title keep whatever the last
     * successful response left in them.
     */
    override fun getCancelPolicyFailed(s: String?) {
        ToastUtils.show("$s")
    }

    /**
     * Second step of the confirm chain, reached from queryAuthResultSuccessed when the user is
     * verified and applyPending is set. It fills the server's init bean with trip, car, store,
     * payment and coupon data, sets per-fee coupon amounts, and passes the bean to applyDailyRent;
     * the loading dialog stays open until the apply callback.
     */
    override fun dailyOrderInitSuccessed(resultBean: DailyRentApplyInitResultBean?) {
        if (ObjectUtils.isNotEmpty(resultBean)) {
            resultBean!!.isMonthly = 0
            resultBean.isInstalment = 0
            // These values come from the last quote stored in feeDetail; with no quote they become
            // the text "null".
            resultBean.dailyAmt = feeDetail?.avgDailyPrice.toString()//日均价
            resultBean.monthAmt = 0.toString()
            resultBean.dayNum = feeDetail?.day.toString()
            resultBean.hourNum = feeDetail?.hour.toString()
            resultBean.monthNum = 0

            resultBean.startTime = dateSelectBean?.startTimeSelect
            resultBean.endTime = dateSelectBean?.endTimeSelect
            resultBean.mobile = UserSession.getInstance().getMobile()
            resultBean.carBrand = carItemBean?.carBrandName
            resultBean.carSeries = carItemBean?.carSeriesName
            resultBean.carModel = carItemBean?.modelName
            resultBean.remark = ""

            resultBean.goStoreName = cityBean?.storeName
            resultBean.goStoreId = cityBean?.storeId
            resultBean.toStoreName = cityBean?.storeName
            resultBean.toStoreId = cityBean?.storeId
            resultBean.orderCity = cityBean?.cityName
            resultBean.token = UserSession.getInstance().getToken()
            resultBean.driveLicenseNo = ""
            resultBean.dailyRentModelId = carItemBean?.modelId

            // 1 for deposit and 2 for full payment, as set by applyPayMode.
            resultBean.depositPayType = depositPayType.toString()
            resultBean.depositAmt = feeDetail?.deposit.toString()
            resultBean.txnAmtCoupon = totalCouponFee
            resultBean.orderDesc = "LxApp"
            // Delivery orders send the customer address; store orders send the address from
            // cityBean.
            if (isDeliveryCar) {
                resultBean.isDoorDelivery = 1
                resultBean.advanceAddr = address
            } else {
                resultBean.isDoorDelivery = 0
                resultBean.advanceAddr = cityBean?.address
            }
            resultBean.advanceTime = dateSelectBean?.startTimeSelect

            //优惠券
            if (couponParameterBean != null) {

                //根据选中的优惠券组装结算参数
                if (selectedCouponList.size > 0) {
                    val custCouponListDTO = CouponParameterBean()
                    custCouponListDTO.refNo = couponParameterBean!!.refNo
                    custCouponListDTO.orderRentType = couponParameterBean!!.orderRentType
                    custCouponListDTO.discountCost = couponParameterBean!!.discountCost
                    custCouponListDTO.range = couponParameterBean!!.range
                    custCouponListDTO.originalCost = couponParameterBean!!.originalCost
                    custCouponListDTO.hour = couponParameterBean!!.hour
                    custCouponListDTO.custId = couponParameterBean!!.custId
                    val tempSelectedCouponList: MutableList<CouponParameterBean.CustCouponListDTO> =
                        mutableListOf()
                    for (selectedCoupon in selectedCouponList) {
                        if (selectedCoupon.isIsChecked) {
                            tempSelectedCouponList.add(selectedCoupon)
                        }
                    }
                    custCouponListDTO.custCouponList = tempSelectedCouponList
                    custCouponListDTO.calendarPriceMap = feeDetail?.calendarPriceMap
                    resultBean.couponSettlementDTO = custCouponListDTO
                } else {
                    resultBean.couponSettlementDTO = null
                }

            } else {
                resultBean.couponSettlementDTO = null
            }
            // For each of the four fee types that have an original/discount pair, the coupon
            // amount is original minus discounted, for example price 300 and discounted price 250
            // give "50.0" on the CARRENTFF line. Blank amounts count as 0, and with no coupon
            // selected the field is set to an empty string.
            if (!resultBean.fees.isNullOrEmpty() && null != couponParameterBean) {
                for (fees in resultBean.fees) {
                    if ("CARRENTFF" == fees.balComptIdType) {
                        var cost = 0.0
                        if (!TextUtils.isEmpty(couponParameterBean!!.originalCost.price)) {
                            cost = couponParameterBean!!.originalCost.price.toDouble()
                        }
                        var fee = 0.0
                        if (!TextUtils.isEmpty(couponParameterBean!!.discountCost.price)) {
                            fee = couponParameterBean!!.discountCost.price.toDouble()
                        }
                        if (selectedCouponList.size > 0) {
                            fees.txnAmtCoupon = "" + (cost - fee)
                        } else {
                            fees.txnAmtCoupon = ""
                        }
                    } else if ("HOUR_AMT" == fees.balComptIdType) {
                        var cost = 0.0
                        if (!TextUtils.isEmpty(couponParameterBean!!.originalCost.hourCharge)) {
                            cost = couponParameterBean!!.originalCost.hourCharge.toDouble()
                        }
                        var fee = 0.0
                        if (!TextUtils.isEmpty(couponParameterBean!!.discountCost.hourCharge)) {
                            fee = couponParameterBean!!.discountCost.hourCharge.toDouble()
                        }
                        if (selectedCouponList.size > 0) {
                            fees.txnAmtCoupon = "" + (cost - fee)
                        } else {
                            fees.txnAmtCoupon = ""
                        }
                    } else if ("BASE_SVR_FEE" == fees.balComptIdType) {
                        var cost = 0.0
                        if (!TextUtils.isEmpty(couponParameterBean!!.originalCost.basicServiceCharge)) {
                            cost = couponParameterBean!!.originalCost.basicServiceCharge.toDouble()
                        }
                        var fee = 0.0
                        if (!TextUtils.isEmpty(couponParameterBean!!.discountCost.basicServiceCharge)) {
                            fee = couponParameterBean!!.discountCost.basicServiceCharge.toDouble()
                        }
                        if (selectedCouponList.size > 0) {
                            fees.txnAmtCoupon = "" + (cost - fee)
                        } else {
                            fees.txnAmtCoupon = ""
                        }
                    } else if ("HAND_FEE" == fees.balComptIdType) {
                        var cost = 0.0
                        if (!TextUtils.isEmpty(couponParameterBean!!.originalCost.serviceCharge)) {
                            cost = couponParameterBean!!.originalCost.serviceCharge.toDouble()
                        }
                        var fee = 0.0
                        if (!TextUtils.isEmpty(couponParameterBean!!.discountCost.serviceCharge)) {
                            fee = couponParameterBean!!.discountCost.serviceCharge.toDouble()
                        }
                        if (selectedCouponList.size > 0) {
                            fees.txnAmtCoupon = "" + (cost - fee)
                        } else {
                            fees.txnAmtCoupon = ""
                        }
                    }
                }
            }
            // 追加定位参数
            resultBean.pickLocation = latlngPoint
            // Both the pickup and the return point get the delivery coordinates and house number
            // received in initView.
            resultBean.pickDetailedAddress = addressDetail
            // 还车位置和上车位置保持一致
            resultBean.returnLocation = latlngPoint
            resultBean.returnDetailedAddress = addressDetail
            getPresenter()?.applyDailyRent(resultBean)
        } else {
            hideDialog()
            ToastUtils.show("费用初始化失败，请联系客服")
        }

    }

    /**
     * Failure in the init step stops the confirm chain before apply.
     */
    override fun dailyOrderInitFailed(s: String?) {
        hideDialog()
        ToastUtils.show("$s")
    }

    /**
     * A non-empty applyNo opens the payment page with that number and the store id, and broadcasts
     * "refreshOrderData". This activity's own String subscriber receives that post too but acts
     * only on "authSuccessed". An empty applyNo just closes the dialog.
     */
    override fun dailyRentApplySuccessed(applyNo: String?) {
        if (!TextUtils.isEmpty(applyNo)) {
            val intent = Intent()
            intent.putExtra("isMonthly", "0")
            intent.putExtra("isInstalment", "0")
            intent.putExtra("applyNo", applyNo)
            intent.putExtra("fromPay", "DayOrderConfirmActivity")
            intent.putExtra("storeId", cityBean?.storeId)
            ActivityNavigator.startActivityWithIntent(
                this,
                GoToPayActivity::class.java,
                intent
            )
            //刷新订单列表数据
            EventBus.getDefault().post("refreshOrderData")
        }
        hideDialog()
    }

    override fun dailyRentApplyFailed(message: String?) {
        hideDialog()
        ToastUtils.show("$message")
    }

    fun getOrderDetailSuccessed(orderFormDetailBean: RentOrderDetailBeanV2?) {

    }

    /**
     * Same failure handling as the other callbacks: close the dialog and show the message.
     */
    fun getOrderDetailFailed(message: String?) {
        hideDialog()
        ToastUtils.show("$message")
    }

    // 返回上个页面
    private fun onBackClick(v: View) {
        finish()
    }

    // 出行保障图片预览
    private fun onGuaranteeImageClick(v: View) {
        if (!TextUtils.isEmpty(travelGuaranteeUrl)) {
            val imageViewerPopupView = XPopup.Builder(this).asImageViewer(
                contractImage,
                travelGuaranteeUrl,
                PopupImageLoader()
            )
            imageViewerPopupView.isShowSaveButton(false)
            imageViewerPopupView.show()
        }
    }

    // 日租规则
    private fun onRentRuleClick(v: View) {
        // Opens the expense-rule page under the configured server root in the in-app web view.
        ActivityNavigator.openWebUrlWithHeader(
            this,
            AppConfig.SERVER + "h5/expenseRule",
            true
        )
    }

    // 费用明细
    private fun onFeeDetailClick(v: View) {
        if (ObjectUtils.isNotEmpty(feeDetail)) {
            //弹窗显示
            feeDetailDialog =
                CalenderFeeDetailDialog(this, feeDetail, isNightPickup, isNightReturn)
            XPopup.Builder(getAppContext())
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .asCustom(feeDetailDialog)
                .show()
        } else {
            ToastUtils.show("费用明细获取失败")
        }
    }

    // 选定金支付（默认选中定金支付）
    private fun onDepositPayClick(v: View) {
        isDepositPay = true
        applyPayMode(isDepositPay)
    }

    // 选全款支付
    private fun onFullPayClick(v: View) {
        isDepositPay = false
        applyPayMode(isDepositPay)
    }

    // 夜间取车
    private fun onNightPickupClick(v: View) {
        if (ObjectUtils.isNotEmpty(feeDetail)) {
            if (isNightPickup) {
                isNightPickup = false
            } else {
                isNightPickup = true
                if (isNightReturn) {
                    isNightReturn = false
                }
            }
            //租车套餐Id 更新数据
            if (isNightPickup) {
                couponChoiceType = "1"
            } else if (isNightReturn) {
                couponChoiceType = "2"
            } else if (!isNightReturn && !isNightPickup) {
                couponChoiceType = ""
            }
            // 重置订单加载标志
            pendingCouponSelect = false
            // 重置优惠金额
            feeFirstLoad = true
            applyPending = false
            couponNotQueried = true
            needAuthPrompt = false
            totalCouponFee = 0.0
            scatteredCouponMoney = 0.0
            rentCouponFee = 0.0

            // 显示加载弹窗
            showDialog()
            requestFeeQuote()
        } else {
            ToastUtils.show("费用明细获取失败，请刷新页面")
        }
    }

    // 夜间还车
    private fun onNightReturnClick(v: View) {
        if (ObjectUtils.isNotEmpty(feeDetail)) {
            if (isNightReturn) {
                isNightReturn = false
            } else {
                isNightReturn = true
                if (isNightPickup) {
                    isNightPickup = false
                }
            }
            //租车套餐Id 更新数据
            if (isNightPickup) {
                couponChoiceType = "1"
            } else if (isNightReturn) {
                couponChoiceType = "2"
            } else if (!isNightReturn && !isNightPickup) {
                couponChoiceType = ""
            }
            // 重置订单加载标志
            pendingCouponSelect = false
            // 重置优惠金额
            feeFirstLoad = true
            applyPending = false
            couponNotQueried = true
            needAuthPrompt = false
            totalCouponFee = 0.0
            scatteredCouponMoney = 0.0
            rentCouponFee = 0.0

            // 显示加载弹窗
            showDialog()
            requestFeeQuote()
        } else {
            ToastUtils.show("费用明细获取失败，请刷新页面")
        }
    }

    // 登录后使用优惠券
    private fun onLoginCouponClick(v: View) {

        // Nothing opens here when requireLogin returns false.
        if (LoginUtils.requireLogin(this)) {
            openCouponSelection()
        }
    }

    // 申请订单
    private fun onConfirmClick(v: View) {
        if (ObjectUtils.isNotEmpty(feeDetail)) {
            // 申请之前需要判断是否登录
            if (LoginUtils.requireLogin(this)) {
                // 显示 Dialog
                showDialog()
                applyPending = true
                needAuthPrompt = true
                getPresenter()?.queryAuthResult(UserSession.getInstance().getMobile())
            }
        } else {
            ToastUtils.show("费用明细获取失败，请刷新重试")
        }
    }

    //打开身份信认证页面
    private fun openIdCardVerify() {
        ActivityNavigator.startActivity(
            this,
            IDCardVerificationActivity::class.java
        )
    }

    //身份证二次验证
    private fun openIdCardVerifyRetry() {
        ActivityNavigator.startActivity(
            this,
            IDCardVerificationActivity::class.java
        )
    }

    //选择优惠劵
    private fun openCouponSelection() {
        // 因为需要根据费用明细中的折扣金额等数据请求优惠券列表，所以判断是否存在
        if (ObjectUtils.isNotEmpty(feeDetail)) {
            pendingCouponSelect = true
            if (couponParameterBean == null) {
                // Without custId the coupon query can't be built, so the auth lookup runs first
                // with both flags cleared; its success then queries coupons, and that result opens
                // the popup.
                if (TextUtils.isEmpty(custId)) {
                    needAuthPrompt = false
                    applyPending = false
                    getPresenter()?.queryAuthResult(UserSession.getInstance().getMobile())
                } else {
                    val param = CouponParameterBean()
                    param.custId = custId
                    param.range = feeDetail?.day!!
                    val orCost = CouponParameterBean.OriginalCostDTO()
                    param.hour = feeDetail?.hour!!
                    orCost.amount = feeDetail?.afterDiscountPriceSum.toString()
                    orCost.basicServiceCharge = feeDetail?.baseTotalMoney.toString()
                    orCost.price = feeDetail?.calendarTotalPriceMoney.toString()
                    orCost.serviceCharge = feeDetail?.serviceMoney.toString()
                    orCost.hourCharge = feeDetail?.priceScattered.toString()

                    param.originalCost = orCost
                    param.calendarPriceMap = feeDetail?.calendarPriceMap

                    var rentTypeDTO =
                        CouponParameterBean.OrderRentTypeDTO(
                            "DAILY_RENT",
                            0,
                            "日租"
                        )
                    param.orderRentType = rentTypeDTO

                    getPresenter()?.queryCoupon(param)
                }
            } else {
                showCouponPopup()
            }
        } else {
            ToastUtils.show("未获取到费用明细")
        }
    }

    /**
     * Shows the coupon sheet built from the last coupon response. Each item toggle re-queries
     * coupons with the new selection, and since pendingCouponSelect stays true, that response
     * calls showCouponPopup again with refreshed data. An empty selection or the select-all button
     * resets everything locally instead.
     */
    private fun showCouponPopup() {
        if (couponParameterBean?.custCouponList == null || couponParameterBean?.custCouponList?.isEmpty()!!) {
            ToastUtils.show("暂无可用优惠券")
            return
        }

        // let on the nullable field only chooses between first-time construction and refreshing
        // the existing popup with the latest response.
        couponSelectPopup.let {
            if (null == it) {
                couponSelectPopup =
                    CouponSelectBottomPopupView(this, couponParameterBean)
            } else {
                couponSelectPopup!!.refreshData(couponParameterBean)
            }

        }

        val builder = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
        builder.asCustom(couponSelectPopup).show()


        //单项选择
        couponSelectPopup?.setOnItemClickListener { i, z ->
            //使用复制类，为网络请求的参数准备
            val param = CouponParameterBean()
            param.custId = couponParameterBean!!.custId
            param.hour = couponParameterBean!!.hour
            param.originalCost = couponParameterBean!!.originalCost
            param.range = couponParameterBean!!.range
            param.discountCost = couponParameterBean!!.discountCost
            param.orderRentType = couponParameterBean!!.orderRentType
            param.refNo = couponParameterBean!!.refNo

            param.calendarPriceMap = feeDetail?.calendarPriceMap

            checkedCouponList.clear()
            // Index i refers to availableCouponList, the local deep copy, so the popup's item
            // order must match the server list it was copied from.
            if (availableCouponList.size > 0) {
                //item赋值
                availableCouponList[i].isIsChecked = z
                //依次检查前端展示集合中被选中的券，加入集合，反馈给后端
                for (coupon in availableCouponList.indices) {
                    if (availableCouponList[coupon].isIsChecked) {
                        checkedCouponList.add(availableCouponList[coupon])
                    }
                }
            }

            //参数赋值
            param.custCouponList = checkedCouponList

            //此时取消所有选择，不必再发送请求
            if (checkedCouponList.size == 0) {
                resetCouponSelection()
            } else {
                getPresenter()!!.queryCoupon(param)
            }

        }

        //全选按钮事件
        couponSelectPopup?.setOnIsSelectAllClickListener { z ->
            resetCouponSelection()
        }
    }

    /**切换支付方式：全款 vs 定金*/
    private fun applyPayMode(full: Boolean) {
        if (full) {
            depositPayType = 1
            mBinding.llDepositPay.isSelected = true
            mBinding.ivDepositPayCheck.isSelected = true
            mBinding.llFullPay.isSelected = false
            mBinding.ivFullPayCheck.isSelected = false
            mBinding.llCheckFullPayStyle.visibility = View.GONE
            mBinding.tvFullPayValuePrice.visibility = View.GONE
        } else {
            depositPayType = 2
            mBinding.llDepositPay.isSelected = false
            mBinding.ivDepositPayCheck.isSelected = false
            mBinding.llFullPay.isSelected = true
            mBinding.ivFullPayCheck.isSelected = true
            mBinding.llCheckFullPayStyle.visibility = View.VISIBLE
            mBinding.tvFullPayValuePrice.visibility = View.VISIBLE
        }
    }

    //全选/全部取消优惠券
    private fun resetCouponSelection() {
        totalCouponFee = 0.0
        rentCouponFee = 0.0
        //优惠券选择数量
        if (availableCouponList.size > 0) {
            // Shows the coupon count from before the re-copy below; that list changes only in
            // content, not in size, when the copy is made.
            mBinding.tvOrderCouponNumAc.text = "${availableCouponList.size}张优惠券可用"
        } else {
            mBinding.tvOrderCouponNumAc.text = "暂无可用优惠券"
        }
        //重置请求体中优惠券选择状态
        couponParameterBean?.custCouponList?.let {
            for (coupon in it) {
                if (coupon.isIsChecked) {
                    coupon.isIsChecked = false
                }
            }
        }
        //清空选中集合
        scatteredCouponMoney = 0.0
        selectedCouponList.clear()
        availableCouponList.clear()
        // The deep copy keeps later item toggles from changing the check flags in
        // couponParameterBean directly.
        availableCouponList = LoginUtils.deepCopyList(couponParameterBean!!.custCouponList)
        couponSelectPopup!!.refreshData(couponParameterBean)
        //重新发起费用请求
        requestFeeQuote()
    }

    //该页面优惠券回调
    @SuppressLint("SetTextI18n")
    override fun queryCouponSuccessed(couponParameterBean: CouponParameterBean?) {
        // Clearing this before anything else makes later query failures show their toast.
        couponNotQueried = false
        this.couponParameterBean = couponParameterBean
        if (ObjectUtils.isNotEmpty(couponParameterBean)) {
            if (!couponParameterBean?.custCouponList.isNullOrEmpty()) {
                availableCouponList.clear()
                //将当前的bean的优惠券集合深拷贝（后续的优惠券操作都是针对这个新建的集合，而不是原集合）
                availableCouponList = LoginUtils.deepCopyList(couponParameterBean!!.custCouponList)
                selectedCouponList.clear()
                //初始化选中情况（根据couponbean的选中情况初始化）
                var oilCoupon = false
                if (availableCouponList.size > 0) {
                    for (coupon in availableCouponList) {
                        if (coupon.isIsChecked) {
                            selectedCouponList.add(coupon)
                            if (coupon.bizType.name.equals("GENERAL_RENT_COUPON")) {
                                oilCoupon = true
                            }
                        }
                    }
                }

                //更新上方费用栏（租金，其他费用）
                //1.租金优惠
                rentCouponFee = FormatUtils.roundTwoDecimals(
                    FormatUtils.parseDouble(couponParameterBean.originalCost.price) -
                            FormatUtils.parseDouble(couponParameterBean.discountCost.price)
                )

                //2.散单优惠
                scatteredCouponMoney = FormatUtils.roundTwoDecimals(
                    FormatUtils.parseDouble(couponParameterBean.originalCost.hourCharge) -
                            FormatUtils.parseDouble(couponParameterBean.discountCost.hourCharge)
                )
                if (oilCoupon) {
                    totalCouponFee =
                        FormatUtils.parseDouble(couponParameterBean.originalCost.amount) - FormatUtils.parseDouble(couponParameterBean.discountCost.amount)
                } else {
                    // Component total, for example original 300+40+20+30 = 390 and discounted
                    // 250+40+20+30 = 340, which gives 50.0 before rounding.
                    totalCouponFee = FormatUtils.parseDouble(couponParameterBean.originalCost.price) +
                            FormatUtils.parseDouble(couponParameterBean.originalCost.basicServiceCharge) +
                            FormatUtils.parseDouble(couponParameterBean.originalCost.serviceCharge) +
                            FormatUtils.parseDouble(couponParameterBean.originalCost.hourCharge) -
                            (FormatUtils.parseDouble(couponParameterBean.discountCost.price) +
                                    FormatUtils.parseDouble(couponParameterBean.discountCost.basicServiceCharge) +
                                    FormatUtils.parseDouble(couponParameterBean.discountCost.serviceCharge) +
                                    FormatUtils.parseDouble(couponParameterBean.discountCost.hourCharge))
                }
                //3.总优惠
                totalCouponFee = FormatUtils.roundTwoDecimals(totalCouponFee)
                showDialog()
                // feeFirstLoad is already false at this point, so the resulting quote only
                // refreshes prices and does not start another coupon query.
                requestFeeQuote()

                //优惠券显示部分
                if (totalCouponFee != 0.0) {
                    mBinding.tvOrderCouponNumAc.text = "-￥$totalCouponFee"
                } else {
                    //优惠券的可选数量
                    if (availableCouponList.size > 0) {
                        mBinding.tvOrderCouponNumAc.text = "${availableCouponList.size}张优惠券可用"
                    } else {
                        mBinding.tvOrderCouponNumAc.text = "暂无可用优惠券！"
                    }
                }

                if (pendingCouponSelect) {
                    showCouponPopup()
                }
            } else {
                // An empty coupon list ends any pending popup request and hides the discount row
                // that the last quote may have shown.
                if (pendingCouponSelect) {
                    pendingCouponSelect = false
                    ToastUtils.show("暂无可用优惠券！")
                }
                mBinding.llActivityDiscount.visibility = View.GONE
                mBinding.tvDiscountValue.visibility = View.GONE
            }
        } else {
            mBinding.tvOrderCouponNumAc.text = "暂无可用优惠券！"
            if (pendingCouponSelect) {
                pendingCouponSelect = false
                ToastUtils.show("暂无可用优惠券！")
            }
        }
    }

    /**
     * On the first automatic query failure only the dialog is closed and no toast is shown. Later
     * failures show the message and, if the popup is open, restore the working list from the last
     * good response so the popup returns to its previous checks.
     */
    override fun queryCouponFailed(messageFail: String?, code: String?) {
        hideDialog()
        if (!couponNotQueried) {
            ToastUtils.show(messageFail)
            if (null != couponSelectPopup && couponSelectPopup!!.isShow) {
                couponParameterBean?.let {
                    if (!it.custCouponList.isNullOrEmpty()) {
                        availableCouponList = LoginUtils.deepCopyList(couponParameterBean!!.custCouponList)
                        couponSelectPopup!!.refreshData(couponParameterBean)
                    }
                }
            }
        }
        couponNotQueried = false
        // The "empty" code only changes the coupon label text.
        if ("empty" == code) {
            mBinding.tvOrderCouponNumAc.text = "暂无可用优惠券"
        }
    }

    /**
     * Routes the auth result by the three call sites' flags. Status 2 stores the status and shows
     * the verification popup only if a confirm is pending. Statuses 0 and 1 submit the order when
     * applyPending is set. Whenever applyPending is false, the coupon query is rebuilt with the
     * new custId, including for status 2.
     */
    override fun queryAuthResultSuccessed(authBean: AuthResultBean?) {
        authResult = authBean
        if (ObjectUtils.isNotEmpty(authBean)) {
            custId = authBean?.custId
            // custId and authStatus are saved before the branches, so later coupon paths skip the
            // auth lookup.
            authStatus = authBean?.isAuth!!

            if (authBean.isAuth == 2) {
                // 未完成认证时提示去认证
                if (needAuthPrompt) {
                    // The popup is built once and its confirm action is bound at creation, so
                    // later shows reuse the first binding.
                    if (cancelPopupView == null) {
                        cancelPopupView = CancelOrderCenterPopupView(
                            this,
                            "租车认证",
                            "您还没有完成租车身份认证",
                            "去认证"
                        )
                        cancelPopupView!!.setOnCancelConfirmListener {
                            openIdCardVerify()
                        }
                    }
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .hasShadowBg(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(cancelPopupView)
                        .show()
                }
                hideDialog()

            } else if (authBean.isAuth == 0 || authBean.isAuth == 1) {
                // applyPending is true only after onConfirmClick; the init request sends the
                // quote's fee lines, and its callback continues to the apply step.
                if (applyPending) {
                    val applyInitBean = ApplyInitBean(
                        0,
                        0,
                        0,
                        feeDetail?.applyRentReqInfo?.fees
                    )
                    //提交订单
                    getPresenter()?.initDailyOrder(applyInitBean)
                }
            }
            // Background lookups from the first quote or from the coupon entry end here with a
            // coupon query. feeDetail is force-unwrapped, so this relies on a quote having
            // arrived.
            if (!applyPending) {
                //再次获取一次优惠券
                val param = CouponParameterBean()
                param.custId = authBean.custId
                param.range = feeDetail?.day!!
                val orCost = CouponParameterBean.OriginalCostDTO()
                param.hour = feeDetail?.hour!!
                orCost.amount = feeDetail?.afterDiscountPriceSum.toString()
                orCost.basicServiceCharge = feeDetail?.baseTotalMoney.toString()
                orCost.price = feeDetail?.calendarTotalPriceMoney.toString()
                orCost.serviceCharge = feeDetail?.serviceMoney.toString()
                orCost.hourCharge = feeDetail?.priceScattered.toString()
                param.originalCost = orCost
                param.calendarPriceMap = feeDetail?.calendarPriceMap

                //订单租赁类型参数
                var rentTypeDTO =
                    CouponParameterBean.OrderRentTypeDTO(
                        "DAILY_RENT",
                        0,
                        "日租"
                    )
                param.orderRentType = rentTypeDTO

                getPresenter()?.queryCoupon(param)
            }
        } else {
            // A null or empty auth response is treated like an unverified user: the popup appears
            // only for a pending confirm, and the dialog is closed in every case.
            if (needAuthPrompt) {
                if (cancelPopupView == null) {
                    cancelPopupView = CancelOrderCenterPopupView(
                        this,
                        "租车认证",
                        "您还没有完成租车身份认证",
                        "去认证"
                    )
                    cancelPopupView!!.setOnCancelConfirmListener {
                        openIdCardVerifyRetry()
                    }
                }
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(cancelPopupView)
                    .show()
            }
            hideDialog()
        }
    }

    /**
     * Closes the dialog opened by the confirm path; background auth lookups reach here too and
     * show the same toast.
     */
    override fun queryAuthResultFailed(s: String?) {
        ToastUtils.show("$s")
        hideDialog()
    }

    //用车资料查询回调
    override fun travelInformationListSuccessed(list: MutableList<TravelInformationListBeanItem>?) {
        queryAllSetList.clear()
        if (!list.isNullOrEmpty()) {
            if (!list[0].queryAllSet.isNullOrEmpty()) {
                queryAllSetList.addAll(list[0].queryAllSet!!)
                for (queryAllSet in queryAllSetList) {
                    when (queryAllSet.fileType) {
                        // 出行保障图片
                        "travelGuarantee" -> {
                            travelGuaranteeUrl = queryAllSet.fileUrl
                        }
                        // 取车材料
                        "pickupMaterials" -> {
                            if (!TextUtils.isEmpty(queryAllSet.fileUrl)) {
                                AppUtils.loadImageWithPreview(this, queryAllSet.fileUrl, mBinding.ivPickupMaterials)
                                mBinding.llPickupMaterials.visibility = View.VISIBLE
                            } else {
                                mBinding.llPickupMaterials.visibility = View.GONE
                            }
                        }
                        // 租车流程
                        "rentProcess" -> {
                            if (!TextUtils.isEmpty(queryAllSet.fileUrl)) {
                                AppUtils.loadImageWithPreview(this, queryAllSet.fileUrl, mBinding.ivRentProcess)
                                mBinding.llRentProcess.visibility = View.VISIBLE
                            } else {
                                mBinding.llRentProcess.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                // No entries at all hides both image sections; with entries but no matching type,
                // the sections keep the visibility they already had.
                mBinding.llPickupMaterials.visibility = View.GONE
                mBinding.llRentProcess.visibility = View.GONE
            }
            //芝麻分免押
            if (!list[0].queryAllSet.isNullOrEmpty()) {
                // If several sesameNoFile entries exist, the last one's score ends up on the
                // label.
                for (queryAllSet in queryAllSetList) {
                    if (queryAllSet.fileType.equals("sesameNoFile")) {
                        sesameScore = queryAllSet.sesameScore
                        mBinding.tvSesameScore.text = "芝麻分" + sesameScore + "起 享免押"
                    }
                }
            }
        }
    }


    /**
     * A failure only shows a toast; the travel-guarantee URL stays empty, so the image tap does
     * nothing.
     */
    override fun travelInformationListFailed(error: String?) {
        ToastUtils.show("$error")
    }

    //认证成功后重新加载费用
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dayOrder(msg: String) {
        // Other String posts, such as the "refreshOrderData" this screen sends itself, are
        // ignored. "authSuccessed" clears the pending flags and all coupon discounts, then
        // reprices. custId is kept, so the next first-load quote goes straight to the coupon
        // query.
        val msgMode = msg
        if ("authSuccessed" == msgMode) {
            // 重置订单加载标志
            pendingCouponSelect = false
            // 重置优惠金额
            feeFirstLoad = true
            applyPending = false
            couponNotQueried = true
            needAuthPrompt = false
            totalCouponFee = 0.0
            scatteredCouponMoney = 0.0
            rentCouponFee = 0.0

            // 显示加载弹窗
            showDialog()
            requestFeeQuote()
        }
    }

    /**
     * destroy后注销事件订阅
     */
    override fun onDestroy() {
        // Unregisters after the base teardown so neither subscriber runs on a destroyed screen.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //登录成功后刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(messageLogin: MessageLogin) {
        // After login the flags and discounts are reset like the auth case, and custId is also
        // cleared. The next first-load quote therefore looks up auth for the newly logged-in
        // account before querying its coupons.
        val msgMode = messageLogin.msg
        if ("loginok" == msgMode) {
            // 重置订单加载标志
            pendingCouponSelect = false
            // 重置优惠金额
            feeFirstLoad = true
            applyPending = false
            couponNotQueried = true
            needAuthPrompt = false
            custId = ""
            totalCouponFee = 0.0
            scatteredCouponMoney = 0.0
            rentCouponFee = 0.0

            // 显示加载弹窗
            showDialog()
            requestFeeQuote()
        }
    }
}
