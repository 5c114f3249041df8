/*
 * Lists order reference numbers for bill inquiry, with pull-to-refresh as the only way to load,
 * since load-more is disabled. Each refresh asks the presenter for the orders, and the result
 * comes back through getOrderList or onErrorEnd. Tapping a row's pay button opens
 * OrderMonthPayActivity with that row's reference number. A "RefreshOrderMonthPayActivity" string
 * posted on EventBus also reloads the list, which is registered in initViews and unregistered in
 * onDestroy.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.OrderInquiryAdapter;
import com.sytetec.llp.databinding.ActivityOrderInquiryBinding;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.OrderInquiryView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sytetec.llp.view.personalcenter.OrderMonthPayActivity;

public class OrderInquiryActivity extends BaseActivity<ActivityOrderInquiryBinding> implements OrderInquiryView {
    private OrderInquiryAdapter adapter;
    private BillPresenter presenter;

    //返回
    private void onBackClick(View v) {
        finish();
    }

    private void refreshOrders() {
        presenter.loadOrders();
    }

    //跳转支付页面
    private void openOrderPay(int position) {
        // The adapter's items are plain strings, each one an order reference passed on as the
        // refNo extra.
        String refNo = adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("refNo", refNo);
        IntentUtils.startActivity(mContext, OrderMonthPayActivity.class, intent);
    }

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderInquiryAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((itemAdapter, view, position) -> onChildItemClick(itemAdapter, view, position));
        // Starts with no rows; the autoRefresh in initRefreshLayout fills the list.
        adapter.setNewData(null);
    }

    private void initRefreshLayout() {
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        bindingView.refreshLayout.setEnableLoadMore(false);
        // autoRefresh fires the refresh listener, which performs the first load, so onCreate makes
        // no separate request.
        bindingView.refreshLayout.autoRefresh();
    }

    private void initViews() {
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        ((TextView) findViewById(R.id.tv_main_title)).setText(R.string.bill_search);
    }

    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the pay button inside a row leads to payment; other child clicks are ignored.
        if (view.getId() == R.id.shop_bt_shopphone) {
            openOrderPay(position);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshOrders();
    }

    @Override
    public void getOrderList(List<String> list) {
        // Ends the refresh animation after a 200 ms delay, whether or not any orders came back.
        bindingView.refreshLayout.finishRefresh(200);
        if (list != null && !list.isEmpty()) {
            adapter.setNewData(list);
        } else {
            // 空数据图片
            EmptyViewUtils.showEmptyView(adapter, this, 2131624114,
                    "当前暂无订单信息！");
        }
    }

    @Override
    public void initPresenter() {
        // Created here and handed to the base activity; refreshOrders depends on it.
        presenter = new BillPresenter(this, this);
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_inquiry, false);
        initViews();
        initRecyclerView();
        // Runs last because autoRefresh triggers a load that needs the adapter and presenter
        // already in place.
        initRefreshLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onErrorEnd() {
        // 空数据图片
        EmptyViewUtils.showEmptyView(adapter, this, 2131624114,
                "当前暂无订单信息！");
        // Passing false marks the refresh as failed instead of successful.
        bindingView.refreshLayout.finishRefresh(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        if (event.equals("RefreshOrderMonthPayActivity")) {
            refreshOrders();
        }
    }
}
