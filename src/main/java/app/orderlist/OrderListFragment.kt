/*
 * Shows one paged, pull-to-refresh list of rental orders for a single tab. The tab is chosen by a
 * title and an order type of "日租" or "月租", both taken from the fragment arguments. initData turns
 * the title into a status filter and builds the adapter. initListener wires refresh, load-more and
 * item clicks to loadOrders and the detail screens, and the presenter answers through the
 * OrderListView callbacks, which fill orders and switch which of four layouts is visible. The page
 * field is shared by all of these: listeners set or bump it before a request, and callbacks read
 * it to choose between replacing and appending.
 */
package app.orderlist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PhoneUtils
import com.sytetec.llp.R
import com.sytetec.llp.net.netOld.bean.MessageLogin
import com.sytetec.llp.order.activity.DayOrderDetailActivity
import com.sytetec.llp.order.activity.MonthOrderDetailActivity
import com.sytetec.llp.order.adapter.DayOrMonthOrderAdapter
import com.sytetec.llp.order.bean.OrderItemBean
import com.sytetec.llp.order.bean.PhoneBean
import com.sytetec.llp.order.bean.RefreshOrderListBean
import com.sytetec.llp.order.bean.StoreMsgBean
import com.sytetec.llp.wigdet.OrderRenewalPopupView
import com.sytetec.llp.wigdet.RecyclerViewDivider
import com.sytetec.llp.wigdet.ReportFaultPopupView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.databinding.RefreshListBinding4
import dialog.DialogFactory
import order.OrderListView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.order.presenter.StoreMessagePresenter
import toast.ToastUtils
import app.util.LoginUtils
import app.util.UserSession

class OrderListFragment : BaseFragment<StoreMessagePresenter, RefreshListBinding4>(),
    OrderListView {
    /**
     * title is both the display title passed to the detail screens and the key compared in
     * initData and in the RefreshOrderListBean handler.
     */
    private var title: String? = ""
    private var orderType: String? = ""
    /**
     * One-based page of the last request; the callbacks treat 1 as a fresh load that replaces
     * orders and anything higher as an append.
     */
    private var page = 1
    /**
     * keyword, storeId and plateNo are never reassigned in this class, so every request sends them
     * at their initial values.
     */
    private var keyword: String = ""
    private var storeId: String = ""
    private var status: String? = ""
    private var pageSize: Int? = 20
    private var plateNo: String = ""
    private var orderAdapter: DayOrMonthOrderAdapter? = null
    private var orders: MutableList<OrderItemBean> = ArrayList()
    /**
     * Starts true, so the event handlers that check it ignore refresh events until loadOrders has
     * run once.
     */
    private var requesting = true
    private var reportPopup: ReportFaultPopupView? = null
    private var renewalPopup: OrderRenewalPopupView? = null

    companion object OrderListFactory {
        /**
         * Arguments go under "title" and "type", the keys initData reads back.
         */
        fun newInstance(title: String?, type: String?): OrderListFragment {
            val orderFragment = OrderListFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("type", type)
            orderFragment.arguments = args
            return orderFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_month_rent

    /**
     * Logged-in users get the loading indicator and the first page. Otherwise the list is hidden
     * and headerLayout shown, and the "loginok" event later triggers the load.
     */
    override fun lazyLoad() {
        if (UserSession.getInstance().isUserLoggedIn()) {
            showLoading()
            loadOrders()
            binding.refreshLayout.setVisibility(View.VISIBLE)
            binding.headerLayout.setVisibility(View.GONE)
        } else {
            binding.refreshLayout.setVisibility(View.GONE)
            binding.headerLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun initData() {
        val bundle = this.arguments
        title = bundle?.getString("title")
        orderType = bundle?.getString("type")
        // Titles outside these five leave status at its initial value, which is still sent as the
        // filter; for example "已完成" yields "complete".
        when (title) {
            "全部" -> status = "all"
            "已取消" -> status = "cancel"
            "已完成" -> status = "complete"
            "待取车" -> status = "toPickUpCar"
            "租赁中" -> status = "renting"
        }
        // orderAdapter must exist before initListener runs, because every adapter setup there uses
        // ?. and would silently attach nothing if it were null.
        orderAdapter = DayOrMonthOrderAdapter(orders as MutableList<OrderItemBean?>?)
        binding.recyclerView.addItemDecoration(RecyclerViewDivider(20, hostContext))
        binding.recyclerView.layoutManager =
            LinearLayoutManager(hostContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = orderAdapter
    }

    override fun initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(hostContext))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(hostContext))
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1 so the callbacks clear orders instead of appending.
            page = 1
            loadOrders()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request. If it fails, showError or showLoadFailed step it
            // back, so the next load-more retries the same page.
            page++
            loadOrders()
        }
        orderAdapter?.addChildClickViewIds(
            R.id.tv_renewal, R.id.report_fault
        )
        // position indexes orders, the list the adapter was built from in initData.
        orderAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_renewal -> {
                    showLoading()
                    // Only requests the store details. The renewal popup is built later in
                    // showStoreMsg when the presenter answers, and that callback also hides this
                    // loading indicator.
                    presenter?.getStoreMessage("${orders[position].storeId}")
                }

                R.id.report_fault -> {
                    reportPopup = ReportFaultPopupView(requireContext())
                    DialogFactory.PopupBuilder(requireContext())
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setAnimated(true)
                        .setContentView(reportPopup)
                        .show()

                    // The listener is attached after show(). It dials the text of the string
                    // resource text_report_ok.
                    reportPopup!!.setOnConfirmClickListener {
                        PhoneUtils.dial(resources.getString(R.string.text_report_ok))
                    }
                }
            }
        }
        // Both branches pass the same extras. Any orderType other than these two makes a row click
        // do nothing.
        orderAdapter?.setOnItemClickListener { adapter, view, position ->
            if (orderType == "日租") {
                val intent1 = Intent(activity, DayOrderDetailActivity::class.java)
                intent1.putExtra("orderNo", orders[position].refOrderNo)
                intent1.putExtra("store_id", orders[position].storeId)
                intent1.putExtra("title", title)
                startActivity(intent1)
            } else if (orderType == "月租") {
                val intent2 = Intent(activity, MonthOrderDetailActivity::class.java)
                intent2.putExtra("orderNo", orders[position].refOrderNo)
                intent2.putExtra("store_id", orders[position].storeId)
                intent2.putExtra("title", title)
                startActivity(intent2)
            }
        }

        // Tapping the title view asks the user to log in through LoginUtils.requireLogin.
        binding.titleView.setOnClickListener {
            LoginUtils.requireLogin(hostContext)
        }
    }

    override fun createPresenter(): StoreMessagePresenter {
        return StoreMessagePresenter()
    }

    /**
     * On page 1 the list is swapped for contentLayout. On later pages the list stays and page is
     * stepped back: a failed load of page 3 resets page to 2, so the next load-more asks for 3
     * again.
     */
    override fun showError(msg: String?) {
        hideLoading()
        if (page == 1) {
            binding.refreshLayout.setVisibility(View.VISIBLE)
            binding.recyclerView.setVisibility(View.GONE)
            binding.headerLayout.setVisibility(View.GONE)
            binding.contentLayout.setVisibility(View.VISIBLE)
            binding.refreshLayout.finishRefresh()
        } else {
            page--
            binding.refreshLayout.finishLoadMore()
            ToastUtils.showToast("" + msg)
        }
    }

    /**
     * An empty or null first page hides the list, shows contentLayout and marks the refresh as
     * having no more data. An empty later page only stops further load-more. On page 1 rows are
     * added after the clear, so a refresh never duplicates rows.
     */
    override fun showOrderItems(orderItems: MutableList<OrderItemBean>?) {
        hideLoading()
        if (page == 1) {
            orders.clear()
            if (orderItems.isNullOrEmpty()) {
                binding.refreshLayout.finishRefreshWithNoMoreData()
                binding.refreshLayout.setVisibility(View.VISIBLE)
                binding.recyclerView.setVisibility(View.GONE)
                binding.headerLayout.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.VISIBLE)
            } else {
                orders.addAll(orderItems)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setVisibility(View.VISIBLE)
                binding.recyclerView.setVisibility(View.VISIBLE)
                binding.headerLayout.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.GONE)
            }
        } else {
            if (orderItems.isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                orders.addAll(orderItems)
                binding.refreshLayout.finishLoadMore()
            }
        }

        // The whole list is redrawn after every response, including empty ones.
        orderAdapter?.notifyDataSetChanged()
    }

    /**
     * Same page handling and layout switching as showOrderItems; only the order of the visibility
     * calls and addAll differs.
     */
    override fun showMoreOrderItems(orderItems: MutableList<OrderItemBean>?) {
        hideLoading()
        if (page == 1) {
            orders.clear()
            if (orderItems.isNullOrEmpty()) {
                binding.refreshLayout.finishRefreshWithNoMoreData()
                binding.refreshLayout.setVisibility(View.VISIBLE)
                binding.recyclerView.setVisibility(View.GONE)
                binding.headerLayout.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.VISIBLE)
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE)
                binding.recyclerView.setVisibility(View.VISIBLE)
                binding.headerLayout.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.GONE)
                orders.addAll(orderItems)
                binding.refreshLayout.finishRefresh()
            }
        } else {
            if (orderItems.isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                orders.addAll(orderItems)
                binding.refreshLayout.finishLoadMore()
            }
        }

        orderAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the renewal popup's phone groups. The first is named after the store and holds its
     * non-empty headMobile, headMobile2 and headMobile3 values in that order; the second is a
     * fixed hotline group. The store group is added even when none of the three is set, so it can
     * hold no numbers.
     */
    override fun showStoreMsg(msgBean: StoreMsgBean?) {
        hideLoading()
        if (ObjectUtils.isNotEmpty(msgBean)) {
            val phoneBeans = ArrayList<PhoneBean>()
            phoneBeans.clear()
            val msgs = ArrayList<String>()
            if (!TextUtils.isEmpty(msgBean?.headMobile)) {
                msgs.add(msgBean?.headMobile!!)
            }
            if (!TextUtils.isEmpty(msgBean?.headMobile2)) {
                msgs.add(msgBean?.headMobile2!!)
            }
            if (!TextUtils.isEmpty(msgBean?.headMobile3)) {
                msgs.add(msgBean?.headMobile3!!)
            }
            val msgs2 = mutableListOf("400-000-0000")
            phoneBeans.add(PhoneBean(msgBean?.storeName, msgs))
            phoneBeans.add(PhoneBean("示例全国客服", msgs2))
            renewalPopup = OrderRenewalPopupView(requireContext(), phoneBeans)
            DialogFactory.PopupBuilder(requireContext())
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setAnimated(true)
                .setContentView(renewalPopup)
                .show()
        } else {
            // A null or empty store bean only shows a toast, and no popup opens.
            ToastUtils.showToast("门店信息获取失败！")
        }
    }

    /**
     * Same recovery as showError, including stepping page back after a failed load-more.
     */
    override fun showLoadFailed(msg: String?) {
        hideLoading()
        if (page == 1) {
            binding.refreshLayout.setVisibility(View.VISIBLE)
            binding.recyclerView.setVisibility(View.GONE)
            binding.headerLayout.setVisibility(View.GONE)
            binding.contentLayout.setVisibility(View.VISIBLE)
            binding.refreshLayout.finishRefresh()
        } else {
            page--
            binding.refreshLayout.finishLoadMore()
            ToastUtils.showToast("" + msg)
        }
    }

    override fun showMessage(msg: String?) {
        hideLoading()
        // Kotlin string concatenation turns a null msg into the text "null".
        ToastUtils.showToast("" + msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * "loginout" switches to the logged-out layout, and "loginok" restores the list and reloads
     * page 1. Any other msg is ignored. Unlike the other handlers, this one does not check
     * requesting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(msgLogin: MessageLogin) {
        if ("loginout" == msgLogin.msg) {
            binding.refreshLayout.setVisibility(View.GONE)
            binding.headerLayout.setVisibility(View.VISIBLE)
            binding.contentLayout.setVisibility(View.GONE)
        } else if ("loginok" == msgLogin.msg) {
            binding.refreshLayout.setVisibility(View.VISIBLE)
            binding.headerLayout.setVisibility(View.GONE)
            binding.contentLayout.setVisibility(View.GONE)
            page = 1
            loadOrders()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(msg: String?) {
        // "refreshOrderData" reloads every list, while the other two strings reload only the list
        // with the matching orderType. Each reload is skipped while requesting is true, and
        // otherwise waits 1200 ms before resetting to page 1.
        if ("refreshOrderData" == msg) {
            if (!requesting) {
                Handler().postDelayed(Runnable {
                    page = 1
                    loadOrders()
                }, 1200)
            }
        } else if ("RefreshDayOrderDetailActivity" == msg && orderType == "日租") {
            if (!requesting) {
                Handler().postDelayed(Runnable {
                    page = 1
                    loadOrders()
                }, 1200)
            }
        } else if ("RefreshMonthOrderDetailActivity" == msg && orderType == "月租") {
            if (!requesting) {
                Handler().postDelayed(Runnable {
                    page = 1
                    loadOrders()
                }, 1200)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(msg: RefreshOrderListBean?) {
        // Reloads when the event's title matches this tab, and the "已取消" tab reloads for any
        // title. "day" maps to "日租" and anything else, including a null event, to "月租". For
        // example, title "租赁中" with "day" reloads only the "日租" lists titled "租赁中" and "已取消".
        if (title == msg?.title || title == "已取消") {
            val dayOrMonth = if (msg?.dayOrMonth == "day") {
                "日租"
            } else {
                "月租"
            }
            if (dayOrMonth == orderType && !requesting) {
                page = 1
                loadOrders()
            }
        }
    }

    /**
     * Sends the current page with the logged-in user's mobile and token from UserSession: "日租"
     * uses getOrderList with type 0 and "月租" uses getOrderListV2 with type 1. Any other orderType
     * sends nothing.
     */
    private fun loadOrders() {
        if (orderType == "日租") {
            presenter?.getOrderList(
                page,
                UserSession.getInstance().userInfo.U_Mobile,
                storeId,
                0,
                status,
                pageSize,
                keyword,
                plateNo,
                UserSession.getInstance().userInfo.U_Token
            )
        } else if (orderType == "月租") {
            presenter?.getOrderListV2(
                page,
                UserSession.getInstance().userInfo.U_Mobile,
                storeId,
                1,
                status,
                pageSize,
                keyword,
                plateNo,
                UserSession.getInstance().userInfo.U_Token
            )
        }
        // Cleared right after the request is issued, and also when no request was sent.
        requesting = false
    }
}
