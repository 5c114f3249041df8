/*
 * Shows a paged list of the signed-in user's orders for one status, fetched through the presenter
 * and drawn by OrderQueryAdapter over the shared orderList. initView turns the "title" argument
 * into orderStatus and builds the adapter, which bindListeners then attaches listeners to, so
 * initView has to run first. Pull-to-refresh, load-more, lazyLoad and matching EventBus strings
 * all call queryOrderList with the current pageNum. The presenter answers through showOrderList or
 * showOrderError, which read that same pageNum to decide between replacing and appending. EventBus
 * registration in initView is paired with unregistration in onDestroy.
 */
package app.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.AbstractRefreshListBinding
import app.mine.presenter.OrderQueryPresenter
import app.mine.view.OrderQueryView
import toast.ToastUtils
import app.util.ActivityNavigator
import app.util.EmptyViewHelper
import app.util.UserSession
import com.blankj.utilcode.util.ObjectUtils
import com.sytetec.llp.R
import com.sytetec.llp.mine.activity.OrderMonthPayActivity
import com.sytetec.llp.mine.activity.OrderQueryDetailActivity
import com.sytetec.llp.mine.adapter.OrderQueryAdapter
import com.sytetec.llp.mine.bean.OrderQueryItemBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderQueryFragment : BaseFragment<OrderQueryPresenter, AbstractRefreshListBinding>(),
    OrderQueryView {

    /**
     * Stays null until initView builds it; the ?. calls in bindListeners do nothing if they run
     * before that.
     */
    private var adapter: OrderQueryAdapter? = null
    /**
     * One-based page to request next; 1 means the reply replaces the list, any higher value means
     * it is appended.
     */
    private var pageNum = 1
    private var pageSize: Int? = 20
    /**
     * "I" is kept for any title other than the two that initView checks.
     */
    private var orderStatus = "I"
    private var title: String? = ""
    /**
     * This is the same list instance the adapter shows, so changes here plus notifyDataSetChanged
     * update the screen, and click positions index it directly.
     */
    private val orderList = arrayListOf<OrderQueryItemBean>()

    /**
     * Builds a new fragment with the title stored under "title", the key initView reads. It leaves
     * the instance it is called on unchanged.
     */
    fun newInstance(title: String): OrderQueryFragment {
        val args = Bundle()
        args.putString("title", title)
        val fragment = OrderQueryFragment()
        fragment.arguments = args
        return fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.abstract_refresh_list
    }

    override fun createPresenter(): OrderQueryPresenter  = OrderQueryPresenter()
    override fun initView() {
        EventBus.getDefault().register(this)
        title = arguments?.getString("title")
        // For example, "已支付" gives "S", while "待支付" or any other title gives "I".
        if (title == "待支付") {
            orderStatus = "I"
        } else if (title == "已支付") {
            orderStatus = "S"
        }

        binding.refreshLayout.setEnableRefresh(true) // 启用下拉刷新
        binding.refreshLayout.setEnableLoadMore(true) // 启用加载更多
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(mContext)) // 设置刷新头部
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(mContext)) // 设置刷新底部
        // The adapter also receives the title, so it can render rows differently per tab.
        adapter = OrderQueryAdapter(orderList, title)
        binding.rvList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = adapter
    }

    override fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes showOrderList clear the list instead of appending to it.
            pageNum = 1
            presenter?.queryOrderList(pageNum, pageSize, UserSession.getInstance().mobile, orderStatus)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, and showOrderError steps it back if this
            // page fails.
            pageNum++
            presenter?.queryOrderList(pageNum, pageSize, UserSession.getInstance().mobile, orderStatus)
        }
        adapter?.addChildClickViewIds(R.id.tvPay) // 给子view增加点击事件
        adapter?.setOnItemChildClickListener { adapter1, view, position ->
            if (view.id == R.id.tvPay) {//月租方案支付
                // Each extra comes from the row at the tapped position: the order number goes
                // under "refNo" and refOrderNo goes under "applyNo".
                val refNo = orderList[position].orderNo
                val intent = Intent()
                intent.putExtra("refNo", refNo)
                intent.putExtra("custId", orderList[position].custId)
                intent.putExtra("isMonthly", orderList[position].isMonthly)
                intent.putExtra("applyNo", orderList[position].refOrderNo)
                intent.putExtra("depositeType", orderList[position].depositType)
                ActivityNavigator.startActivityWithIntent(
                    mContext,
                    OrderMonthPayActivity::class.java,
                    intent
                )
            }
        }
        if (title == "已支付") {
            // The detail screen opens only from the "已支付" tab. On other tabs a row tap does
            // nothing, and only the pay button reacts.
            adapter?.setOnItemClickListener { adapter1, view, position -> // 设置 RecyclerView 的 Item 点击监听器，跳转到详情页
                val intent = Intent(activity, OrderQueryDetailActivity::class.java)
                intent.putExtra("custId", orderList[position].custId)
                intent.putExtra("orderNo", orderList[position].orderNo)
                startActivity(intent)
            }

        }
    }

    override fun lazyLoad() {
        showLoading()
        // 初始加载数据
            presenter?.queryOrderList(pageNum, pageSize, UserSession.getInstance().mobile, orderStatus)
    }

    override fun showOrderList(result: List<OrderQueryItemBean>?) {
            // Page 1 covers the first load, pull-to-refresh and event reloads. The old rows are
            // dropped before the new ones are added.
            if (pageNum == 1) { // 刷新操作
                orderList.clear()
                if (ObjectUtils.isNotEmpty(result)) {
                    if (result.isNullOrEmpty()) {
                        binding.refreshLayout.finishRefreshWithNoMoreData() // 没有更多数据
                    } else {
                        orderList.addAll(result)
                        binding.refreshLayout.finishRefresh() // 结束刷新
                    }
                } else {
                    // A null or empty first page shows the placeholder and turns off further
                    // load-more.
                    EmptyViewHelper.setEmptyState(adapter, activity, R.mipmap.icon_none, "暂无订单数据")
                    binding.refreshLayout.finishRefreshWithNoMoreData() // 没有更多数据
                }
            } else { // 加载更多操作
                // A load-more that returns nothing marks paging as finished and leaves the
                // existing rows as they are.
                if (ObjectUtils.isNotEmpty(result)) {
                    if (result.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData() // 没有更多数据
                    } else {
                        orderList.addAll(result)
                        binding.refreshLayout.finishLoadMore() // 结束加载
                    }
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()  // 没有更多数据
                }

            }
            // The whole adapter is redrawn after every reply, and the loading dialog opened by
            // lazyLoad or an event is closed.
            adapter?.notifyDataSetChanged()
            hideLoading()
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(str: String) {
        // Matched by substring, so any string containing either marker triggers a reload. The
        // reload starts again from page 1.
        if (str.contains("updateDepositePayTypeSuccessed") || str.contains("RefreshOrderMonthPayActivity")) {
            showLoading()
            pageNum = 1
            presenter?.queryOrderList(pageNum, pageSize, UserSession.getInstance().mobile, orderStatus)
        }

    }

    /**
     * Stops the spinner that matches the page requested and shows the error text.
     */
    override fun showOrderError(refNo: String?) {
        if (pageNum == 1) {
            binding.refreshLayout.finishRefresh()
            EmptyViewHelper.setEmptyState(adapter, activity, R.mipmap.icon_none, "暂无订单数据")
        } else {
            // Example: if page 3 fails, pageNum drops back to 2, so the next load-more asks for
            // page 3 again.
            pageNum--
            binding.refreshLayout.finishLoadMore()
        }
        hideLoading()
        // Concatenating with "" makes a null message show as the text "null" instead of throwing.
        ToastUtils.show("" + refNo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so the destroyed fragment no longer receives
        // strings.
        EventBus.getDefault().unregister(this)
    }

    override fun setupTestEnv() {}

}
