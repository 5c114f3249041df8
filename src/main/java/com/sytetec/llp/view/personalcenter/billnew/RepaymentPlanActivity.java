/*
 * Shows the full repayment plan for one contract, read from the "contrNo" extra, under a header
 * labelled with the pending total. The plan is requested from BillPresenter on creation and on
 * pull-to-refresh. It arrives through getRepaymentPlan or onErrorEnd, which fill or empty the
 * list, close the refresh indicator and hide the loading dialog. Unlike the monthly payment
 * screen, this screen sets no item click handling and has no payment path.
 */
package com.sytetec.llp.view.personalcenter.billnew;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.e.a.i_2;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.RepaymentPlanAdapter;
import com.sytetec.llp.databinding.RepaymentPlanBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.RepaymentPlanView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import com.sytetec.llp.login.activity.MonthPayActivity;

public class RepaymentPlanActivity extends BaseActivity<RepaymentPlanBinding> implements RepaymentPlanView {
    private BillPresenter presenter;
    private RepaymentPlanAdapter adapter;
    private String contractNo;
    private LoadingDialog2 loadingDialog = new LoadingDialog2(this);
    private BillHeaderHelper headerHelper;

    private void onBackClick(View v) {
        finish();
    }

    private void loadPlan() {
        // With a missing contract number or no login, no request is sent and the empty view takes
        // the plan's place.
        if (!ObjectUtils.isNotEmpty(contractNo) || !LoginUtils.isLogin()) {
            if (loadingDialog.isShowingLoading()) {
                loadingDialog.hideLoading();
            }
            EmptyViewUtils.setEmptyView(adapter, RepaymentPlanActivity.this, 2131624114, "当前暂无计划！");
            i_2.e("数据出错");
            return;
        }
        // Passes false here, while the month-pay screen passes true for the same call.
        presenter.loadRepaymentPlan(contractNo, false);
    }

    private void refreshPlan() {
        // Used for the first load only; pull-to-refresh calls loadPlan directly, without the
        // dialog.
        loadingDialog.showLoading();
        loadPlan();
    }

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RepaymentPlanAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        headerHelper = new BillHeaderHelper(this);
        // The header's contents are filled in later by setHeaderData once the plan arrives.
        adapter.setHeaderView(headerHelper.createHeaderView("全部待还", true, "还款计划"));
        bindingView.recyclerView.setAdapter(adapter);
    }


    private void initRefreshLayout() {
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(RepaymentPlanActivity.this::onRefresh);
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // contractNo stays null if the extra is absent, which makes loadPlan show the empty
            // state.
            contractNo = bundle.getString("contrNo");
        }

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.repaymentPlan);
    }

    private void onRefresh(RefreshLayout fVar) {
        loadPlan();
    }

    @Override
    public void getRepaymentPlan(List<RepaymentPlanBean.SchedulesBean> schedulesBeanList, int term, String headerData) {
        // An empty list shows the empty view; the adapter and header are only updated when header
        // text is present.
        if (ObjectUtils.isEmpty(schedulesBeanList)) {
            EmptyViewUtils.setEmptyView(adapter, RepaymentPlanActivity.this, 2131624114, "当前暂无计划！");
        }
        if (ObjectUtils.isNotEmpty(headerData)) {
            adapter.setTerm(term, schedulesBeanList);
            headerHelper.setHeaderData(headerData);
        }
        bindingView.refreshLayout.finishRefresh();
        if (loadingDialog.isShowingLoading()) {
            loadingDialog.hideLoading();
        }
    }

    @Override
    public void initPresenter() {
        presenter = new BillPresenter(this, this);
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repayment_plan, false);
        initView();
        initRefreshLayout();
        initRecyclerView();
        refreshPlan();
    }

    @Override
    public void onErrorEnd() {
        EmptyViewUtils.setEmptyView(adapter, RepaymentPlanActivity.this, 2131624114, "当前暂无计划！");
        if (loadingDialog.isShowingLoading()) {
            loadingDialog.hideLoading();
        }
        // Passing false marks the refresh as failed.
        bindingView.refreshLayout.finishRefresh(false);
    }
}
