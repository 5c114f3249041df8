/*
 * Shows the detail of a monthly rental order and lets the user cancel it, authorize or pay its
 * deposit, and pick outstanding bills to pay. initView binds six non-scrolling lists to adapters
 * that hold this activity's own mutable lists, so later code refills those lists in place and then
 * notifies the adapters. initData, pull-to-refresh, the login event and the string events ask the
 * presenter for data. The detail callback runs bindOrderDetail and then requests the cancel
 * policy. Checkbox taps on the pay, renewal and divide lists keep one fixed group of transaction
 * codes apart from all other bills. updateSelectedTotal turns the current ticks into selectedTotal
 * and selectedBills, which the pay button packs into a payment request.
 */
package com.sytetec.llp.order.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.sytetec.llp.MainActivity
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.home.activity.GoToPayActivity
import com.sytetec.llp.view.personalcenter.selectpay.SelectPayWayNewActivity
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.home.bean.QueryAllSet
import com.sytetec.llp.home.bean.TravelInformationListBeanItem
import com.sytetec.llp.net.netOld.bean.MessageLogin
import com.sytetec.llp.net.netOld.bean.PayParameterBean
import com.sytetec.llp.order.adapter.CancelPravcyAdapter
import com.sytetec.llp.order.adapter.DivideBillAdapter
import com.sytetec.llp.order.adapter.OrderDetailFeeDetailAdapter
import com.sytetec.llp.order.adapter.OrderDetailFeeDiscountAdapter
import com.sytetec.llp.order.adapter.PayBillAdapter
import com.sytetec.llp.order.bean.FeeItemBean
import com.sytetec.llp.order.bean.OrderDetailBean
import com.sytetec.llp.order.bean.RefreshOrderListBean
import com.sytetec.llp.order.bean.SwitchTabEvent
import com.sytetec.llp.wigdet.CannotCancelTipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import app.databinding.HomeDetailBinding
import com.lxj.xpopup.XPopup
import order.OrderPolicyView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.order.presenter.TravelOrderPresenter
import toast.ToastUtils
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.FormatUtils
import app.util.UserSession

/**
 * 月租车 订单详情
 */
class MonthOrderDetailActivity : BaseKtMvpActivity<TravelOrderPresenter, HomeDetailBinding>(),
    OrderPolicyView {
    /**
     * Created on the first tap on cancel once the order's start time has passed, then reused for
     * later taps.
     */
    @SuppressLint("StaticFieldLeak")
    private var cannotCancelDialog: CannotCancelTipDialog? = null
    private var cancelPolicyAdapter: CancelPravcyAdapter? = null
    /**
     * Latest response from getOrderDetailSuccessed, stored even when null; every button handler
     * checks it before reading bizOrder.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Only the fee-detail header click flips this flag, and it decides which of the two header
     * looks is applied next.
     */
    private var feeDetailExpanded = false //费用明细是否展开标记
    private var feeDetailAdapter: OrderDetailFeeDetailAdapter? = null //费用明细Adapter
    private var payBillAdapter: PayBillAdapter? = null
    private var renewalBillAdapter: PayBillAdapter? = null
    private var divideBillAdapter: DivideBillAdapter? = null
    private var discountAdapter: OrderDetailFeeDiscountAdapter? = null
    /**
     * Sum of amt over the ticked bills in the three selectable lists; only updateSelectedTotal
     * writes it, and the pay button refuses to go on unless it is above zero.
     */
    private var selectedTotal: Double = 0.0
    /**
     * Set once the divide list shows every bill; pull-to-refresh sets it back to false before
     * reloading.
     */
    private var divideExpanded = false
    private var storeId: String? = ""
    private var orderNo: String? = ""
    /**
     * Copy of queryAllSet from the first item returned by the travel information request.
     */
    private var querySets: MutableList<QueryAllSet> = ArrayList()
    /**
     * Backs cancelPolicyAdapter; the adapter holds this same list object, so it is cleared and
     * refilled, never replaced.
     */
    private var cancelPolicies: MutableList<CancelPolicyBean> = ArrayList()
    /**
     * Like the lists below, this one is handed to an adapter in initView, so it must be changed in
     * place for the adapter to see new data.
     */
    private var payFees: MutableList<FeeItemBean> = ArrayList()
    private var payBills: MutableList<FeeItemBean> = ArrayList()
    private var renewals: MutableList<FeeItemBean> = ArrayList()
    /**
     * Same FeeItemBean objects as allDivideBills, either the first three or all of them, so a tick
     * made here also shows on the item in allDivideBills.
     */
    private var divideBills: MutableList<FeeItemBean> = ArrayList() //当前显示的拆分账单
    private var allDivideBills: MutableList<FeeItemBean> = ArrayList() //全部拆分账单
    private var discountBills: MutableList<FeeItemBean> = ArrayList()
    /**
     * Rebuilt by updateSelectedTotal, pay bills first, then renewals, then visible divide bills;
     * the pay button turns each entry into one balance line.
     */
    private var selectedBills: MutableList<FeeItemBean> = ArrayList()

    //有值时返回主页的订单页
    private var fromPage: String? = ""
    private var title: String? = ""

    //是否是第一次请求
    private var firstLoad = true

    @SuppressLint("SetTextI18n", "ApplySharedPref", "NotifyDataSetChanged")
    override fun initData() {
        // The loading dialog opened here is closed by the order detail callbacks, not by the
        // travel information ones.
        showDialog()
        // Both requests run independently, so their callbacks may arrive in either order.
        presenter?.getTravelInformationList(storeId)
        //get订单详情
        presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvent() {
        // 返回按钮
        mBinding.tabTitle.setOnBackClickListener {
            // When the screen was opened with a fromPage extra, this posts a SwitchTabEvent and
            // starts MainActivity instead of finishing; this activity is not finished in that
            // branch.
            if (!TextUtils.isEmpty(fromPage)) {
                val mStatusEvent = SwitchTabEvent("switchToOrder", false)
                EventBus.getDefault().post(mStatusEvent)
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                finish()
            }

        }

        // 取消行程
        mBinding.tvCancelOrder.setOnClickListener {
            if (ObjectUtils.isNotEmpty(orderDetail)) {
                if (ObjectUtils.isNotEmpty(orderDetail?.bizOrder)) {
                    // The start time is parsed with the same pattern the server string uses; once
                    // the current time reaches it, the tip dialog is shown instead of the cancel
                    // screen.
                    if (System.currentTimeMillis() >= TimeUtils.string2Millis(
                            orderDetail?.bizOrder?.startTime,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    ) {
                        if (cannotCancelDialog == null) {
                            cannotCancelDialog = CannotCancelTipDialog(this)
                        }
                        // The popup ignores the back key but closes on a tap outside it.
                        val builder = XPopup.Builder(appContext)
                        builder.dismissOnBackPressed(false)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(cannotCancelDialog)
                            .show()
                    } else {
                        // CancelOrderActivity gets the order number, both times, the "month"
                        // marker and the title; dayOrderDetail reloads this screen when an
                        // "OrderCancelSuccessed" event arrives.
                        val            intent = Intent(this, CancelOrderActivity::class.java)
                                intent.putExtra("order_no", orderDetail?.bizOrder?.orderNo)
                        intent.putExtra("start_time", orderDetail?.bizOrder?.startTime)
                        intent.putExtra("end_time", orderDetail?.bizOrder?.endTime)
                        intent.putExtra("day_or_month", "month")
                        intent.putExtra("TITLE",title)
                        startActivity(intent)
                    }
                } else {
                    ToastUtils.show("费用明细获取失败，请刷新重试")
                }
            } else {
                ToastUtils.show("费用明细获取失败，请刷新重试")
            }
        }
        // 下拉刷新
        mBinding.refresh.setOnRefreshListener {
            // Pull-to-refresh collapses the divide section state and reloads both requests; the
            // spinner stops in the order detail callbacks.
            mBinding.imgDivideMore.setBackgroundResource(R.drawable.icon_arrow_down)
            divideExpanded = false
            presenter?.getTravelInformationList(storeId)
            //get订单详情
            presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token)
        }

        // 费用明细（展开/收起）
        mBinding.clFee.setOnClickListener {
            // Each click toggles between the expanded state (header text "收起", up arrow, details
            // visible) and the collapsed one.
            if (!feeDetailExpanded) {
                feeDetailExpanded = true
                mBinding.tvFeeDetailSwitch.text = "收起"
                mBinding.imgFeeDetailIcon.setBackgroundResource(R.drawable.icon_arrow_up)
                mBinding.clFeeDetails.visibility = View.VISIBLE
            } else {
                feeDetailExpanded = false
                mBinding.tvFeeDetailSwitch.text = "费用明细"
                mBinding.imgFeeDetailIcon.setBackgroundResource(R.drawable.icon_arrow_down)
                mBinding.clFeeDetails.visibility = View.GONE
            }
        }
        // 选择待支付费用
        payBillAdapter?.addChildClickViewIds(R.id.cb_car)
        // The listener is attached through ?. and so only takes effect if initView has already
        // created the adapter. A fixed group of ten codes is kept apart from all other bills:
        // ticking a group bill unticks every non-group pay bill and clears renewal and divide
        // ticks, and ticking any other bill unticks the group pay bills. Example: 6301 is ticked
        // and the user ticks a bill outside the group, so 6301 is unticked and the total holds
        // only the new bill.
        payBillAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id != R.id.cb_car) return@setOnItemChildClickListener

            val bill = payBills[position]
            // The !! relies on bindOrderDetail having set every flag to false when it filled
            // payBills.
            val newSelected = !(payBills[position].isSelected!!)
            bill.isSelected = newSelected

            if (newSelected) {
                // A bill outside the group was ticked, so only group bills are unticked; other
                // non-group pay bills stay ticked.
                if (payBills[position].txnCode !in setOf(
                        "6102", "6108", "6125",
                        "6202", "6208", "6225",
                        "6301", "6501", "6507", "6508"
                    )
                ) {
                    for (b in payBills) {
                        if (b.txnCode in setOf(
                                "6102", "6108", "6125",
                                "6202", "6208", "6225",
                                "6301", "6501", "6507", "6508"
                            )
                        ) {
                            b.isSelected = false
                        }
                    }
                    payBillAdapter?.notifyDataSetChanged()
                } else {
                    for (b in payBills) {
                        if (b.txnCode !in setOf(
                                "6102", "6108", "6125",
                                "6202", "6208", "6225",
                                "6301", "6501", "6507", "6508"
                            )
                        ) {
                            b.isSelected = false
                        }
                    }
                    payBillAdapter?.notifyDataSetChanged()
                    clearRenewalSelection()
                    clearDivideSelection()
                }
            } else {
                // Unticking affects no other bill, so only this row is redrawn.
                payBillAdapter?.notifyItemChanged(position)
            }

            // Runs after every change so the pay card and total match the flags.
            updateSelectedTotal()
        }
        // 选择续租费用
        renewalBillAdapter?.addChildClickViewIds(R.id.cb_car)
        // Ticking a renewal unticks only the group pay bills; non-group pay bills and divide bills
        // keep their ticks, and unticking changes nothing else.
        renewalBillAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id != R.id.cb_car) return@setOnItemChildClickListener
            val bill = renewals[position]
            val newSelected = !(renewals[position].isSelected!!)
            bill.isSelected = newSelected
            renewalBillAdapter?.notifyItemChanged(position)
            if (newSelected) {
                for (bs in payBills) {
                    if (bs.txnCode in setOf(
                            "6102", "6108", "6125",
                            "6202", "6208", "6225",
                            "6301", "6501", "6507", "6508"
                        )
                    ) {
                        bs.isSelected = false
                    }
                }
                payBillAdapter?.notifyDataSetChanged()
            }
            updateSelectedTotal()
        }
        // 选择拆分账单费用
        divideBillAdapter?.addChildClickViewIds(R.id.cb_car)
        // position indexes divideBills, the visible list, which is either the first three bills or
        // all of them. As with renewals, a tick only unticks the group pay bills.
        divideBillAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bill = divideBills[position]
            val newSelected = !(divideBills[position].isSelected!!)
            bill.isSelected = newSelected
            divideBillAdapter?.notifyItemChanged(position)
            if (newSelected) {
                for (bs in payBills) {
                    if (bs.txnCode in setOf(
                            "6102", "6108", "6125",
                            "6202", "6208", "6225",
                            "6301", "6501", "6507", "6508"
                        )
                    ) {
                        bs.isSelected = false
                    }
                }
                payBillAdapter?.notifyDataSetChanged()
            }
            updateSelectedTotal()
        }

        // 展开全部拆分账单
        mBinding.clMoreMonth.setOnClickListener {
            // Expansion only goes one way here: the button hides itself, and only bindOrderDetail
            // brings back the three-item view.
            if (!divideExpanded) {
                mBinding.imgDivideMore.setBackgroundResource(R.drawable.icon_arrow_up)
                divideBills.clear()
                divideBills.addAll(allDivideBills)
                divideBillAdapter?.notifyDataSetChanged()
                divideExpanded = true
                mBinding.clMoreMonth.visibility = View.GONE
            }
        }

        // 押金授权或支付
        mBinding.tvDepositePay.setOnClickListener {
            // The order number goes as applyNo along with the instalment flag of the order;
            // GoToPayActivity is started through ActivityNavigator.
            if (ObjectUtils.isNotEmpty(orderDetail)) {
                val monthPayIntent = Intent()
                monthPayIntent.putExtra("isMonthly", "1")
                monthPayIntent.putExtra("isInstalment", orderDetail?.bizOrder?.isInstalment)
                monthPayIntent.putExtra("applyNo", orderNo)
                monthPayIntent.putExtra("fromPay", "MonthOrderDetailActivity")
                ActivityNavigator.startActivityWithIntent(
                    this,
                    GoToPayActivity::class.java,
                    monthPayIntent
                )
            } else {
                ToastUtils.show("费用明细获取失败！")
            }
        }

        // 支付选中的费用
        mBinding.tvPay.setOnClickListener {
            // Builds a "PayBill" request: txnAmt is selectedTotal and each selected bill becomes
            // one balance entry. Example: pay bills of 1200.0 and 300.0 ticked give txnAmt 1500.0
            // and two entries, in selectedBills order.
            if (ObjectUtils.isNotEmpty(orderDetail)) {
                if (selectedTotal > 0) {
                    val payParameterBean = PayParameterBean()
                    payParameterBean.txnAmt = selectedTotal
                    payParameterBean.custId = orderDetail?.bizOrder?.custId
                    val balanceList: MutableList<PayParameterBean.BizContentDTO.BalanceListDTO?> =
                        ArrayList()
                    balanceList.clear()
                    // The same items were summed by updateSelectedTotal with amt!!, so amt is
                    // already known to be non-null here.
                    for (position in 0 until selectedBills.size) {
                        val balanceListDTO = PayParameterBean.BizContentDTO.BalanceListDTO()
                        balanceListDTO.refOrderNo = selectedBills[position].refOrderNo
                        balanceListDTO.txnCode = selectedBills[position].txnCode
                        balanceListDTO.orderId = selectedBills[position].orderId
                        balanceListDTO.amt = selectedBills[position].amt!!
                        balanceList.add(balanceListDTO)
                    }
                    val bizContentDTO = PayParameterBean.BizContentDTO()
                    bizContentDTO.balanceList = balanceList
                    payParameterBean.bizContent = bizContentDTO
                    payParameterBean.txnType = "PayBill"
                    val payOrgParamDTO = PayParameterBean.PayOrgParamDTO()
                    payOrgParamDTO.body = "示例应用-支付费用"
                    payOrgParamDTO.feeType = ""
                    payOrgParamDTO.goodsTag = ""
                    payOrgParamDTO.spbillCreateIp = ""
                    payOrgParamDTO.subject = "支付费用"
                    payOrgParamDTO.tradeType = "APP"
                    payParameterBean.payOrgParam = payOrgParamDTO
                    val intent = Intent()
                    intent.putExtra("payParameterBean", payParameterBean)
                    intent.putExtra("fromPay", "MonthOrderDetailActivity")
                    intent.putExtra("isMonthly", "1")
                    intent.putExtra("isInstalment", "1")
                    // custId, leaseTerm and hourNum are asserted non-null; if any is missing, the
                    // tap throws before the pay screen opens.
                    intent.putExtra("custId", orderDetail?.bizOrder?.custId!!)
                    intent.putExtra("range", orderDetail?.bizOrder?.leaseTerm!!.toInt()) //租期
                    intent.putExtra("hour", orderDetail?.bizOrder?.hourNum!!.toInt())
                    intent.putExtra("orderNo", orderDetail?.bizOrder?.orderNo) //订单号
                    ActivityNavigator.startActivityWithIntent(this, SelectPayWayNewActivity::class.java, intent)
                } else {
                    ToastUtils.show("请先选择支付费用！")
                }
            } else {
                ToastUtils.show("费用明细获取失败")
            }
        }
    }

    override fun initPresenter(): TravelOrderPresenter {
        return TravelOrderPresenter()
    }

    /**
     * Registers for EventBus here, matched by the unregister in onDestroy; the extras are read
     * under the keys "store_id", "orderNo", "fromPage" and "title".
     */
    override fun initView() {
        //注册事件
        EventBus.getDefault().register(this)
        //读取页面参数
        storeId = intent.getStringExtra("store_id")
        orderNo = intent.getStringExtra("orderNo")
        fromPage = intent.getStringExtra("fromPage")
        title = intent.getStringExtra("title")
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setRefreshHeader(ClassicsHeader(appContext))

        // Each list gets a LinearLayoutManager that refuses vertical scrolling, so the lists do
        // not scroll on their own and scrolling is left to their parent.
        mBinding.rvCancelRule.layoutManager = object : LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Every adapter receives the activity's list object itself, which is why the rest of the
        // code only clears and refills these lists.
        cancelPolicyAdapter = CancelPravcyAdapter(cancelPolicies)
        mBinding.rvCancelRule.adapter = cancelPolicyAdapter
        mBinding.rvBasicFee.layoutManager = object : LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        feeDetailAdapter = OrderDetailFeeDetailAdapter(payFees)
        mBinding.rvBasicFee.adapter = feeDetailAdapter
        mBinding.rvBill.layoutManager = object : LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        payBillAdapter = PayBillAdapter(payBills)
        mBinding.rvBill.adapter = payBillAdapter
        // Renewals reuse PayBillAdapter, so their rows carry the same cb_car checkbox id that the
        // renewal listener checks.
        renewalBillAdapter = PayBillAdapter(renewals)
        mBinding.rvRenewal.layoutManager = object : LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.rvRenewal.adapter = renewalBillAdapter
        divideBillAdapter = DivideBillAdapter(divideBills)
        mBinding.rvDivide.layoutManager = object : LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.rvDivide.adapter = divideBillAdapter
        discountAdapter = OrderDetailFeeDiscountAdapter(discountBills)
        mBinding.rvDiscount.layoutManager = object : LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.rvDiscount.adapter = discountAdapter
    }

    //刷新通知或取消成功后重新加载订单详情
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dayOrderDetail(eventMsg: String) {
        // A refresh event reloads only the order detail, not the travel information.
        if (eventMsg == "RefreshMonthOrderDetailActivity") {
            showDialog()
            presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token)
        }else if(eventMsg=="OrderCancelSuccessed"){
            // After a cancel, the dialog is shown at once but the detail is requested 5000 ms
            // later; the Handler is created on the main thread because of ThreadMode.MAIN.
            showDialog()
            Handler().postDelayed({
                presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token)
            }, 5000)
        }
    }

    //查询订单取消政策失败，非首次加载时通知订单列表刷新
    override fun getCancelPolicyFailed(errorDesc: String?) {
        // A failed policy request still counts as a finished load for the firstLoad rule.
        if (!TextUtils.isEmpty(title) && !firstLoad) {
            EventBus.getDefault().post(RefreshOrderListBean(title, "day"))
        }
        firstLoad = false
    }

    //查询订单取消政策成功，非首次加载时通知订单列表刷新
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun getCancelPolicySuccessed(list: List<CancelPolicyBean>?) {
        // For a non-empty result, a header row with the two column labels and type 1 is put first.
        // Example: two policies from the server give three rows. An empty or null result hides the
        // section.
        cancelPolicies.clear()
        if (!list.isNullOrEmpty()) {
            //加入第一项头部信息
            cancelPolicies.add(
                CancelPolicyBean(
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
            )
            cancelPolicies.addAll(list)
            mBinding.clCancelRule.visibility = View.VISIBLE
        } else {
            mBinding.clCancelRule.visibility = View.GONE
        }
        cancelPolicyAdapter?.notifyDataSetChanged()

        if (!TextUtils.isEmpty(title) && !firstLoad) {
            EventBus.getDefault().post(RefreshOrderListBean(title, "day"))
        }
        firstLoad = false
    }

    //get订单详情失败
    override fun getOrderDetailFailed(errorDesc: String?) {
        hideDialog()
        // Shows the server's error text, stops the pull-to-refresh spinner and closes the loading
        // dialog.
        ToastUtils.show(errorDesc + "")
        mBinding.refresh.finishRefresh()

        if (!TextUtils.isEmpty(title) && !firstLoad) {
            EventBus.getDefault().post(RefreshOrderListBean(title, "day"))
        }
        firstLoad = false
    }


    //get订单详情成功
    @SuppressLint("SetTextI18n")
    override fun getOrderDetailSuccessed(orderBean: OrderDetailBean?) {
        // The pay card is hidden because bindOrderDetail resets every selection flag, so no bill
        // stays ticked after a reload.
        orderDetail = orderBean
        mBinding.clGoToPay.visibility = View.GONE
        if (ObjectUtils.isNotEmpty(orderBean)) {
            if (ObjectUtils.isNotEmpty(orderBean?.bizOrder)) {
                // The cancel policy is requested only when bizOrder exists, using its start and
                // end times, so the policy callbacks always come after this one.
                bindOrderDetail() //绑定数据到UI上
                presenter?.getCancelPolicy(
                    orderBean?.bizOrder?.startTime, orderBean?.bizOrder?.endTime
                )
            }
        } else {
            ToastUtils.show("详情获取失败，请联系客服！")
        }
        hideDialog()
        mBinding.refresh.finishRefresh()
    }

    /**
     * 把订单详情绑定到页面：订单状态、订单编号、押金提示、费用列表、车辆信息、取还车网点及时间、租期
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun bindOrderDetail() {
        //当前订单状态显示
        mBinding.tvOrderStatus.text = orderDetail?.orderStatusName
        // Cancel is offered only for the two statuses shown, and only when refOrderNo does not
        // start with "CC"; the !! throws if refOrderNo is null for those statuses.
        if (orderDetail?.orderStatusName == "待确认" || orderDetail?.orderStatusName == "待取车") {
            mBinding.tvCancelOrder.visibility =
                if (orderDetail?.bizOrder?.refOrderNo?.startsWith("CC")!!) View.GONE else View.VISIBLE
        } else {
            mBinding.tvCancelOrder.visibility = View.GONE
        }
        // Any status not listed keeps the text color it already had.
        when (orderDetail?.orderStatusName) {
            "已取消" -> mBinding.tvOrderStatus.setTextColor(Color.parseColor("#999999"))
            "已完成" -> mBinding.tvOrderStatus.setTextColor(Color.parseColor("#00B029"))
            "待取车" -> mBinding.tvOrderStatus.setTextColor(Color.parseColor("#456AFF"))
            "待确认" -> mBinding.tvOrderStatus.setTextColor(Color.parseColor("#FF4545"))
            "租赁中" -> mBinding.tvOrderStatus.setTextColor(Color.parseColor("#456AFF"))
        }

        //订单编号
        val ref = "订单编号：" + orderDetail?.bizOrder?.refOrderNo
        mBinding.tvOrderNum.text = ref
        // An empty pay type hides the deposit banner. Type "1" shows the authorize banner only if
        // waitPayBills holds a 6301 bill, and type "2" shows the pay banner only if it holds a
        // 6102 bill; any other value hides it.
        if (TextUtils.isEmpty(orderDetail?.depositPayType)) {
            mBinding.clDeposite.visibility = View.GONE
        } else {
            if (orderDetail?.depositPayType == "1") {
                // 免押：通过待缴纳费用（获取要显示的费用txn_code 6301）
                val isFree = orderDetail?.waitPayBills?.any { it.txnCode == "6301" } == true
                if (isFree) {
                    mBinding.clDeposite.visibility = View.VISIBLE
                    mBinding.tvDepositeTip.text = "免押待授权，请尽快完成押金授权"
                    mBinding.tvDepositePay.text = "去授权"
                    mBinding.tvPayDepositeMoney.text = "￥" + orderDetail?.depositAmt
                } else {
                    mBinding.clDeposite.visibility = View.GONE
                }
            } else if (orderDetail?.depositPayType == "2") {
                // 非免押：通过待缴纳费用（获取要显示的费用txn_code 6102）
                val isNonFree = orderDetail?.waitPayBills?.any { it.txnCode == "6102" } == true
                if (isNonFree) {
                    mBinding.clDeposite.visibility = View.VISIBLE
                    mBinding.tvDepositeTip.text = "押金待支付，请尽快完成押金支付"
                    mBinding.tvDepositePay.text = "去支付"
                    mBinding.tvPayDepositeMoney.text = "￥" + orderDetail?.depositAmt
                } else {
                    mBinding.clDeposite.visibility = View.GONE
                }
            } else {
                mBinding.clDeposite.visibility = View.GONE
            }
        }

        mBinding.tvTotalFee.text = "￥" + orderDetail?.totalAmt
        mBinding.tvDepositeFee.text = "￥" + orderDetail?.depositAmt
        payFees.clear()
        orderDetail?.payFees?.let {
            payFees.addAll(it)
        }
        feeDetailAdapter?.notifyDataSetChanged()
        discountBills.clear()
        // Discounts are taken from allBills: a 6504 bill has its txnDesc rewritten on the bean
        // itself before it is added, and a 6506 bill is added unchanged.
        orderDetail?.allBills?.forEach {
            if (it.txnCode == "6504") {
                it.txnDesc = "优惠券"
                discountBills.add(it)
            }
            if (it.txnCode == "6506") {
                discountBills.add(it)
            }
        }
        discountAdapter?.notifyDataSetChanged()
        payBills.clear()

        if (!orderDetail?.payBills.isNullOrEmpty()) {
            mBinding.clBillFee.visibility = View.VISIBLE
            // Flags are reset before copying, so each reload starts with nothing ticked and the
            // isSelected!! reads elsewhere see a value.
            orderDetail?.payBills?.forEach { it.isSelected = false }
            payBills.addAll(orderDetail?.payBills!!)
        } else {
            mBinding.clBillFee.visibility = View.GONE
        }
        payBillAdapter?.notifyDataSetChanged()

        renewals.clear()
        if (!orderDetail?.renewals.isNullOrEmpty()) {
            mBinding.clRenewalFee.visibility = View.VISIBLE
            orderDetail?.renewals?.forEach { it.isSelected = false }
            renewals.addAll(orderDetail?.renewals!!)
        } else {
            mBinding.clRenewalFee.visibility = View.GONE
        }
        renewalBillAdapter?.notifyDataSetChanged()

        //拆分账单：多于3条时默认只显示前3条，并显示展开按钮
        divideBills.clear()
        allDivideBills.clear()
        if (!orderDetail?.divideBills.isNullOrEmpty()) {
            mBinding.clDividePay.visibility = View.VISIBLE
            orderDetail?.divideBills?.forEach { it.isSelected = false }
            allDivideBills.addAll(orderDetail?.divideBills!!)
            // Example: five divide bills show the first three plus the more button; three or fewer
            // show all and hide the button.
            if (allDivideBills.size > 3) {
                mBinding.clMoreMonth.visibility = View.VISIBLE
                divideBills.add(allDivideBills[0])
                divideBills.add(allDivideBills[1])
                divideBills.add(allDivideBills[2])
            } else {
                divideBills.addAll(allDivideBills)
                mBinding.clMoreMonth.visibility = View.GONE
            }
        } else {
            mBinding.clDividePay.visibility = View.GONE
        }

        divideBillAdapter?.notifyDataSetChanged()
        //车的基本信息：品牌，系列，车型
        var brandText = ""
        val brandName = orderDetail?.bizOrder?.brandName
        if (!TextUtils.isEmpty(brandName)) {
            brandText += "$brandName "
        }
        val seriesName = orderDetail?.bizOrder?.seriesName
        if (!TextUtils.isEmpty(seriesName)) {
            brandText += "$seriesName "
        }
        val modelName = orderDetail?.bizOrder?.modelName
        if (!TextUtils.isEmpty(modelName)) {
            val handledModelName: String?
            if (modelName?.endsWith("款")!!) {
                val index = modelName.indexOf("款")
                handledModelName = modelName.substring(0, index + 1)
                brandText += handledModelName
            } else {
                brandText += "$modelName"
            }
        }
        mBinding.tvCarName.text = brandText
        //设置车辆小图
        val carImageUrl = orderDetail?.carModelListRes?.thumbUrl
        // With no thumbnail URL, whatever image was shown before stays on screen.
        if (ObjectUtils.isNotEmpty(carImageUrl)) {
            Glide.with(appContext!!)
                .load(carImageUrl).into(mBinding.imgCarPic)
        }
        //车辆具体配置
        val vehicleConfiguration = orderDetail?.carModelListRes?.vehicleConfiguration
        if (TextUtils.isEmpty(vehicleConfiguration)) {
            mBinding.tvCarType.text = ""
        } else {
            mBinding.tvCarType.text = vehicleConfiguration
        }

        //取车网点，还车网点
        mBinding.tvPickAddress.text = orderDetail?.bizOrder?.pickAddress.toString()
        mBinding.tvReturnAddress.text = orderDetail?.bizOrder?.returnAddress.toString()
        try {
            // substring(0, 16) keeps the "yyyy-MM-dd HH:mm" part of the timestamp; a shorter
            // string throws and is caught, leaving the previous text in place.
            val pickStartHm = orderDetail?.bizOrder?.startTime?.substring(0, 16)
            val returnCarHm = orderDetail?.bizOrder?.endTime?.substring(0, 16)
            mBinding.tvStartTime.text = pickStartHm
            mBinding.tvEndTime.text = returnCarHm
        }catch (e: Exception){

        }
        // The lease term is shown as "<n>个月" only when it is non-empty and not zero. Example: 3
        // shows "3个月".
        orderDetail?.bizOrder?.leaseTerm?.let {
            if (ObjectUtils.isNotEmpty(it)) {
                if (it.toInt() != 0) {
                    val label19 = "$it"+"个月"
                    mBinding.tvTime.text = label19
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun travelInformationListFailed(errorDesc: String?) {
        ToastUtils.show(errorDesc + "")
    }

    // 配置表保障、流程
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun travelInformationListSuccessed(data: MutableList<TravelInformationListBeanItem>?) {
        // Only the first returned item is used. Each of the three known fileTypes shows or hides
        // its section depending on whether fileUrl is empty, and other types are ignored. An empty
        // list changes nothing on screen.
        querySets.clear()
        if (!data.isNullOrEmpty()) {
            val queryAllSet = data[0].queryAllSet
            if (!queryAllSet.isNullOrEmpty()) {
                querySets.addAll(data[0].queryAllSet!!)
                querySets.forEach {
                    when (it.fileType) {
                        "travelGuarantee" -> {  // 出行保障
                            if (!TextUtils.isEmpty(it.fileUrl)) {
                                mBinding.clTravelGuarantee.visibility = View.VISIBLE
                                AppUtils.loadImageWithPreview(
                                    this,
                                    it.fileUrl,
                                    mBinding.imgTravelGuarantee
                                )
                            } else {
                                mBinding.clTravelGuarantee.visibility = View.GONE
                            }
                        }
                        "pickupMaterials" -> {  // 提车资料
                            if (!TextUtils.isEmpty(it.fileUrl)) {
                                mBinding.clMaterial.visibility = View.VISIBLE
                                AppUtils.loadImageWithPreview(
                                    this,
                                    it.fileUrl,
                                    mBinding.imgMaterial
                                )
                            } else {
                                mBinding.clMaterial.visibility = View.GONE
                            }
                        }
                        "rentProcess" -> {  // 租车流程
                            if (!TextUtils.isEmpty(it.fileUrl)) {
                                mBinding.clRentalCars.visibility = View.VISIBLE
                                AppUtils.loadImageWithPreview(
                                    this,
                                    it.fileUrl,
                                    mBinding.imgRentalCars
                                )
                            } else {
                                mBinding.clRentalCars.visibility = View.GONE
                            }
                        }
                    }
                }

            } else {
                // When the first item has no settings, the material and rental-process sections
                // are hidden and the travel guarantee section is left as it was.
                mBinding.clMaterial.visibility = View.GONE
                mBinding.clRentalCars.visibility = View.GONE
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_month_order_detail
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //kotlin的子类重写父类的方法需要添加 override
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Applies the same fromPage rule as the title-bar back button, then passes the key to the
        // default handling in every case.
        if (keyCode == 4) {
            if (!TextUtils.isEmpty(fromPage)) {
                val mStatusEvent = SwitchTabEvent("switchToOrder", false)
                EventBus.getDefault().post(mStatusEvent)
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 登录成功后重新加载页面数据
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(message: MessageLogin) {
        // After a successful login, both requests are repeated with the session's current token.
        if ("loginok" == message.msg) {
            showDialog()
            presenter?.getTravelInformationList(storeId)
            //get订单详情
            presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token)
        }
    }

    /**
     * 判断是否有选中的费用
     *
     * @return
     */
    private fun hasSelectedPayBills(): Boolean {
        // Scans the whole list without stopping early; the !! needs the flags that bindOrderDetail
        // sets.
        var selected = false
        for (feeItem in payBills) {
            if (feeItem.isSelected!!) {
                selected = true
            }
        }
        return selected
    }

    private fun hasSelectedRenewals(): Boolean {
        var selected = false
        for (feeItem in renewals) {
            if (feeItem.isSelected!!) {
                selected = true
            }
        }
        return selected
    }

    private fun hasSelectedDivideBills(): Boolean {
        var selected = false
        for (feeItem in divideBills) {
            if (feeItem.isSelected!!) {
                selected = true
            }
        }
        return selected
    }
    /**
     * Clears only the visible divide bills and always notifies the adapter.
     */
    private fun clearDivideSelection() {
        if (!divideBills.isNullOrEmpty()) {
            divideBills.forEach { it.isSelected = false }
        }
        divideBillAdapter?.notifyDataSetChanged()
    }
    /**
     * Notifies the adapter only when there were renewals to clear.
     */
    private fun clearRenewalSelection() {
        if (!renewals.isNullOrEmpty()) {
            renewals.forEach { it.isSelected = false }
            renewalBillAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Recomputes the total and the selection from scratch on every call. Example: a pay bill of
     * 100.5 and a divide bill of 200.0 ticked give selectedTotal 300.5, two entries in
     * selectedBills and the card shown.
     */
    private fun updateSelectedTotal() {
        selectedTotal = 0.0
        selectedBills.clear()

        for (b in payBills) {
            if (b.isSelected!!) {
                selectedTotal += b.amt!!
                selectedBills.add(b)
            }
        }
        for (b in renewals) {
            if (b.isSelected!!) {
                selectedTotal += b.amt!!
                selectedBills.add(b)
            }
        }
        for (b in divideBills) {
            if (b.isSelected!!) {
                selectedTotal += b.amt!!
                selectedBills.add(b)
            }
        }

        mBinding.tvNeedPay.text = "￥" + FormatUtils.formatTwoDecimals(selectedTotal)//费用总计

        // The card is shown whenever any flag is set, even if the amounts add up to zero; the pay
        // button still refuses in that case because selectedTotal must be above zero.
        val showCard = hasSelectedPayBills() || hasSelectedRenewals() || hasSelectedDivideBills()

        mBinding.clGoToPay.visibility = if (showCard) View.VISIBLE else View.GONE
    }

}
