/*
 * Shows one order's payment card and sends the user's tap to the next step: paying the fee, paying
 * or authorizing the deposit, or leaving for the order detail screen. On every onResume, and after
 * a deposit-way change or an Alipay authorization, the presenter is asked for payment parameters
 * for applyNo. The success callback rebuilds payParameterBean, stores the status, deposit type and
 * amounts, and redraws the card. onPayClick reads that same state, so it expects a successful
 * query first. Alipay runs on a worker thread and returns its result to payHandler, which reports
 * it and queries again.
 */
package com.sytetec.llp.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.home.bean.PaymentParametersResultBean
import com.sytetec.llp.net.netOld.bean.PayParameterBean
import com.sytetec.llp.net.netOld.bean.PayResult
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean
import com.sytetec.llp.net.netOld.bean.RefreshGoToPayDataBean
import com.sytetec.llp.order.activity.DayOrderDetailActivity
import com.sytetec.llp.order.activity.MonthOrderDetailActivity
import com.sytetec.llp.view.personalcenter.selectpay.SelectPayWayNewActivity
import com.sytetec.llp.wigdet.DepositeFreeFailedPopupView
import app.contract.DepositPayView
import app.databinding.OrderItemBinding
import dialog.DialogFactory
import org.greenrobot.eventbus.ThreadMode
import app.presenter.PaymentPresenter
import toast.ToastUtils
import app.util.ActivityNavigator
import app.util.FormatUtils
import app.util.UserSession

/**
 * Acts as the DepositPayView for PaymentPresenter; every network result arrives through the
 * overridden callbacks below.
 */
class GoToPayActivity : BaseKtMvpActivity<PaymentPresenter, OrderItemBinding>(),
    DepositPayView {

    // 订单是否是月租车订单
    private var isMonthly: String? = "0"
    /**
     * Built locally in getPaymentParametersSuccessed rather than read from the intent, and stays
     * null until the first successful query; it is passed as an extra to SelectPayWayNewActivity.
     */
    private var payParameterBean: PayParameterBean? = null

    // 待支付订单状态，waitPay：待支付，waitPayDeposit：押金待支付或待授权
    private var payStatus: String? = ""
    // 押金支付方式，0：租车押金免押，1：芝麻分免押，2：在线支付押金
    private var depositPayType: String? = ""
    /**
     * Total fee from the last query; it is shown on the card in the waitPay state and sent as
     * payFee.
     */
    private var totalAmt: Double? = 0.0
    // 押金支付金额
    private var depositAmt: Double? = 0.0
    /**
     * Created once in initData and shown for every Alipay result other than the success code; its
     * listener switches the deposit way to online payment.
     */
    private var failedPopup: DepositeFreeFailedPopupView? = null
    /**
     * Holds the orderId of the balance item being authorized; reportPayResult sends it, and
     * payHandler overwrites it from each message before reporting.
     */
    private var balanceOrderId: String = ""
    /**
     * Order number from the intent; it keys every getPaymentParameters and updateDepositePayWay
     * call and is copied into each balance item's refOrderNo.
     */
    private var applyNo: String? = ""
    /**
     * Names the calling screen; it decides which refresh event is posted after authorization and
     * which detail screen opens once the order is paid.
     */
    private var fromPay: String? = ""
    private var storeId: String? = ""
    private var isInstalment: String? = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(dataBean:RefreshGoToPayDataBean){

    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so handleMessage runs there and may touch views and dialogs.
     */
    private val payHandler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // startAlipay always sends what = 1, so this is the only message kind handled.
            if (msg.what == 1) {
                // msg.obj is the map returned by PayTask.payV2, cast without a check.
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                // Takes the orderId that was sent with this result, so the report names the right
                // balance item even when several requests were started; the current value stays if
                // the bundle has none.
                balanceOrderId = msg.data.getString("orderId", balanceOrderId)
                // A null memo is reported as an empty string.
                var resultInfo: String = if (payResult.memo == null) "" else payResult.memo
                payResult.result
                val resultStatus: String = payResult.resultStatus
                // The report is sent before branching, so success, cancel and every other status
                // are all submitted.
                reportPayResult(resultStatus, resultInfo)
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show("授权成功")
                    // Tells the calling screen to refresh through a string event; any other
                    // fromPay value posts nothing.
                    if (fromPay == "DayOrderDetailActivity") {
                        EventBus.getDefault().post("RefreshDayOrderDetailActivity")
                    } else if (fromPay == "MonthOrderDetailActivity") {
                        EventBus.getDefault().post("RefreshMonthOrderDetailActivity")
                    } else if (fromPay == "OrderMonthPayActivity") {
                        EventBus.getDefault().post("RefreshOrderMonthPayActivity")
                    }
                    // The loading dialog shown here is hidden by whichever query callback runs
                    // next, and the card is then redrawn with the new status.
                    showDialog()
                    // 查询支付信息
                    getPresenter()?.getPaymentParameters(applyNo)
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.show("授权取消")
                    // Cancel and failure both offer the same popup, from which the user can switch
                    // to paying the deposit online.
                    DialogFactory.PopupBuilder(this@GoToPayActivity)
                        .dismissOnTouchOutside(true).dismissOnBackPressed(true)
                        .asCustom(failedPopup).show()
                } else {
                    ToastUtils.show("授权失败")
                    DialogFactory.PopupBuilder(this@GoToPayActivity)
                        .dismissOnTouchOutside(true).dismissOnBackPressed(true)
                        .asCustom(failedPopup).show()
                }
            }
        }
    }

    /**
     * Branches on payStatus, then on depositPayType, as set by the last query. For example, status
     * waitPayDeposit with type "2" and depositAmt 500.0 sets txnAmt to 500.0 and opens
     * SelectPayWayNewActivity with payFee 500.0.
     */
    private fun onPayClick() {
        // Common extras are put on the intent for every branch, but only the two
        // SelectPayWayNewActivity branches launch it.
        val intent = Intent()
            .apply {
                putExtra("isMonthly", isMonthly)
                putExtra("payStatus", payStatus)
                putExtra("isInstalment", isInstalment)
                putExtra("fromPay", fromPay)
            }
        if (payStatus == "waitPay") {
            // In the waitPay state the whole fee total is what gets paid.
            intent.putExtra("payParameterBean", payParameterBean)
            intent.putExtra("payFee", totalAmt)
            ActivityNavigator.startActivityWithIntent(
                this,
                SelectPayWayNewActivity::class.java,
                intent
            )
        } else if (payStatus == "waitPayDeposit") {
            // Type "1" needs Alipay authorization for each balance item whose txnCode is "6301".
            if (depositPayType == "1") {
                var needAuth = false
                if (payParameterBean!!.bizContent != null && null != payParameterBean!!.bizContent.balanceList && payParameterBean!!.bizContent.balanceList.isNotEmpty()) {
                    // Every balance item with txnCode "6301" gets its own request; each Alipay
                    // result comes back with its own item's orderId, which reportPayResult sends.
                    for (balanceItem in payParameterBean!!.bizContent.balanceList) {
                        if (balanceItem.txnCode.equals("6301")) {
                            needAuth = true
                            balanceOrderId = balanceItem.orderId
                            // Each request completes asynchronously in depositeFreeByAliSuccessed,
                            // which starts Alipay for that item.
                            getPresenter()?.depositeFreeByAli(
                                balanceItem.refOrderNo,
                                balanceItem.orderId,
                                balanceItem.amt.toString()
                            )
                        }
                    }
                }
                // With no matching item there is nothing to authorize, and the card's button then
                // reads "确定", so the screen just closes.
                if (!needAuth) {
                    finish()
                }
            } else if (depositPayType == "2") {
                // Changes the shared bean before it is put into the intent, so txnAmt stays at the
                // deposit amount until the next query rebuilds the bean.
                payParameterBean?.txnAmt = depositAmt!!
                intent.putExtra("payParameterBean", payParameterBean)
                intent.putExtra("payFee", depositAmt!!)
                ActivityNavigator.startActivityWithIntent(
                    this,
                    SelectPayWayNewActivity::class.java,
                    intent
                )
            } else if (depositPayType == "0") {
                // Type "0" needs no deposit payment, so the screen closes.
                finish()
            }
        } else {
            // 已支付
            if (fromPay!!.contains("DayOrderConfirmActivity")) {
                val intentDayOrder = Intent(this, DayOrderDetailActivity::class.java)
                intentDayOrder.putExtra("store_id", storeId)
                intentDayOrder.putExtra("orderNo", applyNo)
                intentDayOrder.putExtra("fromPage", "GoToPay")
                // NEW_TASK is added to the detail-screen intent before it is started.
                intentDayOrder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intentDayOrder)
            } else if (fromPay!!.contains("MonthOrderConfirmActivity")) {
                val intentDayOrder = Intent(this, MonthOrderDetailActivity::class.java)
                intentDayOrder.putExtra("store_id", storeId)
                intentDayOrder.putExtra("orderNo", applyNo)
                intentDayOrder.putExtra("fromPage", "GoToPay")
                intentDayOrder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intentDayOrder)
            }
            // Runs in every paid case, even when fromPay matches neither confirm screen.
            finish()
        }
    }

    override fun initPresenter(): PaymentPresenter {
        return PaymentPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_go_to_pay
    }

    override fun initData() {
        isMonthly = intent.getStringExtra("isMonthly")
        isInstalment = intent.getStringExtra("isInstalment")
        applyNo = intent.getStringExtra("applyNo")
        fromPay = intent.getStringExtra("fromPay")
        storeId = intent.getStringExtra("storeId")
        // 创建免押失败弹窗
        if (null == failedPopup) {
            failedPopup = DepositeFreeFailedPopupView(this)
        }
        // Asks the presenter to set the deposit way to "2" (online payment); the outcome arrives
        // in updateDepositePayWaySuccessed or updateDepositePayWayFailed.
        failedPopup!!.setUpdatePayWayToOnLineListener {
            showDialog()
            getPresenter()?.updateDepositePayWay(applyNo, "2")
            failedPopup!!.dismiss()
        }
        // 打开成功后将这个订单页面刷新
        EventBus.getDefault().post("RefreshDayOrderDetailActivity")
    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread; the result reaches the main thread through
     * payHandler, with orderId in the message bundle so that parallel requests keep their own ids.
     */
    private fun startAlipay(authInfo: String?, orderId: String?) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@GoToPayActivity)
            val result = alipay.payV2(authInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            msg.data.putString("orderId", orderId)
            payHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Maps status and deposit type to card labels and colors. For example, waitPayDeposit with
     * type "1" and one "6301" item gives "芝麻分免押" in blue with "立即授权"; with no such item it gives
     * "已支付" in grey with "确定".
     */
    private fun refreshPayButtons() {
        // 待支付订单状态，waitPay：待支付，waitPayDeposit：押金待支付或待授权
        if (payStatus == "waitPay") {
            mBinding.middleLayout.setBackgroundResource(R.mipmap.order_card_top)
            mBinding.topLayout.setBackgroundResource(R.mipmap.order_card_bg)
            // totalAmt must be non-null, which holds once a query has succeeded.
            mBinding.dateText.text = "￥" + FormatUtils.formatTwoDecimals(totalAmt!!)
            if (depositPayType == "0") {
                mBinding.priceText.text = "租车押金免押"
            } else if (depositPayType == "1") {
                mBinding.priceText.text = "芝麻分免押"
            } else {
                // 线上支付的押金订单
                mBinding.priceText.text =
                    if (ObjectUtils.isNotEmpty(depositAmt)) "￥" + FormatUtils.formatTwoDecimals(depositAmt!!) else ""
            }
            mBinding.statusText.text = "立即支付"
        } else if (payStatus == "waitPayDeposit") {
            mBinding.middleLayout.setBackgroundResource(R.mipmap.order_card_bg)
            mBinding.topLayout.setBackgroundResource(R.mipmap.order_card_top)
            mBinding.subtitleText.setTextColor(Color.parseColor("#A2A4A6"))
            mBinding.dateText.text = "已支付"
            // 隐藏取车、价格，其他灰色处理
            mBinding.countText.visibility = View.GONE
            mBinding.dividerView.visibility = View.GONE
            mBinding.titleText.setTextColor(Color.parseColor("#2B2C2E"))
            if (depositPayType == "1") {
                // 查询是否有订单需要授权
                var needAuth = false
                // Uses the same test as onPayClick, so the label and the tap action agree on
                // whether authorization is pending.
                if (payParameterBean!!.bizContent != null && null != payParameterBean!!.bizContent.balanceList && payParameterBean!!.bizContent.balanceList.isNotEmpty()) {
                    for (balanceItem in payParameterBean!!.bizContent.balanceList) {
                        if (balanceItem.txnCode.equals("6301")) {
                            // 有免押单据需要立即授权
                            needAuth = true
                        }
                    }
                }
                if (needAuth) {
                    mBinding.priceText.text = "芝麻分免押"
                    mBinding.priceText.setTextColor(Color.parseColor("#456AFF"))
                    mBinding.statusText.text = "立即授权"
                } else {
                    mBinding.topLayout.setBackgroundResource(R.mipmap.order_card_bg)
                    mBinding.titleText.setTextColor(Color.parseColor("#A2A4A6"))
                    mBinding.priceText.setTextColor(Color.parseColor("#A2A4A6"))
                    mBinding.priceText.text = "已支付"
                    mBinding.statusText.text = "确定"
                }
            } else if (depositPayType == "2") {
                mBinding.priceText.text = "￥" + FormatUtils.formatTwoDecimals(depositAmt!!)
                mBinding.statusText.text = "立即支付"
                mBinding.priceText.setTextColor(Color.parseColor("#3D3D3D"))
            } else if (depositPayType == "0") {
                mBinding.topLayout.setBackgroundResource(R.mipmap.order_card_bg)
                mBinding.titleText.setTextColor(Color.parseColor("#A2A4A6"))
                mBinding.priceText.setTextColor(Color.parseColor("#A2A4A6"))
                mBinding.priceText.text = "租车押金免押"
                mBinding.statusText.text = "确定"
            }
        } else {
            // 变成已支付订单页面
            mBinding.middleLayout.setBackgroundResource(R.mipmap.order_card_bg)
            mBinding.topLayout.setBackgroundResource(R.mipmap.order_card_bg)
            mBinding.subtitleText.setTextColor(Color.parseColor("#A2A4A6"))
            mBinding.dateText.text = "已支付"
            mBinding.dateText.setTextColor(Color.parseColor("#A2A4A6"))
            mBinding.titleText.setTextColor(Color.parseColor("#A2A4A6"))
            mBinding.priceText.setTextColor(Color.parseColor("#A2A4A6"))
            // 隐藏取车、价格，其他灰色处理
            mBinding.countText.visibility = View.GONE
            mBinding.dividerView.visibility = View.GONE
            if (depositPayType == "0") {
                mBinding.priceText.text = "租车押金免押"
            } else if (depositPayType == "2") {
                mBinding.priceText.text = "已支付"
            } else if (depositPayType == "1") {
                mBinding.priceText.text = "已授权"
            }
            mBinding.statusText.text = "确定"
        }
    }

    override fun initView() {
        // EventBus needs at least one @Subscribe method on this class to register; onMoonEvent
        // provides it, and onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initEvent() {
        mBinding.firstImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        mBinding.infoLayout.setOnClickListener(View.OnClickListener {
            onPayClick()
        })
    }

    /**
     * Querying on every resume refreshes the card after the user returns from
     * SelectPayWayNewActivity.
     */
    override fun onResume() {
        super.onResume()
        showDialog()
        getPresenter()?.getPaymentParameters(applyNo)
    }
    /**
     * 修改支付方式成功
     */
    override fun updateDepositePayWaySuccessed() {
        // Other screens are told the deposit way changed, and the card is queried again to show
        // the new type.
        showDialog()
        EventBus.getDefault().post("updateDepositePayTypeSuccessed")
        getPresenter()?.getPaymentParameters(applyNo)
    }

    /**
     * 修改支付方式失败
     */
    override fun updateDepositePayWayFailed(errorMsg: String?) {
        hideDialog()
        ToastUtils.show(errorMsg)
    }

    /**
     * 免押授权完成后，上报支付宝返回的结果状态和信息
     */
    private fun reportPayResult(paySuccessed: String, msg: String) {
        // Sends the session token, platform, channel, balanceOrderId, the Alipay status and the
        // memo, with a fixed business tag.
        getPresenter()?.submitPayResult(
            PayResultMessageBean(
                UserSession.getInstance().token,
                "android",
                "ALIPAY",
                balanceOrderId,
                paySuccessed,
                msg,
                "dayRentFreeDeposit"
            )
        )
    }

    /**
     * 查询支付参数成功
     */
    override fun getPaymentParametersSuccessed(result: PaymentParametersResultBean?) {
        // Turns the query result into a PayParameterBean with one balance item per waiting order,
        // then stores status and amounts and redraws the card.
        if (ObjectUtils.isNotEmpty(result)) {
            val payParameterBeanTemp = PayParameterBean()
            payParameterBeanTemp.custId = result?.custId
            val bizContentT = PayParameterBean.BizContentDTO()
            val balanceListT: MutableList<PayParameterBean.BizContentDTO.BalanceListDTO> =
                ArrayList()
            balanceListT.clear()
            payParameterBeanTemp.txnType = "PayFee"
            var totalBizAmt = 0.0
            if (result?.waitPayOrders != null && result.waitPayOrders!!.isNotEmpty()) {
                for (waitPayOrder in result.waitPayOrders!!) {
                    val balanceListDto = PayParameterBean.BizContentDTO.BalanceListDTO()
                    balanceListDto.orderId = waitPayOrder.orderId
                    // Every waiting order must carry a txnAmt, or this dereference throws.
                    balanceListDto.amt = waitPayOrder.txnAmt!!
                    balanceListDto.txnCode = waitPayOrder.txnCode
                    // Every item gets applyNo as refOrderNo, and depositeFreeByAli later receives
                    // it as its first argument.
                    balanceListDto.refOrderNo = applyNo
                    balanceListT.add(balanceListDto)
                    totalBizAmt += waitPayOrder.txnAmt!!
                }
            }
            bizContentT.balanceList = balanceListT
            // The bean's txnAmt comes from result.totalAmt rather than from the item amounts, and
            // it must be non-null.
            val amt = result?.totalAmt!!
            payParameterBeanTemp.txnAmt = amt
            payParameterBeanTemp.bizContent = bizContentT
            val payOrgParamT = PayParameterBean.PayOrgParamDTO()
            payOrgParamT.body = "安驰优选-支付费用"
            payOrgParamT.subject = "支付费用"
            payOrgParamT.tradeType = "APP"
            payParameterBeanTemp.payOrgParam = payOrgParamT
            payParameterBean = payParameterBeanTemp
            payStatus = result?.status
            depositPayType = result?.depositPayType
            totalAmt = result?.totalAmt
            depositAmt = result?.depositAmt
            refreshPayButtons()
        } else {
            ToastUtils.show("system error")
        }
        // The dialog is hidden in both branches, including after the error toast.
        hideDialog()
    }

    /**
     * 查询支付参数失败
     */
    override fun getPaymentParametersFailed(errorMsg: String?) {
        hideDialog()
        ToastUtils.show("" + errorMsg)
    }

    /**
     * 免押失败
     */
    override fun depositeFreeByAliFailed(errorMsg: String?) {
        hideDialog()
        ToastUtils.show("" + errorMsg)
    }

    /**
     * 免押成功，拉起支付宝授权
     */
    override fun depositeFreeByAliSuccessed(orderStr: String?, orderId: String?) {
        // The loading dialog is hidden before Alipay takes over the screen.
        hideDialog()
        startAlipay(orderStr, orderId)
    }
}
