/*
 * Shows one rental order's details and lets the user pay selected outstanding bills, mark the
 * order for cancellation or go to the deposit action. initView reads the intent extras, registers
 * with EventBus and attaches each adapter to one of the mutable list fields. initData then asks
 * the presenter for the store's material images and the order detail. getOrderDetailSuccessed
 * refills those lists in place through bindOrderDetail and then requests the cancel policy.
 * Checkbox taps change FeeItemBean.isSelected, and recalcSelectedTotal rebuilds selectedTotal and
 * selectedFees, which the pay button turns into a PayParameterBean for SelectPayWayNewActivity.
 */
package com.sytetec.llp.order.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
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
import com.sytetec.llp.net.netOld.bean.PayParameterBean.BizContentDTO
import com.sytetec.llp.net.netOld.bean.PayParameterBean.BizContentDTO.BalanceListDTO
import com.sytetec.llp.net.netOld.bean.PayParameterBean.PayOrgParamDTO
import com.sytetec.llp.order.adapter.CancelPravcyAdapter
import com.sytetec.llp.order.adapter.OrderDetailFeeDetailAdapter
import com.sytetec.llp.order.adapter.OrderDetailFeeDiscountAdapter
import com.sytetec.llp.order.adapter.PayBillAdapter
import com.sytetec.llp.order.bean.FeeItemBean
import com.sytetec.llp.order.bean.OrderDetailBean
import com.sytetec.llp.order.bean.RefreshOrderListBean
import com.sytetec.llp.order.bean.SwitchTabEvent
import com.sytetec.llp.wigdet.CannotCancelTipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import app.databinding.BaseProfileLayoutBinding
import dialog.DialogFactory
import app.image.ImageLoader
import order.OrderDetailView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.order.presenter.TravelOrderDetailPresenter
import toast.ToastUtils
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.FormatUtils
import app.util.UserSession

/**
 * Receives TravelOrderDetailPresenter's callbacks through OrderDetailView and also subscribes to
 * EventBus; the base class supplies mBinding, presenter, appContext and the showDialog/hideDialog
 * pair used around reloads.
 */
class DayOrderDetailActivity : BaseKtMvpActivity<TravelOrderDetailPresenter, BaseProfileLayoutBinding>(), OrderDetailView {


    /**
     * Holds the last detail passed to getOrderDetailSuccessed, which can be null, so every click
     * handler checks it before reading bizOrder.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Open state of the fee detail panel rowLayout1; it starts collapsed and only the rowLayout7
     * click listener flips it.
     */
    private var feeDetailExpanded = false
    private var feeDetailAdapter: OrderDetailFeeDetailAdapter? = null
    private var payBillAdapter: PayBillAdapter? = null
    private var renewalAdapter: PayBillAdapter? = null
    private var discountAdapter: OrderDetailFeeDiscountAdapter? = null
    /**
     * Sum of amt over the selected pay bills and renewals, set only by recalcSelectedTotal; the
     * pay button goes on only when it is above zero.
     */
    private var selectedTotal = 0.0
    /**
     * Built on the first blocked cancel attempt and reused for later ones.
     */
    private var cannotCancelDialog: CannotCancelTipDialog? = null
    private var cancelPolicyAdapter: CancelPravcyAdapter? = null
    /**
     * Read from the intent in initView; the empty default is all the load calls get if they run
     * before that.
     */
    private var storeId: String? = ""
    private var orderNo: String? = ""
    /**
     * Entries from the first travel-information item, each mapped by fileType to one image
     * section.
     */
    private var queryAllSets: MutableList<QueryAllSet> = ArrayList<QueryAllSet>()
    /**
     * Backs cancelPolicyAdapter; the adapter keeps this exact instance, so the list is cleared and
     * refilled and never reassigned.
     */
    private var cancelPolicies: MutableList<CancelPolicyBean> = ArrayList<CancelPolicyBean>()
    /**
     * This list and the next three back their adapters in the same way, so bindOrderDetail changes
     * them in place before calling notifyDataSetChanged.
     */
    private var payFees: MutableList<FeeItemBean> = ArrayList<FeeItemBean>()
    private var payBills: MutableList<FeeItemBean> = ArrayList<FeeItemBean>()
    private var renewals: MutableList<FeeItemBean> = ArrayList<FeeItemBean>()
    private var discounts: MutableList<FeeItemBean> = ArrayList<FeeItemBean>()
    /**
     * The selected pay bills followed by the selected renewals, rebuilt on every
     * recalcSelectedTotal and read by the pay button.
     */
    private var selectedFees: MutableList<FeeItemBean> = ArrayList<FeeItemBean>()

    /**
     * When non-empty, back navigation posts a SwitchTabEvent and starts MainActivity instead of
     * only finishing.
     */
    private var fromPage: String? = ""
    /**
     * Sent as the list title in RefreshOrderListBean and passed to CancelOrderActivity as "TITLE".
     */
    private var title: String? = ""

    /**
     * Stops the first cancel-policy or detail-failure callback from posting a list refresh; every
     * later callback posts one when title is set.
     */
    private var firstLoad = true

    /**
     * Runs on the main thread for every String posted on the default bus and acts on only two
     * values. A refresh message reloads at once; a cancel-success message shows the loading dialog
     * and reloads 5000 ms later. Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dayOrderDetail(eventMsg: String) {
        if (eventMsg.equals("RefreshDayOrderDetailActivity")) {
            showDialog()
            presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token)
        } else if (eventMsg.equals("OrderCancelSuccessed")) {
            showDialog()
            // Reload a few seconds after the cancellation went through
            val handler = Handler()
            // Handler() with no argument uses the current thread's looper, which is the main one
            // because of ThreadMode.MAIN.
            handler.postDelayed({ presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token) }, 5000)
        }
    }

    /**
     * Leaves the cancel policy section as it was and only handles the list-refresh broadcast.
     */
    override fun getCancelPolicyFailed(errMsg: String?) {
        // The "day" argument and the title pick which order list refreshes; nothing is posted
        // during the first load.
        if (!TextUtils.isEmpty(title) && !firstLoad) {
            EventBus.getDefault().post(
                RefreshOrderListBean(title, "day")
            )
        }
        // Whichever callback arrives first turns this off, so only later reloads broadcast.
        firstLoad = false
    }

    /**
     * Rebuilds the policy table, shows or hides its section, and then does the same broadcast
     * bookkeeping as the failure path.
     */
    override fun getCancelPolicySuccessed(cancelPolicys: MutableList<CancelPolicyBean>?) {
        cancelPolicies.clear()
        if (!cancelPolicys.isNullOrEmpty()) {
            // A fixed first row with two label strings and a trailing 1 comes before the server
            // rows, so three policies show as four rows.
            cancelPolicies.add(CancelPolicyBean("", "扣费标准", "", "", "", "取消时间", "", "", 1))
            cancelPolicies.addAll(cancelPolicys!!)
            // The section rowLayout3 is visible only when at least one policy came back.
            mBinding.rowLayout3.visibility = View.VISIBLE
        } else {
            mBinding.rowLayout3.visibility = View.GONE
        }
        cancelPolicyAdapter?.notifyDataSetChanged()
        if (!TextUtils.isEmpty(title) && !firstLoad) {
            EventBus.getDefault().post(
                RefreshOrderListBean(title, "day")
            )
        }
        firstLoad = false

    }

    /**
     * Ends both the loading dialog and pull-to-refresh; the "" prefix makes a null message show as
     * the text null rather than fail.
     */
    override fun getOrderDetailFailed(errMsg: String?) {
        hideDialog()
        ToastUtils.show("" + errMsg)
        mBinding.refreshLayout.finishRefresh()
        if (!TextUtils.isEmpty(title) && !firstLoad) {
            EventBus.getDefault().post(
                RefreshOrderListBean(title, "day")
            )
        }
        firstLoad = false
    }

    /**
     * rowLayout8, the selected-total bar, is hidden because bindOrderDetail resets every selection
     * to false. The cancel policy is requested only when bizOrder is present, using its start and
     * end times, so the cancel-policy callbacks follow a bound detail. An empty detail shows a
     * toast, and an empty bizOrder renders nothing, but both paths still end the dialog and the
     * refresh.
     */
    override fun getOrderDetailSuccessed(detail: OrderDetailBean?) {
        mBinding.rowLayout8.visibility = View.GONE
        orderDetail = detail
        if (ObjectUtils.isNotEmpty(detail)) {
            if (ObjectUtils.isNotEmpty(detail?.bizOrder)) {
                bindOrderDetail()
                presenter?.getCancelPolicy(detail?.bizOrder?.startTime, detail?.bizOrder?.endTime)
            }
        } else {
            ToastUtils.show("详情获取失败，请联系客服！")
        }
        hideDialog()
        mBinding.refreshLayout.finishRefresh()

    }

    /**
     * Starts both loads under one loading dialog; only the order-detail callbacks hide it. It
     * needs initView to have run first, or storeId and orderNo are still empty.
     */
    override fun initData() {
        showDialog()
        presenter?.getTravelInformationList(storeId)
        presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token)
    }

    /**
     * Wires every click source; payBillAdapter and renewalAdapter are used through safe calls, so
     * their listeners attach only if initView has already created them.
     */
    override fun initEvent() {
        mBinding.titleBar.setOnBackClickListener {
            // Same navigation as the hardware back handling in onKeyDown.
            if (!TextUtils.isEmpty(fromPage)) {

                EventBus.getDefault().post(
                    SwitchTabEvent("switchToOrder", true)
                )
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                finish()
            }
        }
        // Cancel button, visible only when bindOrderDetail allows it.
        mBinding.textTwo.setOnClickListener(View.OnClickListener {
            if (ObjectUtils.isNotEmpty(orderDetail)) {
                if (ObjectUtils.isNotEmpty(orderDetail?.bizOrder)) {
                    val strTime = orderDetail?.bizOrder?.startTime
                    // blankj's string2Millis returns -1 when the text fails to parse, and then
                    // nowTime >= date is always true, so an unparsable start time shows the
                    // blocking dialog.
                    val date = TimeUtils.string2Millis(strTime, "yyyy-MM-dd HH:mm:ss")
                    val nowTime = System.currentTimeMillis()
                    // Once the start time has been reached, the tip dialog is shown instead of the
                    // cancel screen; before that, CancelOrderActivity gets the order number, both
                    // times, "day" and the title.
                    if (nowTime >= date) {
                        if (cannotCancelDialog == null) {
                            cannotCancelDialog = CannotCancelTipDialog(this)
                        }
                        DialogFactory.PopupBuilder(appContext)
                            .dismissOnTouchOutside(false).dismissOnBackPressed(true).hasShadowBg(true)
                            .asCustom(cannotCancelDialog)
                            .show()
                    } else {
                        val intent = Intent(this, CancelOrderActivity::class.java)
                        intent.putExtra("order_no", orderDetail?.bizOrder?.orderNo)
                        intent.putExtra("start_time", orderDetail?.bizOrder?.startTime)
                        intent.putExtra("end_time", orderDetail?.bizOrder?.endTime)
                        intent.putExtra("day_or_month", "day")
                        intent.putExtra("TITLE", title)
                        startActivity(intent)
                    }
                } else {
                    ToastUtils.show("费用明细获取失败，请刷新重试")
                }
            } else {
                ToastUtils.show("费用明细获取失败，请刷新重试")
            }
        })
        // Reloads without the loading dialog; finishRefresh is called in the order-detail
        // callbacks, not here.
        mBinding.refreshLayout.setOnRefreshListener { refreshlayout ->
            presenter?.getTravelInformationList(storeId)
            presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token)
        }
        // Toggles rowLayout1 and swaps the label text and arrow icon to match feeDetailExpanded.
        mBinding.rowLayout7.setOnClickListener(View.OnClickListener {
            if (!feeDetailExpanded) {
                feeDetailExpanded = true
                mBinding.textNine.setText("收起")
                mBinding.iconTwo.setBackgroundResource(R.mipmap.page_up)
                mBinding.rowLayout1.setVisibility(View.VISIBLE)
            } else {
                feeDetailExpanded = false
                mBinding.textNine.setText("费用明细")
                mBinding.iconTwo.setBackgroundResource(R.mipmap.page_down)
                mBinding.rowLayout1.setVisibility(View.GONE)
            }
        })
        payBillAdapter?.addChildClickViewIds(R.id.cb_car)
        payBillAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            if (id == R.id.cb_car) {
                val aBoolean = payBills.get(position)
                // The !! holds after bindOrderDetail, which sets isSelected to false on every bill
                // it adds.
                aBoolean.isSelected = !aBoolean.isSelected!!
                if (payBills.get(position).isSelected!!) {
                    val feeName = payBills.get(position).txnCode
                    // Fees of this code group cannot be selected together with the other fees
                    if (feeName.equals("6102") || feeName.equals("6108") || feeName.equals("6125")
                        || feeName.equals("6202") || feeName.equals("6208") || feeName.equals("6225") || feeName.equals("6301")
                        || feeName.equals("6501") || feeName.equals("6507") || feeName.equals("6508")
                    ) {
                        for (feeItemBean in payBills) {
                            if (!feeItemBean.txnCode.equals("6102") && !feeItemBean.txnCode.equals("6108") && !feeItemBean.txnCode.equals("6125")
                                && !feeItemBean.txnCode.equals("6202") && !feeItemBean.txnCode.equals("6208") && !feeItemBean.txnCode.equals("6225")
                                && !feeItemBean.txnCode.equals("6301") && !feeItemBean.txnCode.equals("6501") && !feeItemBean.txnCode.equals("6507")
                                && !feeItemBean.txnCode.equals("6508")
                            ) {
                                feeItemBean.isSelected = false
                            }
                        }
                        payBillAdapter?.notifyDataSetChanged()
                        // Renewals go too, because selecting a renewal clears group bills as well
                        // (see the renewal listener).
                        clearRenewalSelection()
                    } else {
                        for (feeItemBean in payBills) {
                            if (feeItemBean.txnCode.equals("6102") || feeItemBean.txnCode.equals("6108") || feeItemBean.txnCode.equals("6125")
                                || feeItemBean.txnCode.equals("6202") || feeItemBean.txnCode.equals("6208") || feeItemBean.txnCode.equals("6225")
                                || feeItemBean.txnCode.equals("6301") || feeItemBean.txnCode.equals("6501") || feeItemBean.txnCode.equals("6507")
                                || feeItemBean.txnCode.equals("6508")
                            ) {
                                feeItemBean.isSelected = false
                            }
                        }
                        payBillAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // Unchecking touches no other row, so only this one is redrawn.
                    payBillAdapter?.notifyItemChanged(position)
                }
                // Runs after every toggle so the total and the bar track the checkboxes.
                recalcSelectedTotal()
            }
        }

        renewalAdapter?.addChildClickViewIds(R.id.cb_car)
        // Selecting a renewal unchecks every group-coded pay bill but leaves non-group bills and
        // other renewals alone; unchecking a renewal changes nothing else.
        renewalAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            if (id == R.id.cb_car) {
                val aBoolean = renewals.get(position)
                aBoolean.isSelected = !aBoolean.isSelected!!
                renewalAdapter?.notifyItemChanged(position)
                if (renewals.get(position).isSelected!!) {
                    for (feeItemBean in payBills) {
                        if (feeItemBean.txnCode.equals("6102") || feeItemBean.txnCode.equals("6108") || feeItemBean.txnCode.equals("6125")
                            || feeItemBean.txnCode.equals("6202") || feeItemBean.txnCode.equals("6208") || feeItemBean.txnCode.equals("6225")
                            || feeItemBean.txnCode.equals("6301") || feeItemBean.txnCode.equals("6501") || feeItemBean.txnCode.equals("6507")
                            || feeItemBean.txnCode.equals("6508")
                        ) {
                            feeItemBean.isSelected = false
                        }
                    }
                    payBillAdapter?.notifyDataSetChanged()
                }
                recalcSelectedTotal()
            }
        }
        // Deposit action in the rowLayout5 banner: opens GoToPayActivity with isMonthly "0", the
        // order's isInstalment flag and orderNo as applyNo.
        mBinding.textSix.setOnClickListener(View.OnClickListener {
            if (ObjectUtils.isNotEmpty(orderDetail)) {
                val intent = Intent()
                intent.putExtra("isMonthly", "0")
                intent.putExtra("isInstalment", orderDetail?.bizOrder?.isInstalment)
                intent.putExtra("applyNo", orderNo)
                intent.putExtra("fromPay", "DayOrderDetailActivity")
                ActivityNavigator.startActivityWithIntent(this, GoToPayActivity::class.java, intent)
            } else {
                ToastUtils.show("费用明细获取失败！")
            }
        })
        // Builds the payment request from selectedFees, so it relies on recalcSelectedTotal having
        // run after the last checkbox change.
        mBinding.textFourteen.setOnClickListener(View.OnClickListener {
            if (ObjectUtils.isNotEmpty(orderDetail)) {
                if (selectedTotal > 0) {
                    val payParameterBean = PayParameterBean()
                    // With a selected bill of 100.0 and a selected renewal of 50.5, txnAmt is
                    // 150.5 and the balance list gets two entries, bill first.
                    payParameterBean.setTxnAmt(selectedTotal)
                    payParameterBean.setCustId(orderDetail?.bizOrder?.custId)
                    val balanceList: MutableList<BalanceListDTO?> = java.util.ArrayList<BalanceListDTO?>()
                    balanceList.clear()
                    for (i in selectedFees.indices) {
                        val balanceListDTO = BalanceListDTO()
                        balanceListDTO.setRefOrderNo(selectedFees.get(i).refOrderNo)
                        balanceListDTO.setTxnCode(selectedFees.get(i).txnCode)
                        balanceListDTO.setOrderId(selectedFees.get(i).orderId)
                        // amt is non-null here, since recalcSelectedTotal already unwrapped it
                        // with !! for every fee it added.
                        balanceListDTO.setAmt(selectedFees.get(i).amt!!)
                        balanceList.add(balanceListDTO)
                    }
                    val bizContentDTO = BizContentDTO()
                    bizContentDTO.setBalanceList(balanceList)
                    payParameterBean.setBizContent(bizContentDTO)
                    payParameterBean.setTxnType("PayBill")
                    val payOrgParamDTO = PayOrgParamDTO()
                    // The body and subject are fixed display strings, and the fee type, goods tag
                    // and client IP are sent empty.
                    payOrgParamDTO.setBody("示例出行-支付费用")
                    payOrgParamDTO.setFeeType("")
                    payOrgParamDTO.setGoodsTag("")
                    payOrgParamDTO.setSpbillCreateIp("")
                    payOrgParamDTO.setSubject("支付费用")
                    payOrgParamDTO.setTradeType("APP")
                    payParameterBean.setPayOrgParam(payOrgParamDTO)

                    val intent = Intent()
                    intent.putExtra("payParameterBean", payParameterBean)
                    intent.putExtra("fromPay", "DayOrderDetailActivity")
                    intent.putExtra("isMonthly", "0")
                    intent.putExtra("isInstalment", "0")
                    // custId, leaseTerm and hourNum must all be present, since each !! throws
                    // otherwise; the last two are passed as Ints.
                    intent.putExtra("custId", orderDetail?.bizOrder?.custId!!)
                    intent.putExtra("range", orderDetail?.bizOrder?.leaseTerm!!.toInt())
                    intent.putExtra("hour", orderDetail?.bizOrder?.hourNum!!.toInt())
                    intent.putExtra("orderNo", orderDetail?.bizOrder?.orderNo)
                    ActivityNavigator.startActivityWithIntent(this@DayOrderDetailActivity, SelectPayWayNewActivity::class.java, intent)
                } else {
                    ToastUtils.show("请先选择支付费用！")
                }
            } else {
                ToastUtils.show("费用明细获取失败")
            }
        })
    }


    /**
     * Registers with EventBus before anything else and reads the ids that initData, the refresh
     * listener and the event handlers all use.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        storeId = intent.getStringExtra("store_id")
        orderNo = intent.getStringExtra("orderNo")
        fromPage = intent.getStringExtra("fromPage")
        title = intent.getStringExtra("title")
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(appContext))
        // Every list here turns off vertical scrolling, so all its rows lay out at full height and
        // drag gestures go to the surrounding page instead.
        mBinding.cancelPolicyRecycler.setLayoutManager(object : LinearLayoutManager(appContext, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        // Each adapter wraps the field list itself, which is why later updates only mutate the
        // list and notify.
        cancelPolicyAdapter = CancelPravcyAdapter(cancelPolicies)
        mBinding.cancelPolicyRecycler.setAdapter(cancelPolicyAdapter)

        mBinding.feeDetailRecycler.setLayoutManager(object : LinearLayoutManager(appContext, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        feeDetailAdapter = OrderDetailFeeDetailAdapter(payFees)
        mBinding.feeDetailRecycler.setAdapter(feeDetailAdapter)
        mBinding.payBillRecycler.setLayoutManager(object : LinearLayoutManager(appContext, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        payBillAdapter = PayBillAdapter(payBills)
        mBinding.payBillRecycler.setAdapter(payBillAdapter)

        // Renewals reuse PayBillAdapter, so they expose the same cb_car child id that initEvent
        // listens for.
        renewalAdapter = PayBillAdapter(renewals)
        mBinding.renewalRecycler.setLayoutManager(object : LinearLayoutManager(appContext, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        mBinding.renewalRecycler.setAdapter(renewalAdapter)

        discountAdapter = OrderDetailFeeDiscountAdapter(discounts)
        mBinding.discountRecycler.setLayoutManager(object : LinearLayoutManager(appContext, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        mBinding.discountRecycler.setAdapter(discountAdapter)
    }

    /**
     * Pairs with the register call in initView so the bus stops delivering to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With fromPage set, back posts the tab switch and starts MainActivity, then still falls
     * through to super for normal back handling; other keys go straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(fromPage)) {

            EventBus.getDefault().post(
                SwitchTabEvent("switchToOrder", true)
            )
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * After a "loginok" message both loads run again; the token is read fresh from UserSession on
     * each call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(message: MessageLogin) {
        if ("loginok" == message.msg) {
            presenter?.getTravelInformationList(storeId)
            showDialog()
            presenter?.getOrderDetail(orderNo, UserSession.getInstance().userInfo.U_Token)
        }
    }

    /**
     * Only toasts; the image sections keep their previous state.
     */
    override fun travelInformationListFailed(result: String?) {
        ToastUtils.show("" + result)
    }

    /**
     * Only the first item's queryAllSet is used. The fileType values "pickupMaterials",
     * "rentProcess" and "travelGuarantee" map to rowLayout9, rowLayout11 and rowLayout12, each
     * shown with a previewable image when its fileUrl is non-empty. Other types are ignored, and a
     * null or empty result leaves all sections as they were.
     */
    override fun travelInformationListSuccessed(result: MutableList<TravelInformationListBeanItem>?) {
        queryAllSets.clear()
        if (!result.isNullOrEmpty()) {
            val queryAllSet = result!![0].queryAllSet
            if (!queryAllSet.isNullOrEmpty()) {
                queryAllSets.addAll(queryAllSet!!)
                var queryAllSet1: QueryAllSet
                for (i in queryAllSets.indices) {
                    queryAllSet1 = queryAllSets[i]
                    when (queryAllSet1.fileType) {
                        "pickupMaterials" -> {
                            if (!TextUtils.isEmpty(queryAllSet1.fileUrl)) {
                                mBinding.rowLayout9.visibility = (View.VISIBLE)
                                AppUtils.loadImageWithPreview(
                                    this,
                                    queryAllSet1.fileUrl,
                                    mBinding.iconThree
                                )
                            } else {
                                mBinding.rowLayout9.visibility = (View.GONE)
                            }
                        }

                        "rentProcess" -> {
                            if (!TextUtils.isEmpty(queryAllSet1.fileUrl)) {
                                mBinding.rowLayout11.visibility = (View.VISIBLE)
                                AppUtils.loadImageWithPreview(
                                    this,
                                    queryAllSet1.fileUrl,
                                    mBinding.iconFour
                                )
                            } else {
                                mBinding.rowLayout11.visibility = (View.GONE)
                            }
                        }

                        "travelGuarantee" -> {
                            if (!TextUtils.isEmpty(queryAllSet1.fileUrl)) {
                                mBinding.rowLayout12.visibility = (View.VISIBLE)
                                AppUtils.loadImageWithPreview(
                                    this,
                                    queryAllSet1.fileUrl,
                                    mBinding.iconFive
                                )
                            } else {
                                mBinding.rowLayout12.visibility = (View.GONE)
                            }
                        }
                    }
                }
            } else {
                mBinding.rowLayout9.visibility = (View.GONE)
                mBinding.rowLayout11.visibility = (View.GONE)
            }
        }
    }

    /**
     * Called by the base class to create this screen's presenter.
     */
    override fun initPresenter(): TravelOrderDetailPresenter {
        return TravelOrderDetailPresenter()
    }


    override fun attachLayoutRes(): Int {
        return R.layout.activity_day_order_detail
    }

    /**
     * Scans the whole list; the !! needs isSelected to be non-null, which bindOrderDetail ensures.
     */
    private fun hasSelectedPayBill(): Boolean {
        var anySelected = false
        for (bean in payBills) {
            if (bean.isSelected!!) anySelected = true
        }
        return anySelected
    }

    private fun hasSelectedRenewal(): Boolean {
        var anySelected = false
        for (bean in renewals) {
            if (bean.isSelected!!) anySelected = true
        }
        return anySelected
    }
    /**
     * Unchecks every renewal and redraws the list only when there is something to clear.
     */
    private fun clearRenewalSelection() {
        if (renewals.isNotEmpty()) {
            for (r in renewals) r.isSelected = false
            renewalAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds from scratch, not incrementally. With bills of 80.0 (checked) and 20.0 (unchecked)
     * and a checked renewal of 45.5, the total is 125.5 and selectedFees holds two items. The bar
     * rowLayout8 is visible exactly when something is checked.
     */
    private fun recalcSelectedTotal() {
        selectedTotal = 0.0
        selectedFees.clear()
        for (bean in payBills) {
            if (bean.isSelected!!) {
                selectedTotal += bean.amt!!
                selectedFees.add(bean)
            }
        }
        for (bean in renewals) {
            if (bean.isSelected!!) {
                selectedTotal += bean.amt!!
                selectedFees.add(bean)
            }
        }
        mBinding.textTwenty.text = "￥" + FormatUtils.formatTwoDecimals(selectedTotal)
        val show = hasSelectedPayBill() || hasSelectedRenewal()
        mBinding.rowLayout8.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Fills every section from orderDetail and resets the list fields; getOrderDetailSuccessed
     * calls it only when orderDetail and bizOrder are non-empty.
     */
    private fun bindOrderDetail() {
        mBinding.textThirteen.text = orderDetail?.orderStatusName
        // The cancel button shows only for the first two status names and a refOrderNo that does
        // not start with "CC"; for those statuses the !! throws if refOrderNo is null.
        if (orderDetail?.orderStatusName.equals("待确认") || orderDetail?.orderStatusName.equals("待取车")) {
            val startsWith: Boolean = orderDetail?.bizOrder?.refOrderNo?.startsWith("CC")!!
            if (startsWith) {
                mBinding.textTwo.visibility = View.GONE
            } else {
                mBinding.textTwo.visibility = View.VISIBLE
            }
        } else {
            mBinding.textTwo.visibility = View.GONE
        }
        // Status names not listed keep the text colour they already had.
        when (orderDetail?.orderStatusName) {
            "待确认" -> mBinding.textThirteen.setTextColor(Color.parseColor("#FF4545"))
            "待取车" -> mBinding.textThirteen.setTextColor(Color.parseColor("#456AFF"))
            "租赁中" -> mBinding.textThirteen.setTextColor(Color.parseColor("#456AFF"))
            "已完成" -> mBinding.textThirteen.setTextColor(Color.parseColor("#00B029"))
            "已取消" -> mBinding.textThirteen.setTextColor(Color.parseColor("#999999"))
        }
        mBinding.textTwelve.text = "订单编号：" + orderDetail?.bizOrder?.refOrderNo
        // The deposit banner rowLayout5 shows only when depositPayType is "1" and waitPayBills
        // contains code 6301, or "2" and contains 6102. The text and depositAmt are then filled
        // in; every other case hides the banner.
        if (TextUtils.isEmpty(orderDetail?.depositPayType)) {
            mBinding.rowLayout5.visibility = (View.GONE)
        } else if (("1" == orderDetail?.depositPayType)) {
            var temp = false
            if (!orderDetail?.waitPayBills.isNullOrEmpty()) {
                for (feeItemBean in orderDetail?.waitPayBills!!) {
                    if (feeItemBean.txnCode.equals("6301")) {
                        temp = true
                    }
                }
            }
            if (temp) {
                mBinding.rowLayout5.visibility = (View.VISIBLE)
                mBinding.textSeven.text = "免押待授权，请尽快完成押金授权"
                mBinding.textSix.text = "去授权"
                mBinding.textFifteen.text = "￥" + orderDetail?.depositAmt
            } else {
                mBinding.rowLayout5.visibility = (View.GONE)
            }
        } else if ("2" == orderDetail?.depositPayType) {
            var temp = false
            if (!orderDetail?.waitPayBills.isNullOrEmpty()) {
                for (feeItemBean in orderDetail?.waitPayBills!!) {
                    if (feeItemBean.txnCode.equals("6102")) {
                        temp = true
                    }
                }
            }
            if (temp) {
                mBinding.rowLayout5.visibility = (View.VISIBLE)
                mBinding.textSeven.text = "押金待支付，请尽快完成押金支付"
                mBinding.textSix.text = "去支付"
                mBinding.textFifteen.text = "￥" + orderDetail?.depositAmt
            } else {
                mBinding.rowLayout5.visibility = (View.GONE)
            }
        } else {
            mBinding.rowLayout5.visibility = (View.GONE)
        }
        mBinding.textEleven.text = "￥" + orderDetail?.totalAmt
        mBinding.textFive.text = "￥" + orderDetail?.depositAmt
        // payFees copies the server list as is and feeds the collapsible fee detail panel.
        payFees.clear()
        if (!orderDetail?.payFees.isNullOrEmpty()) {
            payFees.addAll(orderDetail?.payFees!!)
        }
        feeDetailAdapter?.notifyDataSetChanged()
        discounts.clear()
        // Discounts are taken from allBills with codes 6504 or 6506; 6504 entries get their
        // txnDesc overwritten on the server bean itself.
        if (!orderDetail?.allBills.isNullOrEmpty()) {
            for (feeItemBean in orderDetail?.allBills!!) {
                if (feeItemBean.txnCode.equals("6504")) {
                    feeItemBean.txnDesc = "优惠券"
                    discounts.add(feeItemBean)
                }
                if (feeItemBean.txnCode.equals("6506")) {
                    discounts.add(feeItemBean)
                }
            }
        }
        discountAdapter?.notifyDataSetChanged()
        // Resetting isSelected on the server beans clears any earlier choice on reload and makes
        // the later !! reads on isSelected non-null.
        payBills.clear()
        if (!orderDetail?.payBills.isNullOrEmpty()) {
            mBinding.rowLayout2.visibility = (View.VISIBLE)
            for (feeItemBean in orderDetail?.payBills!!) {
                feeItemBean.isSelected = false
            }
            payBills.addAll(orderDetail?.payBills!!)
        } else {
            mBinding.rowLayout2.visibility = (View.GONE)
        }
        payBillAdapter?.notifyDataSetChanged()

        renewals.clear()
        if (!orderDetail?.renewals.isNullOrEmpty()) {
            mBinding.rowLayout10.visibility = (View.VISIBLE)
            for (feeItemBean in orderDetail?.renewals!!) {
                feeItemBean.isSelected = false
            }
            renewals.addAll(orderDetail?.renewals!!)
        } else {
            mBinding.rowLayout10.visibility = (View.GONE)
        }
        renewalAdapter?.notifyDataSetChanged()
        // Joins brand, series and model with spaces, skipping empty parts. A model ending in 款 is
        // cut just after its first 款, so "A款B款" becomes "A款".
        var brandSeriesModel = ""
        val brandName = orderDetail?.bizOrder?.brandName
        if (!TextUtils.isEmpty(brandName)) {
            brandSeriesModel += "$brandName "
        }
        val seriesName = orderDetail?.bizOrder?.seriesName
        if (!TextUtils.isEmpty(seriesName)) {
            brandSeriesModel += seriesName + " "
        }
        val modelName = orderDetail?.bizOrder?.modelName
        if (!TextUtils.isEmpty(modelName)) {
            brandSeriesModel += if (modelName!!.endsWith("款")) {
                val indexOfKuan = modelName.indexOf("款")
                modelName.substring(0, indexOfKuan + 1)
            } else {
                modelName
            }
        }
        mBinding.textThree.text = brandSeriesModel
        val coverImg = orderDetail?.carModelListRes?.thumbUrl
        if (ObjectUtils.isNotEmpty(coverImg)) {
            ImageLoader.with(appContext!!).load(coverImg).into(mBinding.iconOne)
        }
        // Falls back to an empty string when the configuration text is missing.
        var vehicleConfiguration: String? = ""
        vehicleConfiguration = if (TextUtils.isEmpty(orderDetail?.carModelListRes?.vehicleConfiguration)) {
            ""
        } else {
            orderDetail?.carModelListRes?.vehicleConfiguration
        }
        mBinding.textFour.text = vehicleConfiguration
        // toString on a null address gives the text null, so a missing address shows as that word.
        mBinding.textSixteen.text = orderDetail?.bizOrder?.pickAddress.toString()
        mBinding.textSeventeen.text = orderDetail?.bizOrder?.returnAddress.toString()
        // substring(0, 16) keeps the "yyyy-MM-dd HH:mm" part of a full timestamp. A null time
        // gives null text, and a shorter string throws and is swallowed, so neither that field nor
        // any after it is updated.
        try {
            val startTime = orderDetail?.bizOrder?.startTime?.substring(0, 16)
            val endTime = orderDetail?.bizOrder?.endTime?.substring(0, 16)
            mBinding.textEighteen.text = startTime
            mBinding.textEight.text = endTime
        } catch (e: Exception) {
        }
        // With leaseTerm 3 and hourNum 5 this reads "3天5小时"; with hourNum 0 or null the hour part
        // is left off.
        var rateDayAndHour = orderDetail?.bizOrder?.leaseTerm.toString() + "天"
        val hourNum = orderDetail?.bizOrder?.hourNum
        if (ObjectUtils.isNotEmpty(hourNum) && hourNum != 0) {
            rateDayAndHour += hourNum.toString() + "小时"
        }
        mBinding.textNineteen.text = rateDayAndHour
    }

}
