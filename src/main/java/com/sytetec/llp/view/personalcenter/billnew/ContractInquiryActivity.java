/*
 * Shows the user's contracts as a paged list with pull-to-refresh and load-more. Each item has two
 * buttons, one opening the full monthly-payment view and one opening the repayment plan for that
 * contract. Requests go through BillPresenter with pageNo, and getContrList uses the same pageNo
 * to decide whether an answer replaces the list (page 1) or is appended to it. onErrorEnd ends the
 * refresh or load-more and rolls the page number back. Both detail screens receive only the
 * contract number, as the "contrNo" extra.
 */
package com.sytetec.llp.view.personalcenter.billnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.ContractInquiryAdapter;
import com.sytetec.llp.databinding.ContractInquiryBinding;
import com.sytetec.llp.net.netOld.bean.ContractInquiryBean;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ContractInquiryView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import com.sytetec.llp.login.activity.MonthPayActivity;
import com.sytetec.llp.login.activity.RepaymentPlanActivity;

public class ContractInquiryActivity extends BaseActivity<ContractInquiryBinding> implements ContractInquiryView {
    private BillPresenter presenter;
    private ContractInquiryAdapter adapter;
    /**
     * Last requested page; every refresh resets it to 0 and pre-increments it to 1.
     */
    private int pageNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_inquiry, false);

        initToolbar();
        initRecycler();
        // initRefresh comes last because its autoRefresh triggers the first load, which needs the
        // adapter created in initRecycler.
        initRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout2) {
        reloadFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout2) {
        loadNextPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadNextPage() {
        presenter.requestContractList(++pageNo);
    }

    private void reloadFirstPage() {
        if (LoginUtils.isLoggedIn()) {
            pageNo = 0;
            presenter.requestContractList(++pageNo);
        } else {
            // No request is sent when logged out, so the refresh indicator is closed here and the
            // empty-state view replaces the list.
            bindingView.refreshLayout.finishRefresh();
            EmptyViewUtils.setEmptyView(adapter, this, 2131624114, "当前暂无合同！");
        }
    }

    private void openContract(boolean isAll, int position) {
        // position indexes getData directly, since this list adds no header view.
        ContractInquiryBean bean = adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("contrNo", bean.getContrNo());
        if (isAll) {
            IntentUtils.startActivity(mContext, MonthPayActivity.class, intent);
        } else {
            IntentUtils.startActivity(mContext, RepaymentPlanActivity.class, intent);
        }
    }

    private void initRecycler() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContractInquiryAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        // Starts the adapter with an empty data set before the first page arrives.
        adapter.setNewData(null);
    }

    private void initRefresh() {
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        bindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        bindingView.refreshLayout.autoRefresh();
    }

    private void initToolbar() {
        findViewById(R.id.ll_title_left).setOnClickListener(view -> onBackClick(view));
        ((TextView) findViewById(R.id.tv_title_center)).setText(2131820623);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the two button ids are handled; clicks on any other child view do nothing.
        switch (view.getId()) {
            case R.id.tv_check_month_pay://查看全部还款计划
                openContract(true, position);
                break;
            case R.id.tv_check_pay_plan:// 查看还款计划
                openContract(false, position);
                break;
        }
    }

    @Override
    public void getContrList(List<ContractInquiryBean> list, int total) {
        // pageNo still holds the page this answer was requested for, so 1 marks a refresh; after a
        // refresh and two load-mores the answers are for pages 1, 2 and 3, and only the first
        // replaces the list.
        if (pageNo == 1) {
            if (ObjectUtils.isEmpty(list)) {
                EmptyViewUtils.setEmptyView(adapter, this, 2131624114, "当前暂无合同！");
            } else {
                adapter.setNewData(list);
            }
            bindingView.refreshLayout.finishRefresh();
        } else {
            adapter.addData(list);
            bindingView.refreshLayout.finishLoadMore();
        }
        //成功加载数据后判断是否全部加载完
        if (adapter.getData().size() >= total) bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onErrorEnd() {
        // Rolls back a failed load-more so the next one retries that page, e.g. a failed page 3
        // leaves pageNo at 2. Page 1 is never rolled back, so a failed refresh leaves it at 1.
        if (pageNo > 1) pageNo--;
        EmptyViewUtils.setEmptyView(adapter, this, 2131624114, "当前暂无合同！");
        bindingView.refreshLayout.finishRefresh(false);
        bindingView.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void initPresenter() {
        presenter = new BillPresenter(this, this);
        addPresenter(presenter);
    }
}
