/*
 * Shows the signed-in user's application records as a paged list with pull-to-refresh and
 * load-more, and starts a first payment for a tapped record. Refresh and load-more requests go
 * through BillPresenter, which answers through getApplyList, getFirstPay or onErrorEnd. pageNo is
 * the state shared between a request and its answer: the answer for page 1 replaces the list and
 * later pages are appended. A tap shows the loading dialog and asks the presenter for the
 * first-pay amount by apply number, and getFirstPay then opens the payment-way screen with that
 * amount.
 */
package com.sytetec.llp.view.personalcenter.billnew;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.BillRecordAdapter;
import app.databinding.ApplyRecordBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.net.netOld.bean.ApplyRecordBean;
import com.sytetec.llp.net.netOld.bean.FirstAmtBean;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ApplyRecordView;
import com.sytetec.llp.login.activity.SelectPayWayActivity;

import java.util.List;

public class ApplyRecordActivity extends BaseActivity<ApplyRecordBinding> implements ApplyRecordView {
    private BillPresenter presenter;
    private LoadingDialog2 loadingDialog = new LoadingDialog2(this);
    /**
     * Number of the last page requested; every refresh sets it to 1, and getApplyList compares it
     * with 1 to choose between replacing and appending.
     */
    private int pageNo;
    private BillRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492915, false);

        // initAdapter runs before initRefresh because autoRefresh starts the first load, and that
        // load's callbacks write to the adapter.
        initToolbar();
        initAdapter();
        initRefresh();
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout2) {
        reloadFirstPage();
    }

    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout2) {
        loadNextPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadNextPage() {
        // Pre-increments so the request asks for the page after the last one loaded; onErrorEnd
        // steps it back if this load fails.
        presenter.requestApplyList(++pageNo);
    }

    private void reloadFirstPage() {
        // When logged out no request is sent, so no callback will end the refresh; the refresh is
        // finished here and the list shows the empty-state view instead.
        if (LoginUtils.isLoggedIn()) {
            pageNo = 0;
            presenter.requestApplyList(++pageNo);
        } else {
            bindingView.refreshLayout.finishRefresh();
            EmptyViewUtils.setEmptyView(adapter, this, 2131624114, "当前暂无记录！");
        }
    }

    private void selectRecord(int position) {
        ApplyRecordBean bean = adapter.getData().get(position);
        loadingDialog.showLoading();
        // The loading dialog stays up until getFirstPay or onErrorEnd dismisses it.
        presenter.requestFirstPay(bean.getApplyNo());
    }

    private void initAdapter() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillRecordAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
    }

    private void initRefresh() {
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        bindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // autoRefresh fires the refresh listener, so the first page is loaded through
        // reloadFirstPage rather than by a direct call.
        bindingView.refreshLayout.autoRefresh();
    }

    private void initToolbar() {
        findViewById(R.id.ll_title_left).setOnClickListener(view -> onBackClick(view));
        ((TextView) findViewById(R.id.tv_title_center)).setText(2131820619);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectRecord(position);
    }

    @Override
    public void getApplyList(List<ApplyRecordBean> list, int total) {
        if (pageNo == 1) {
            if (ObjectUtils.isEmpty(list)) {
                EmptyViewUtils.setEmptyView(adapter, this, 2131624114, "当前暂无记录！");
            } else {
                adapter.setNewData(list);
            }
            bindingView.refreshLayout.finishRefresh();
        } else {
            adapter.addData(list);
            bindingView.refreshLayout.finishLoadMore();
        }

        // Stops further load-more once the list holds the server's total; e.g. with a total of 25
        // and pages of 10, 10 and 5, the check passes only after the third page brings the size to
        // 25.
        if (adapter.getData().size() >= total) bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getFirstPay(FirstAmtBean bean) {
        SelectPayWayActivity.startActivity(this, bean.getOutAmt(), bean.getContrNo(), "", "FIRST", true);
        loadingDialog.dismissLoading();
    }

    @Override
    public void onErrorEnd() {
        EmptyViewUtils.setEmptyView(adapter, this, 2131624114, "当前暂无记录！");
        bindingView.refreshLayout.finishRefresh(false);
        // Checked before finishLoadMore(false) ends the load state. Undoing the increment makes
        // the next load-more ask for the same page again, e.g. a failed page 3 sets pageNo back to
        // 2.
        if (bindingView.refreshLayout.isLoading()) pageNo--;
        bindingView.refreshLayout.finishLoadMore(false);
        if (loadingDialog.isLoadingShowing()) loadingDialog.dismissLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new BillPresenter(this, this);
        addPresenter(presenter);
    }
}
