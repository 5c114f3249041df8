/*
 * Shows the repayment schedule of one contract in a pull-to-refresh list whose header carries the
 * total still owed. onCreate reads the contract number from the contrNo extra, sets up refresh and
 * the adapter with its header, then shows the loading dialog and requests the plan. The presenter
 * answers through getRepaymentPlan or onErrorEnd; both end the refresh and dismiss the dialog. A
 * pull to refresh repeats the same request.
 */
package com.sytetec.llp.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.login.adapter.RepaymentPlanAdapter;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;
import com.sytetec.llp.wigdet.BillHeaderViewTool;
import com.sytetec.llp.wigdet.LoadingDialog;

import app.databinding.RecyclerRefreshBinding2;

import java.util.List;

import toast.ToastUtils;

import billview.MonthPayView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.EmptyViewHelper;
import app.util.LoginUtils;

import presenter.MonthPayPresenter;

/**
 * @Description: 还款计划Activity
 */
public class RepaymentPlanActivity extends BaseActivity<RecyclerRefreshBinding2> implements MonthPayView {

    private MonthPayPresenter presenter;
    private String contractNo;
    private RepaymentPlanAdapter planAdapter;
    /**
     * Built during field initialization, before onCreate runs, with the activity as its owner.
     */
    private LoadingDialog loadingDialog = new LoadingDialog(this);
    private BillHeaderViewTool headerTool;

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        planAdapter = new RepaymentPlanAdapter();

        // Kept in a field so that getRepaymentPlan can later write the outstanding amount into the
        // same header.
        headerTool = new BillHeaderViewTool(this);
        planAdapter.setHeaderView(headerTool.getBillHeader("全部待还", true, "还款计划"));
        bindingView.recyclerView.setAdapter(planAdapter);
    }

    private void initRefresh() {
        // Load-more is off because a refresh fetches the whole plan at once.
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> RepaymentPlanActivity.this.onRefreshLoad(refreshLayout));
    }

    private void onRefreshLoad(RefreshLayout refreshLayout) {
        loadRepaymentPlan();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void loadRepaymentPlan() {
        // Requests only when contractNo passes ObjectUtils.isNotEmpty and the user is logged in. Otherwise no
        // callback will arrive, so the dialog shown by initData must be dismissed here.
        if (ObjectUtils.isNotEmpty(contractNo) && LoginUtils.isLoggedIn()) {
            presenter.getRepaymentPlan(contractNo, false);
        } else {
            if (loadingDialog.isShow()) {
                loadingDialog.dismiss();
            }
            EmptyViewHelper.setEmptyState(planAdapter, this, 2131624055, "当前暂无计划！");
            // Both a missing contract number and a logged-out user reach this branch and get the
            // same toast.
            ToastUtils.show("数据出错");
        }
    }

    private void initData() {
        // Shown before the request; every outcome of loadRepaymentPlan and of the presenter
        // callbacks dismisses it.
        loadingDialog.Show();
        loadRepaymentPlan();
    }

    private void initView() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Stays null without extras, which sends loadRepaymentPlan into its error branch.
            contractNo = bundle.getString("contrNo");
        }

        findViewById(R.id.iv_icon_first).setOnClickListener(view -> RepaymentPlanActivity.this.onBackClick(view));
        ((TextView) findViewById(R.id.tv_title_second)).setText(R.string.month_plan);
    }

    @Override
    public void getRepaymentPlan(List<RepaymentPlanBean.SchedulesBean> list, int unFinishTerm, String unFinishAmount) {
        // The empty view and the data update are independent. Only the ObjectUtils.isNotEmpty check on unFinishAmount
        // decides whether the list and header money are set.
        if (ObjectUtils.isEmpty(list)) {
            EmptyViewHelper.setEmptyState(planAdapter, this, 2131624055, "当前暂无计划！");
        }
        if (ObjectUtils.isNotEmpty(unFinishAmount)) {
            // The adapter gets the count of unfinished terms together with the schedule rows.
            planAdapter.setTerm(unFinishTerm, list);
            headerTool.setHeaderMoney(unFinishAmount);
        }

        // Called on the first load as well as after a pull, so the refresh header is reset either
        // way.
        bindingView.refreshLayout.finishRefresh();
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initPresenter() {
        presenter = new MonthPayPresenter(RepaymentPlanActivity.this, this);
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_plan, false);
        initView();
        initRefresh();
        initRecyclerView();
        initData();
    }

    @Override
    public void onErrorEnd() {
        EmptyViewHelper.setEmptyState(planAdapter, this, 2131624055, "当前暂无计划！");

        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }

        // Passing false ends the refresh as failed instead of successful.
        bindingView.refreshLayout.finishRefresh(false);
    }
}
