/*
 * Paged contract list with pull-to-refresh and load-more, fed by MonthPayPresenter. pageIndex is
 * 1-based and is incremented before each request. getContrList uses pageIndex == 1 to decide
 * between replacing and appending rows, and onErrorEnd rolls the index back on failure.
 * autoRefresh in initRefresh starts the first load through onRefresh. Each row's pay and
 * repayment-plan buttons open a detail screen carrying the contract number.
 */
package com.sytetec.llp.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.login.adapter.ContractInquiryAdapter;
import com.sytetec.llp.net.netOld.bean.ContractInquiryBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import presenter.MonthPayPresenter;

import app.databinding.ListBinding3;

import inquiry.ContractInquiryView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ActivityNavigator;
import app.util.EmptyViewHelper;
import app.util.LoginUtils;

import java.util.List;

public class ContractInquiryActivity extends BaseActivity<ListBinding3> implements ContractInquiryView {
    private MonthPayPresenter presenter;
    private ContractInquiryAdapter contractAdapter;
    /**
     * The number of the page last requested; 0 only before the first refresh.
     */
    private int pageIndex;

    private void initRecyclerView() {
        bindingView.listView.setLayoutManager(new LinearLayoutManager(ContractInquiryActivity.this));

        contractAdapter = new ContractInquiryAdapter();
        bindingView.listView.setAdapter(contractAdapter);
        contractAdapter.addChildClickViewIds(R.id.stv_pay, R.id.stv_repayment_plan);
        contractAdapter.setOnItemChildClickListener(this::onItemChildClick);
        // Starts with an empty list until the auto-refresh delivers page 1.
        contractAdapter.setNewData(null);
    }

    private void initRefresh() {
        bindingView.refreshLayout.setOnRefreshListener(this::onRefresh);
        bindingView.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        bindingView.refreshLayout.autoRefresh();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.stv_pay) {
            openDetail(true, position);
        } else if (viewId == R.id.stv_repayment_plan) {
            openDetail(false, position);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadNextPage() {
        // Pre-increment, so after page 2 has loaded, the next load-more requests page 3.
        presenter.loadContracts(++pageIndex);
    }

    private void refreshFirstPage() {
        if (LoginUtils.isLoggedIn()) {
            // Reset to 0 and then pre-incremented, so a refresh always requests page 1. When not
            // logged in, no request is made; the spinner is stopped and the empty state is shown
            // instead.
            pageIndex = 0;
            presenter.loadContracts(++pageIndex);
        } else {
            bindingView.refreshLayout.finishRefresh();
            EmptyViewHelper.setEmptyState(contractAdapter, this, R.drawable.ic_empty, "当前暂无合同！");
        }
    }

    /**
     * 打开合同详情
     *
     * @param isPayment true 月供 false 还款计划
     */
    private void openDetail(boolean isPayment, int position) {
        // position indexes the adapter's current data, so it refers to the contract shown in that
        // row.
        ContractInquiryBean contract = contractAdapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("contrNo", contract.getContrNo());
        if (isPayment) {
            ActivityNavigator.startActivityWithIntent(mContext, MonthPayActivity.class, intent);
        } else {
            ActivityNavigator.startActivityWithIntent(mContext, RepaymentPlanActivity.class, intent);
        }
    }

    private void initView() {
        findViewById(R.id.tv_left_title).setOnClickListener(this::onBackClick);
        TextView mTitle = findViewById(R.id.tv_title);
        mTitle.setText(R.string.contract_inquiry_title);

        bindingView.refreshLayout.setEnableRefresh(true);
        bindingView.refreshLayout.setEnableLoadMore(true);
        bindingView.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        bindingView.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
    }

    @Override
    public void getContrList(List<ContractInquiryBean> list, int amount) {
        // Page 1 replaces the list and ends the refresh; later pages are appended and end the
        // load-more.
        if (pageIndex == 1) {
            if (ObjectUtils.isEmpty(list)) {
                EmptyViewHelper.setEmptyState(contractAdapter, this, R.drawable.ic_empty, "当前暂无合同！");
            } else {
                contractAdapter.setNewData(list);
            }
            bindingView.refreshLayout.finishRefresh();
        } else {
            contractAdapter.addData(list);
            bindingView.refreshLayout.finishLoadMore();
        }
        // amount is treated as the total count. With 20 rows held and amount 20, load-more is
        // closed. An empty first page with amount 0 also closes it, since 0 >= 0.
        if (contractAdapter.getData().size() >= amount) {
            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onErrorEnd() {
        EmptyViewHelper.setEmptyState(contractAdapter, this, R.drawable.ic_empty, "当前暂无合同！");
        bindingView.refreshLayout.finishRefresh(false);
        bindingView.refreshLayout.finishLoadMore(false);
        // Undoes the pre-increment so the next load-more retries the same page. If page 3 fails,
        // pageIndex drops to 2 and the next load-more asks for 3 again. Page 1 is not decremented,
        // because a refresh resets it anyway.
        if (pageIndex > 1) {
            pageIndex--;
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
        setContentView(R.layout.activity_contract_inquiry, false);
        initView();
        initRecyclerView();
        initRefresh();
    }
}
