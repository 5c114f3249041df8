/*
 * Shows the monthly repayment schedule for the contract number passed in the "contrNo" extra,
 * loaded through MonthPayPresenter, which calls back getRepaymentPlan or onErrorEnd. Tapping a row
 * toggles its check and updates a running total kept in totalAmount. The pay button opens a
 * confirmation popup; confirming collects the checked rows into balance entries and starts
 * SelectPayWayActivity. Pull-to-refresh reloads the plan and resets the total to zero.
 */
package com.sytetec.llp.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.login.adapter.MonthPayAdapter;
import com.sytetec.llp.net.netOld.bean.BalanceListBean;
import com.sytetec.llp.net.netOld.bean.RepaymentPlanBean;
import com.sytetec.llp.wigdet.BillHeaderViewTool;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.wigdet.PayConfirmBottomPopupView;

import app.util.ClickThrottle;
import app.util.EmptyViewHelper;
import app.util.LoginUtils;

import app.databinding.MonthPayBinding;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

import billview.MonthPayView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import presenter.MonthPayPresenter;

import dialog.DialogFactory;

/**
 * 月度账单
 *
 */

public class MonthPayActivity extends BaseActivity<MonthPayBinding> implements MonthPayView, View.OnClickListener {


    private MonthPayAdapter adapter;
    private BillHeaderViewTool headerTool;
    private MonthPayPresenter presenter;
    /**
     * Created in a field initializer, so it exists before onCreate runs.
     */
    private LoadingDialog loadingDialog = new LoadingDialog(this);

    /**
     * Read from the "contrNo" extra in initView; stays null when the extra is missing, so
     * loadRepaymentPlan shows the empty state.
     */
    private String contractNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_pay, false);
        initView();
        initRefresh();
        initRecycler();
        initData();
    }


    private void initRecycler() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MonthPayAdapter();
        headerTool = new BillHeaderViewTool(this);

        // Because a header sits above the rows, a row's adapter position is its data index plus
        // one; toggleItem relies on this.
        adapter.addHeaderView(headerTool.getBillHeader("本月待支付", false, ""));
        adapter.setOnItemClickListener(this::onItemClick);
        bindingView.recyclerView.setAdapter(adapter);


    }

    /**
     * toggleItem uses this position as an index into adapter.getData().
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        toggleItem(position);
    }

    private void initRefresh() {
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRepaymentPlan();
    }

    /**
     * Rebuilds selectedBalances and hasPrincipal from the checked rows. It returns the component
     * ID only when exactly one row is checked and "" otherwise; for example, one "PRINCIPAL" row
     * returns "PRINCIPAL" with hasPrincipal true, while two rows return "".
     */
    private String collectSelectedPayType() {
        String repayType = "";
        hasPrincipal = false;
        selectedBalances.clear();

        List<RepaymentPlanBean.SchedulesBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            RepaymentPlanBean.SchedulesBean bean = data.get(i);
            if (bean.isCheck()) {
                repayType = bean.getBalComptID();
                if ("PRINCIPAL".equals(repayType)) {
                    hasPrincipal = true;
                }
                BalanceListBean balanceListBean = new BalanceListBean(
                        bean.getBalComptID(),
                        String.valueOf(bean.getTerm()),
                        bean.getAmt()
                );
                selectedBalances.add(balanceListBean);
            }
        }
        if (selectedBalances.size() > 1) {
            repayType = "";
        }
        return repayType;
    }

    /**
     * totalAmount is changed by toggleItem and reset after each load. hasPrincipal and
     * selectedBalances are filled only by collectSelectedPayType.
     */
    private double totalAmount;
    private boolean hasPrincipal;
    private ArrayList<BalanceListBean> selectedBalances = new ArrayList<>();

    private void goPayment() {
        loadingDialog.Show();
        String money = String.format("%.2f", totalAmount);
        // This must run before the payment start, because it fills selectedBalances and
        // hasPrincipal, which are passed along with it.
        String balComptID = collectSelectedPayType();
        SelectPayWayActivity.startActivityForPayment(this, money, contractNo, balComptID, selectedBalances, hasPrincipal);
        loadingDialog.dismiss();
    }

    /**
     * Stops with a toast when no row is checked; otherwise the popup gets the formatted total, for
     * example 120.5 → "120.50", along with the checked rows. goPayment runs only after the user
     * confirms.
     */
    private void showPayConfirm() {
        List<RepaymentPlanBean.SchedulesBean> data = adapter.getData();
        ArrayList<RepaymentPlanBean.SchedulesBean> selectedPayList = new ArrayList<>();
        boolean isCheck = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                selectedPayList.add(data.get(i));
                isCheck = true;
            }
        }
        if (!isCheck) {
            ToastUtils.show("请选择要支付的账单");
            return;
        }

        String money = String.format("%.2f", totalAmount);

        PayConfirmBottomPopupView popupView =
                new PayConfirmBottomPopupView(this, money, adapter.getTermStr(), selectedPayList);
        new DialogFactory.PopupBuilder(this).setCustomView(popupView).show();

        popupView.setConfirmPayListener(this::goPayment);
    }

    /**
     * Requests the plan only with a contract number and a logged-in user. Otherwise it dismisses
     * the dialog, shows the empty state and a toast.
     */
    private void loadRepaymentPlan() {
        if (ObjectUtils.isNotEmpty(contractNo) && LoginUtils.isLoggedIn()) {
            presenter.requestRepaymentPlan(contractNo, true);
        } else {
            if (loadingDialog.isShow())
                loadingDialog.dismiss();
            EmptyViewHelper.setEmptyState(adapter, this, R.mipmap.kong, "当前暂无账单！");
            ToastUtils.show("数据出错");
        }
    }

    /**
     * Adds or subtracts the row's parsed amount. For example, checking "100.50" and "20.00" gives
     * 120.50, and unchecking the first leaves 20.00. A non-positive total, such as floating-point
     * drift after unchecking everything, shows as 0.
     */
    private void toggleItem(int position) {
        List<RepaymentPlanBean.SchedulesBean> datas = adapter.getData();
        RepaymentPlanBean.SchedulesBean schedulesBean = datas.get(position);
        if (schedulesBean.isCheck()) {
            totalAmount -= Double.parseDouble(schedulesBean.getAmt());
            schedulesBean.setCheck(false);
        } else {
            totalAmount += Double.parseDouble(schedulesBean.getAmt());
            schedulesBean.setCheck(true);
        }

        // Uses position + 1 to skip the header row.
        adapter.notifyItemChanged(position + 1);
        double displayAmount = totalAmount <= 0 ? 0 : totalAmount;

        //由于0与-0不一样，需绝对值
        bindingView.totalAmountText.setText(String.format("¥%.2f", Math.abs(displayAmount)));
    }

    /**
     * The dialog is dismissed by getRepaymentPlan, onErrorEnd, or the no-contract branch of
     * loadRepaymentPlan.
     */
    private void initData() {
        loadingDialog.Show();
        loadRepaymentPlan();
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) contractNo = extras.getString("contrNo");
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.monthBill);
    }

    /**
     * The presenter is registered with the base class through addPresenter.
     */
    @Override
    public void initPresenter() {
        presenter = new MonthPayPresenter(this, this);
        addPresenter(presenter);
    }

    /**
     * A non-empty list shows the bottom pay bar and fills the adapter; an empty list shows the
     * empty state and hides the bar. The header amount changes only when the string is non-empty.
     * The total and its label go back to zero after every load.
     */
    @Override
    public void getRepaymentPlan(List<RepaymentPlanBean.SchedulesBean> schedulesBeanList,
                                 int prjTermPhases,
                                 String outTotalAmtStr) {

        if (ObjectUtils.isNotEmpty(schedulesBeanList)) {
            bindingView.bottomLayout.setVisibility(View.VISIBLE);
            adapter.setTerm(prjTermPhases, schedulesBeanList);
        } else {
            EmptyViewHelper.setEmptyState(adapter, this, R.mipmap.kong, "当前暂无账单！");
            bindingView.bottomLayout.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(outTotalAmtStr)) {
            headerTool.setHeaderMoney(outTotalAmtStr);
        }
        bindingView.refreshLayout.finishRefresh();
        totalAmount = 0;
        bindingView.totalAmountText.setText(String.format("¥%.2f", 0.0));
        if (loadingDialog.isShow())
            loadingDialog.dismiss();
    }

    /**
     * Passing false to finishRefresh marks the refresh as failed.
     */
    @Override
    public void onErrorEnd() {
        bindingView.bottomLayout.setVisibility(View.GONE);
        EmptyViewHelper.setEmptyState(adapter, this, R.mipmap.kong, "当前暂无账单！");
        if (loadingDialog.isShow())
            loadingDialog.dismiss();
        bindingView.refreshLayout.finishRefresh(false);
    }


    @Override
    public void onClick(View v) {
        // Drops taps that come too quickly, so one press cannot open two popups or finish twice.
        if (ClickThrottle.isFastClick()) return;
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_pay:
                showPayConfirm();
                break;
        }
    }
}
