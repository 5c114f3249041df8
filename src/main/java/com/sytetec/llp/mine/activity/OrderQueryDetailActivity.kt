/*
 * Lists the payment bill orders of one customer order, with pull-to-refresh. initView reads the
 * customer and order ids from the intent. initData shows a dialog and asks the presenter for
 * details, and each pull-to-refresh makes the same request with the same arguments. The presenter
 * answers through getDetailSuccessed or getDetailFailed, and both hide the dialog and end the
 * refresh.
 */
package com.sytetec.llp.mine.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytetec.llp.R
import com.sytetec.llp.base.BaseKtMvpActivity
import com.sytetec.llp.mine.adapter.OrderPayDetailAdapter
import com.sytetec.llp.mine.bean.BizBillOrder
import com.sytetec.llp.mine.bean.OrderQueryDetailBean
import com.scwang.smart.refresh.header.ClassicsHeader
import toast.ToastUtils
import contract.MonthPayView as OrderQueryDetailView
import app.databinding.ActivityOrderQueryDetailBinding
import presenter.OrderQueryDetailPresenter

// 订单查询详情
class OrderQueryDetailActivity : BaseKtMvpActivity<OrderQueryDetailPresenter, ActivityOrderQueryDetailBinding>(), OrderQueryDetailView {
    private var custId : String? = ""
    private var orderNo : String? = ""
    /**
     * The adapter keeps this same list instance, so results are copied into it instead of
     * replacing it.
     */
    private var bizBillOrders : MutableList<BizBillOrder> = ArrayList()
    private var adapter: OrderPayDetailAdapter? = null
    override fun attachLayoutRes(): Int {
        return R.layout.activity_order_query_detail
    }

    override fun initPresenter(): OrderQueryDetailPresenter {
        return OrderQueryDetailPresenter()
    }

    override fun initView() {
        // getStringExtra returns null when an extra is absent, and that null is passed on to the
        // presenter unchanged.
        custId = intent.getStringExtra("custId")
        orderNo = intent.getStringExtra("orderNo")
        adapter = OrderPayDetailAdapter(bizBillOrders)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(appContext,RecyclerView.VERTICAL,false)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(appContext))
    }

    override fun initData() {
        showDialog()
        getPresenter()?.queryDetail(custId, orderNo, "S")
    }

    override fun initEvent() {
        // 返回
        mBinding.backImage.setOnClickListener {
            finish()
        }
        // 刷新控件
        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh shows no dialog; the refresh header shows the progress instead.
            getPresenter()?.queryDetail(custId, orderNo, "S")
        }
    }

    override fun getDetailSuccessed(list: MutableList<OrderQueryDetailBean>?) {
        hideDialog()
        // Clearing first makes a refresh replace the old rows rather than add to them; a null or
        // empty result leaves the list empty.
        bizBillOrders.clear()
        if (null != list && list!!.size >0) {
            for (info in list) {
                val bizBillOrders1= info.bizBillOrderList
                if (null != bizBillOrders1 && bizBillOrders1.size > 0) {
                    for (bizBillOrder in bizBillOrders1) {
                        // Each bill order takes its parent group's atmType. For example, a group
                        // holding three orders stamps all three, which are then appended in group
                        // order.
                        bizBillOrder.atmType = info.atmType
                    }
                    bizBillOrders.addAll(bizBillOrders1)
                }
            }
        }

        adapter?.notifyDataSetChanged()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun getDetailFailed(error: String?) {
        hideDialog()
        // Concatenating with an empty string turns a null error into the text "null" instead of
        // failing.
        ToastUtils.showToast(""+error)
        mBinding.refreshLayout.finishRefresh()
    }
}
