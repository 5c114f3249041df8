/*
 * Lists the user's vehicles fetched through BillPresenter.getCarList. Tapping a vehicle's button
 * child view opens CarMonthPayActivity for that vehicle. Loading is driven only by the refresh
 * layout: autoRefresh in initRefresh fires the refresh listener, which makes the first request.
 * The presenter answers through getCarList on success or onErrorEnd on failure, and both end the
 * refresh animation. Load-more is turned off, so every response replaces the whole list.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.CarInquiryAdapter;
import com.sytetec.llp.databinding.ActivityOrderInquiryBinding;
import com.sytetec.llp.model.beanSpecial.CarInquiryBean;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CarInquiryView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class CarInquiryActivity extends BaseActivity<ActivityOrderInquiryBinding> implements CarInquiryView {
    private CarInquiryAdapter adapter;
    private BillPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_inquiry, false);

        // initRecycler must run before initRefresh, because autoRefresh leads to callbacks that
        // use the adapter.
        initHeader();
        initRecycler();
        initRefresh();
    }

    @Override
    public void initPresenter() {
        addPresenter(presenter = new BillPresenter(this, this));
    }

    /**
     * Passes the vehicle's carNo as an extra; CarMonthPayActivity reads it in initViews. The list
     * has no header, so position indexes getData() directly.
     */
    private void navigateToPay(int position) {
        CarInquiryBean item = adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("carNo", item.getCarNo());
        IntentUtils.startActivity(mContext, CarMonthPayActivity.class, intent);
    }

    private void loadData() {
        presenter.getCarList();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void getCarList(List<CarInquiryBean> data) {
        // The 200 argument delays ending the refresh animation by 200 ms.
        bindingView.refreshLayout.finishRefresh(200);
        // A null or empty result shows the "no vehicle" empty view instead of replacing the list.
        if (data == null || data.isEmpty()) {
            EmptyViewUtils.setEmptyView(adapter, this, R.drawable.noparkinginfo, "当前暂无车辆信息！");
        } else {
            adapter.setNewData(data);
        }
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only taps on the shop_bt_shopphone child navigate; other child views are ignored.
        if (view.getId() == R.id.shop_bt_shopphone) {
            navigateToPay(position);
        }
    }

    @Override
    public void onErrorEnd() {
        EmptyViewUtils.setEmptyView(adapter, this, R.drawable.noparkinginfo, "当前暂无车辆信息！");
        // Passing false ends the refresh in its failed state.
        bindingView.refreshLayout.finishRefresh(false);
    }

    private void initRecycler() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarInquiryAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
        // Starts the adapter with no items until the first refresh completes.
        adapter.setNewData(null);
    }

    private void initRefresh() {
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.autoRefresh();
    }

    private void initHeader() {
        findViewById(R.id.ivHeaderBack).setOnClickListener(view -> onBackClick(view));
        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.car_inquiry);
    }

    private void onBackClick(View view) {
        finish();
    }
}
