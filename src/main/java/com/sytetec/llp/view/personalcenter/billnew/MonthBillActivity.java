/*
 * Shows one month's bill items under a header that carries the month's total, and tapping an item
 * toggles its hidden flag. Year and month come from the intent extras and are joined into the
 * period sent to BillPresenter. The first load shows the loading dialog, later loads come only
 * from pull-to-refresh, and load-more is turned off. getBillDetail fills the list and the header,
 * and both it and onErrorEnd end the refresh and close the dialog.
 */
package com.sytetec.llp.view.personalcenter.billnew;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.MonthBillAdapter;
import com.sytetec.llp.databinding.MonthBillBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.net.netOld.bean.BillDetailBean;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.MonthBillView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import com.sytetec.llp.mine.activity.BillHistoryActivity;

public class MonthBillActivity extends BaseActivity<MonthBillBinding> implements MonthBillView {
    private BillPresenter presenter;
    private String month, year;
    private MonthBillAdapter adapter;
    /**
     * Builds the list header and later updates its total amount; it is created in initRecycler
     * before any answer can arrive.
     */
    private BillHeaderHelper header;
    private LoadingDialog2 loadingDialog = new LoadingDialog2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492972, false);

        // initData must run before loadInitial because loadBill reads year and month. initRecycler
        // must also run first, because the answers write to the adapter and the header.
        initData();
        initRefresh();
        initRecycler();
        loadInitial();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadBill();
    }

    private void loadBill() {
        if (LoginUtils.isLoggedIn()) {
            // E.g. year "yyyy" and month "03" give the period "yyyy-03". If the intent had no
            // extras, both parts are null and concatenate as "null".
            String period = year + "-" + month;
            presenter.requestBillDetail(period);
        } else {
            // When logged out no request is sent, so the refresh indicator and the dialog from
            // loadInitial are closed here.
            bindingView.refreshLayout.finishRefresh();
            if (loadingDialog.isLoadingShowing()) loadingDialog.dismissLoading();
            EmptyViewUtils.setEmptyView(adapter, this, 2131624114, "当前暂无账单！");
        }
    }

    private void toggleHide(int position) {
        BillDetailBean bean = adapter.getData().get(position);
        // Flips the flag on the data object itself, and only that one row is redrawn.
        if (bean.isHide()) bean.setHide(false);
        else bean.setHide(true);
        // the list has a header view, so adapter positions are shifted by one
        adapter.notifyItemChanged(position + 1);
    }

    @Override
    public void getBillDetail(List<BillDetailBean> list, String monthTotal) {
        if (ObjectUtils.isEmpty(list)) {
            EmptyViewUtils.setEmptyView(adapter, this, 2131624114, "当前暂无账单！");
        } else {
            adapter.setNewData(list);
        }
        // The header total is left unchanged unless ObjectUtils.isNotEmpty(monthTotal) holds.
        if (ObjectUtils.isNotEmpty(monthTotal)) header.setTotalAmount(monthTotal);
        bindingView.refreshLayout.finishRefresh();
        if (loadingDialog.isLoadingShowing()) loadingDialog.dismissLoading();
    }
    private void loadInitial() {
        // Only the first load shows the dialog; pull-to-refresh relies on the layout's own
        // indicator.
        loadingDialog.showLoading();
        loadBill();
    }

    private void initRecycler() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MonthBillAdapter();
        header = new BillHeaderHelper(this);
        bindingView.recyclerView.setAdapter(adapter);
        // The header is added once, so data positions and adapter positions differ by one, which
        // toggleHide allows for.
        adapter.addHeaderView(header.createHeaderView("账单总金额", true, "账单明细"));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        bindingView.recyclerView.setAdapter(adapter);
    }


    private void initRefresh() {
        // Only pull-to-refresh is wired up: load-more is switched off and no load-more listener is
        // set.
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void initData() {
        Bundle data = getIntent().getExtras();
        if (null != data) {
            month = data.getString("month");
            year = data.getString("year");
        }
        findViewById(R.id.ll_title_left).setOnClickListener(view -> onBackClick(view));
        ((TextView) findViewById(R.id.tv_title_center)).setText(year + "年" + month + "月账单");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        toggleHide(position);
    }

    @Override
    public void onErrorEnd() {
        // On failure the list and header keep what they showed before; only the indicators are
        // closed.
        bindingView.refreshLayout.finishRefresh();
        if (loadingDialog.isLoadingShowing()) loadingDialog.dismissLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new BillPresenter(this, this);
        addPresenter(presenter);
    }
}
