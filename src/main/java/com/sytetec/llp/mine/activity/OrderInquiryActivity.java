/*
 * Lists order reference strings with pull-to-refresh and opens the monthly payment screen for the
 * order whose pay button is tapped. A refresh can come from a pull, from autoRefresh on start, or
 * from a matching event on the default EventBus. Each one calls presenter.queryOrders, which
 * answers through getOrderList or onErrorEnd. The activity stays registered on the bus from
 * initView until onDestroy.
 */
package com.sytetec.llp.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.mine.adapter.OrderInquiryAdapter;

import app.util.ActivityNavigator;
import app.util.EmptyViewHelper;

import app.databinding.RefreshRecyclerBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import contract.OrderInquiryView;

import presenter.MonthPayPresenter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class OrderInquiryActivity extends BaseActivity<RefreshRecyclerBinding> implements OrderInquiryView {
    private OrderInquiryAdapter adapter;
    private MonthPayPresenter presenter;

    @Override
    public void getOrderList(List<String> list) {
        // Ends the refresh after a 200 ms delay. A null or empty list shows the empty view;
        // otherwise the rows are replaced.
        bindingView.refreshLayout.finishRefresh(200);
        if (list == null || list.isEmpty()) {
            EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_detail_view, "当前暂无订单信息！");
        } else {
            adapter.setNewData(list);
        }
    }

    @Override
    public void initPresenter() {
        presenter = new MonthPayPresenter(this, this);
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_recycler, false);
        initView();
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderInquiryAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        // btn_pay is the only child click view, and the listener checks the id as well.
        adapter.addChildClickViewIds(R.id.btn_pay);
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            if (view.getId() == R.id.btn_pay) {
                openOrderDetail(position);
            }
        });
        // Starts with no rows until the first refresh answers.
        adapter.setNewData(null);
    }

    private void initRefreshLayout() {
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> refreshOrders());
        bindingView.refreshLayout.setEnableLoadMore(false);
        // Runs the refresh listener without a pull, so orders load on start.
        bindingView.refreshLayout.autoRefresh();
    }

    private void refreshOrders() {
        presenter.queryOrders();
    }

    private void openOrderDetail(int position) {
        // Each row is the reference string itself, passed on as the refNo extra.
        String refNo = (String) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("refNo", refNo);
        ActivityNavigator.startActivityWithIntent(mContext, OrderMonthPayActivity.class, intent);
    }

    private void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. The two calls must stay balanced.
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.order_inquiry);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onErrorEnd() {
        EmptyViewHelper.setEmptyState(adapter, this, R.drawable.empty_detail_view, "当前暂无订单信息！");
        // Ends the refresh as failed after showing the empty view.
        bindingView.refreshLayout.finishRefresh(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted to the default bus, on the main thread. Only the exact text
     * RefreshOrderMonthPayActivity triggers a new query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        if (event.equals("RefreshOrderMonthPayActivity")) {
            refreshOrders();
        }
    }
}
