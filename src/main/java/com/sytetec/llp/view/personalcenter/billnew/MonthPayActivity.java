/*
 * Shows the current month's unpaid repayment schedules for one contract, lets the user tick
 * entries, and sends the ticked ones to the payment-method screen. The contract number comes from
 * the launch extras under "contrNo", and onCreate then loads the plan through BillPresenter.
 * Results come back through getRepaymentPlan, and failures through onErrorEnd. Each tap on a row
 * flips that schedule's check flag and adjusts the running selectedTotal, which the bottom bar
 * shows. The confirm button puts the checked schedules into a confirmation popup, and confirming
 * it builds the balance list and opens SelectPayWayActivity with the total formatted to two
 * decimals.
 */
package com.sytetec.llp.view.personalcenter.billnew;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.e.a.i_2;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.MonthPayAdapter;
import com.sytetec.llp.databinding.ActivityOrderMonthPayBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.net.netOld.bean.BalanceListBean;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.RepaymentPlanView;
import com.sytetec.llp.wigdet.PayConfirmBottomPopupView;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonthPayActivity extends BaseActivity<ActivityOrderMonthPayBinding> implements RepaymentPlanView, View.OnClickListener {
    private BillPresenter presenter;
    private String contractNo;
    private MonthPayAdapter repaymentAdapter;
    private BillHeaderHelper headerHelper;
    /**
     * Created with the activity itself as context; reloadBills shows it, and getRepaymentPlan,
     * onErrorEnd or the guard in loadBills hide it.
     */
    private LoadingDialog2 loadingDialog = new LoadingDialog2(this);
    /**
     * Sum of the amounts of the currently checked schedules; toggleSchedule keeps it up to date,
     * and it is reset to zero whenever a new plan arrives.
     */
    private double selectedTotal;
    /**
     * Set by collectSelectedBalances when any checked schedule's component ID is "PRINCIPAL", then
     * passed on to the payment screen.
     */
    private boolean hasPrincipal;
    /**
     * Rebuilt by collectSelectedBalances on each payment attempt, with one entry per checked
     * schedule holding its component ID, term and amount.
     */
    private ArrayList<BalanceListBean> balanceList = new ArrayList<>();

    /**
     * Pull-to-refresh reloads without the loading dialog, unlike reloadBills; getRepaymentPlan or
     * onErrorEnd closes the refresh indicator.
     */
    private void onRefresh(RefreshLayout fVar) {
        loadBills();
    }

    private void goToPayment() {
        loadingDialog.showLoading();
        // Java evaluates arguments left to right, so collectSelectedBalances() runs first and
        // refills balanceList and hasPrincipal before those two fields are read in this same call.
        SelectPayWayActivity.startActivityForPayment(MonthPayActivity.this, String.format(Locale.US, "%.2f", selectedTotal), contractNo, collectSelectedBalances(), balanceList, hasPrincipal);
        loadingDialog.hideLoading();
    }

    private void confirmPayment() {
        List<RepaymentPlanBean.SchedulesBean> data = repaymentAdapter.getData();
        ArrayList<RepaymentPlanBean.SchedulesBean> schedulesBeans = new ArrayList<>();
        boolean checked = false;
        // Only checked schedules go into the popup; the checked flag records whether at least one
        // was found.
        for (int i = 0; i < data.size(); i++) {
            RepaymentPlanBean.SchedulesBean bean = data.get(i);
            if (bean.isCheck()) {
                schedulesBeans.add(bean);
                checked = true;
            }
        }

        // With nothing ticked, the popup is not opened and no payment starts.
        if (!checked) {
            i_2.e("请选择要支付的账单");
            return;
        }
        PayConfirmBottomPopupView popupView = new PayConfirmBottomPopupView(this, String.format(Locale.US, "%.2f", selectedTotal), repaymentAdapter.getTermStr(), schedulesBeans);
        new com.lxj.xpopup.XPopup.Builder(this).asCustom(popupView);
        popupView.show();

        // Confirming in the popup is the only path to goToPayment.
        popupView.setConfirmPayListener(() -> goToPayment());
    }

    private void loadBills() {
        // With no contract number or no logged-in user, no request is sent: the dialog is closed
        // and the empty view is shown instead.
        if (!ObjectUtils.isNotEmpty(contractNo) || !LoginUtils.isLogin()) {
            if (loadingDialog.isShowingLoading()) {
                loadingDialog.hideLoading();
            }
            EmptyViewUtils.setEmptyView(repaymentAdapter, MonthPayActivity.this, 2131624114, "当前暂无账单！");
            i_2.e("数据出错");
            return;
        }
        // Passes true here, whereas RepaymentPlanActivity passes false for the same contract
        // request.
        presenter.loadRepaymentPlan(contractNo, true);
    }

    private void toggleSchedule(int position) {
        RepaymentPlanBean.SchedulesBean schedulesBean = repaymentAdapter.getData().get(position);
        if (schedulesBean.isCheck()) { // 取消本账单计算
            // Amounts are strings read with Double.parseDouble, so a non-numeric amount throws
            // NumberFormatException. Example: checking 100.50 and then 200.00 gives 300.50, and
            // unchecking the first leaves 200.00.
            selectedTotal -= Double.parseDouble(schedulesBean.getAmt());
            schedulesBean.setCheck(false);
        } else { // 计算本账单
            selectedTotal += Double.parseDouble(schedulesBean.getAmt());
            schedulesBean.setCheck(true);
        }
        // 列表带一个头部，刷新位置需加1
        repaymentAdapter.notifyItemChanged(position + 1);
        // A total at or below zero is shown as ¥0.00.
        double displayTotal = selectedTotal <= 0 ? 0 : selectedTotal;
        bindingView.tvTotalAmount.setText(String.format("¥%.2f", Math.abs(displayTotal)));
    }

    private String collectSelectedBalances() {
        // Both outputs are reset first, so repeated payment attempts do not pile up entries from
        // earlier selections.
        hasPrincipal = false;
        balanceList.clear();
        String balComptID = "";
        List<RepaymentPlanBean.SchedulesBean> schedulesBeans = repaymentAdapter.getData();
        for (int i = 0; i < schedulesBeans.size(); i++) {
            RepaymentPlanBean.SchedulesBean bean = schedulesBeans.get(i);
            if (bean.isCheck()) {
                balComptID = bean.getBalComptID();
                if ("PRINCIPAL".equals(balComptID)) {
                    hasPrincipal = true;
                }
                BalanceListBean b = new BalanceListBean(bean.getBalComptID(), String.valueOf(bean.getTerm()), bean.getAmt());
                balanceList.add(b);
            }
        }
        // 选中多笔时不返回单个账单类型
        if (balanceList.size() > 1) {
            balComptID = "";
        }
        // Returns the component ID of the single checked schedule, or "" when none or several are
        // checked. For example, one PRINCIPAL row yields "PRINCIPAL" and two rows yield "".
        return balComptID;
    }

    private void reloadBills() {
        // Used for the first load; it shows the blocking dialog that the result or error callback
        // later hides.
        loadingDialog.showLoading();
        loadBills();
    }

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        repaymentAdapter = new MonthPayAdapter();
        headerHelper = new BillHeaderHelper(this);
        bindingView.recyclerView.setAdapter(repaymentAdapter);
        // The header sits at adapter position 0, which is why toggleSchedule refreshes position +
        // 1.
        repaymentAdapter.addHeaderView(headerHelper.createHeaderView("本月待支付", false, ""));
        repaymentAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        bindingView.recyclerView.setAdapter(repaymentAdapter);
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is used; this screen has no paging.
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(MonthPayActivity.this::onRefresh);
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // contractNo stays null if the extra is missing, and loadBills then shows the empty
            // state instead of sending a request.
            contractNo = bundle.getString("contrNo");
        }

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.repaymentBill);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        toggleSchedule(i);
    }

    @Override
    public void getRepaymentPlan(List<RepaymentPlanBean.SchedulesBean> schedulesBeanList, int term, String headerData) {
        // A non-empty list shows the bottom pay bar and hands the term and schedules to the
        // adapter; an empty one shows the empty view and hides the bar.
        if (ObjectUtils.isNotEmpty(schedulesBeanList)) {
            bindingView.layoutBottom.setVisibility(View.VISIBLE);
            repaymentAdapter.setTerm(term, schedulesBeanList);
        } else {
            EmptyViewUtils.setEmptyView(repaymentAdapter, MonthPayActivity.this, 2131624114, "当前暂无账单！");
            bindingView.layoutBottom.setVisibility(View.GONE);
        }
        if (ObjectUtils.isNotEmpty(headerData)) {
            headerHelper.setHeaderData(headerData);
        }
        bindingView.refreshLayout.finishRefresh();
        // The new list replaces the old one, so the running total restarts at zero to match.
        selectedTotal = 0;
        bindingView.tvTotalAmount.setText(String.format("¥%.2f", (double) 0));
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
    public void onClick(View view) {
        // When ClickUtils.isFastDoubleClick reports a repeat for this view ID, the tap is dropped.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_confirm:
                confirmPayment();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are set up before reloadBills because loadBills needs contractNo from initViews
        // and the adapter from initRecyclerView.
        setContentView(R.layout.activity_order_month_pay, false);
        initViews();
        initRefreshLayout();
        initRecyclerView();
        reloadBills();
    }

    @Override
    public void onErrorEnd() {
        bindingView.layoutBottom.setVisibility(View.GONE);
        EmptyViewUtils.setEmptyView(repaymentAdapter, MonthPayActivity.this, 2131624114, "当前暂无账单！");
        if (loadingDialog.isShowingLoading()) {
            loadingDialog.hideLoading();
        }
        // Passing false tells the refresh layout that the refresh failed.
        bindingView.refreshLayout.finishRefresh(false);
    }
}
