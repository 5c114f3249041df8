/*
 * Order-cancellation screen. On start it reads the order details from the intent, shows a
 * three-column grid of preset reasons and asks the presenter for the breach fee. Picking a reason
 * enables the confirm button. Confirming through a tip dialog sends the reason, plus any typed
 * text, to the presenter. The cancel-policy list is fetched on the first tap and reused
 * afterwards. Each presenter callback hides the loading dialog. A successful cancel posts
 * "OrderCancelSuccessed" on EventBus and closes the screen.
 */
package com.sytetec.llp.order.activity

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityCancelOrderBinding
import app.order.presenter.CancelOrderPresenter
import app.util.FormatUtils
import app.util.UserSession
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.order.adapter.RvReasonAdapter
import com.sytetec.llp.order.bean.CancelOrderBean
import com.sytetec.llp.order.bean.ReasonItemBean
import com.sytetec.llp.wigdet.CancelPravcyDialog
import com.sytetec.llp.wigdet.ReasonCancelTipDialog
import com.sytetec.llp.wigdet.RecyclerViewDivider
import dialog.DialogFactory
import toast.ToastUtils
import order.CancelOrderView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CancelOrderActivity : BaseKtMvpActivity<CancelOrderPresenter, ActivityCancelOrderBinding>(),
    CancelOrderView {

    private val reasonItems = ArrayList<ReasonItemBean>()
    private val cancelPolicies = ArrayList<CancelPolicyBean>()
    private var orderNo: String? = ""
    private var startTime: String? = ""
    private var endTime: String? = ""
    private var dayOrMonth: String? = ""
    private var title: String? = ""
    /**
     * Set to -1 until a reason is tapped; the confirm handler finds the chosen reason through the
     * isSelected flags instead.
     */
    private var selectedReasonIndex: Int? = -1
    private var policyDialog: CancelPravcyDialog? = null
    private var cancelTipDialog: ReasonCancelTipDialog? = null
    /**
     * Assigned in initView and read by initEvent, so initView must run before initEvent.
     */
    private lateinit var adapter: RvReasonAdapter

    override fun initData() {
        // Each reason from the string-array resource starts unselected.
        val originalReasons = getAppContext()?.resources?.getStringArray(R.array.cancel_order_reason_list)
        originalReasons?.forEach {
            reasonItems.add(ReasonItemBean(it, false))
        }
        // Refreshes the adapter after the list is filled; the ?. skips this if no adapter is
        // attached yet.
        mBinding.rvReason.adapter?.notifyDataSetChanged()

        // Confirm stays disabled and grey until a reason is picked.
        mBinding.btnConfirmCancel.isEnabled = false
        mBinding.btnConfirmCancel.setBackgroundResource(R.drawable.btn_right_round_gray_bg)

    }

    override fun initEvent() {
        mBinding.backButton.setOnClickListener { finish() }

        adapter.setOnItemClickListener { _, view, position ->
            reasonItems.forEachIndexed { index, watchReasonBean ->
                watchReasonBean.isSelected = (index == position)
            }
            selectedReasonIndex = position
            mBinding.btnConfirmCancel.isEnabled = true
            mBinding.btnConfirmCancel.setBackgroundResource(R.drawable.btn_right_round_dfed33_bg)
            adapter.notifyDataSetChanged()
        }

        mBinding.tvCancelPolicy.setOnClickListener {
            // A fetch happens only while nothing is cached. A non-empty result is kept in
            // cancelPolicies, so later taps open the dialog directly. An empty result caches
            // nothing, so the next tap fetches again.
            if (cancelPolicies.isEmpty()){
                showDialog()
                getPresenter()?.getCancelPolicy(startTime,endTime)
            }else{
                policyDialog = CancelPravcyDialog(this, cancelPolicies)
                DialogFactory.PopupBuilder(this)
                    .setContent(policyDialog)
                    .show()
            }

        }
        mBinding.btnConfirmCancel.setOnClickListener {
            cancelTipDialog = ReasonCancelTipDialog(this)
            DialogFactory.PopupBuilder(this)
                .setContent(cancelTipDialog)
                .show()

            // A new dialog and listener are created on each tap of the confirm button.
            cancelTipDialog?.setOnConfirmClickListener {
                showDialog()
                // Builds the reason as the selected name, then a comma and the typed text if any,
                // e.g. "Reason A" and "late" give "Reason A,late".
                var reasonStr: String? = ""
                reasonItems.forEach {
                    if (it.isSelected){
                        reasonStr = it.name
                    }
                }
                if (!TextUtils.isEmpty(mBinding.etReason.text.toString())){
                    reasonStr = reasonStr+","+mBinding.etReason.text
                }
                getPresenter()?.cancelOrder(UserSession.getInstance().getUserInfo().U_Token,orderNo,reasonStr)
            }
        }
    }

    override fun initView() {
        // Registration is paired with the unregister in onDestroy. EventBus requires a @Subscribe
        // method on this class, which cancelOrder supplies.
        EventBus.getDefault().register(this)
        // Any missing extra leaves its field null.
        orderNo = this.intent.getStringExtra("order_no")
        startTime = this.intent.getStringExtra("start_time")
        endTime = this.intent.getStringExtra("end_time")
        title = this.intent.getStringExtra("TITLE")
        dayOrMonth = this.intent.getStringExtra("day_or_month")

        // Vertical scrolling of the reason grid is turned off.
        mBinding.rvReason.layoutManager = object : GridLayoutManager(getAppContext(), 3) {
            override fun canScrollVertically(): Boolean {
                return false // disable vertical scrolling
            }
        }
        val decoration = RecyclerViewDivider(10,10,getAppContext())
        mBinding.rvReason.addItemDecoration(decoration)
        adapter = RvReasonAdapter(reasonItems)
        mBinding.rvReason.adapter = adapter

        // The loading dialog stays up until one of the breach-amount callbacks hides it.
        showDialog()
        getPresenter()?.getBreachAmt(UserSession.getInstance().getUserInfo().U_Token,orderNo)

    }
    override fun initPresenter(): CancelOrderPresenter {
        return CancelOrderPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_cancel_order
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelOrder(eventMsg: String){
        when(eventMsg){

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * An empty bean leaves the labels unchanged, but the loading dialog is still hidden. The !!
     * throws if amount or refundableAmount is null.
     */
    override fun getBreachAmtSuccessed(bean: CancelOrderBean?) {
        if (ObjectUtils.isNotEmpty(bean)){
            // There are three cases. With a positive fee, the fee and the remaining refund are
            // shown. With no fee but a positive refund, a free full-refund message is shown. With
            // neither, the fee shows as ￥0.
            if (bean?.amount!! > 0){
                mBinding.tvBreachTip.text = "当前取消需扣违约金"
                mBinding.tvBreachAmount.text = "￥"+FormatUtils.formatTwoDecimals(bean?.amount!!)
                mBinding.tvRefundTip.text = "订单剩余可退金额为"
            }else{
                if (bean?.refundableAmount!! > 0){
                    mBinding.tvBreachTip.text = "当前可免费取消，退全额"
                    mBinding.tvBreachAmount.text = ""
                    mBinding.tvRefundTip.text = "订单金额"
                }else{
                    mBinding.tvBreachTip.text = "当前取消需扣违约金"
                    mBinding.tvBreachAmount.text = "￥0"
                    mBinding.tvRefundTip.text = "订单剩余可退金额为"
                }
            }

             // Independently of the fee case, the refund label shows the formatted refundable
             // amount, or ￥0 when it is zero or negative.
             if (bean?.refundableAmount!! > 0){
                 mBinding.tvRefundAmount.text = "￥"+FormatUtils.formatTwoDecimals(bean?.refundableAmount!!)
             }else{
                 mBinding.tvRefundAmount.text = "￥0"
             }
        }
        hideDialog()
    }

    override fun cancelOrderSuccessed() {
        hideDialog()
        ToastUtils.showToast("订单取消成功")
        EventBus.getDefault().post("OrderCancelSuccessed")
        finish()
    }

    override fun getCancelPolicySuccessed(list: MutableList<CancelPolicyBean>?) {
        // Clearing first prevents duplicates when the list is fetched again.
        cancelPolicies.clear()
        if (list != null && list.isNotEmpty()) {
            cancelPolicies.addAll(list)
            policyDialog = CancelPravcyDialog(this, cancelPolicies)
            DialogFactory.PopupBuilder(this)
                .setContent(policyDialog)
                .show()
        }
        hideDialog()
    }


    /**
     * Concatenating with "" shows the text "null" when message is null.
     */
    override fun getBreachAmtFailed(message: String?) {
        hideDialog()
        ToastUtils.showToast("" + message)
    }

    override fun cancelOrderFailed(message: String?) {
        hideDialog()
        ToastUtils.showToast("" + message)
    }

    override fun getCancelPolicyFailed(message: String?) {
        hideDialog()
        ToastUtils.showToast("" + message)
    }

}
