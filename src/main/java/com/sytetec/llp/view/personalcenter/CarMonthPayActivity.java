/*
 * Shows the unpaid bills for one vehicle, identified by the "carNo" extra. The user ticks bills, a
 * running total of the ticked amounts is kept, and the selection is handed to
 * SelectPayWayActivity. BillPresenter.getCarRepaymentList fills the adapter, and a header from
 * BillHeaderHelper shows the sum of all listed amounts. Each tap toggles an item's check flag and
 * adds or subtracts its amt from totalAmount; every reload resets that total to zero. Pay opens a
 * confirmation popup whose confirm listener builds the balance list and starts the payment screen.
 * Amounts are strings parsed with Double.parseDouble, so a non-numeric amt throws
 * NumberFormatException.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.e.a.i_2;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.CarMonthPayAdapter;
import com.sytetec.llp.databinding.ActivityOrderMonthPayBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.net.netOld.bean.CarBalanceListBean;
import com.sytetec.llp.net.netOld.bean.CarPayBean;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.CarMonthPayView;
import com.sytetec.llp.view.customview.CarPayConfirmBottomPopupView;
import com.sytetec.llp.view.personalcenter.billnew.BillHeaderHelper;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CarMonthPayActivity extends BaseActivity<ActivityOrderMonthPayBinding> implements CarMonthPayView, View.OnClickListener {
    private BillHeaderHelper headerView;
    private CarMonthPayAdapter adapter;
    private BillPresenter presenter;
    private String carNo;
    /**
     * Sum of the checked items' amounts, updated incrementally in toggleItem rather than
     * recomputed. It is reset to 0 each time a list arrives.
     */
    private double totalAmount;
    private LoadingDialog2 loadingDialog = new LoadingDialog2(this);

    /**
     * Rebuilt by buildBalanceList just before the payment screen starts, and passed to it.
     */
    private ArrayList<CarBalanceListBean> selectedBalances = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_month_pay, false);

        // initViews reads carNo before refreshData uses it. initRecycler must also run before
        // refreshData, since the response callbacks use adapter and headerView.
        initViews();
        initRefresh();
        initRecycler();
        refreshData();

    }

    @Override
    public void initPresenter() {
        addPresenter(presenter = new BillPresenter(this, this));
    }

    private void refreshData() {
        loadingDialog.showLoading();
        loadRepayment();
    }

    private void loadRepayment() {
        // No request is made while carNo is null or empty.
        if (ObjectUtils.isNotEmpty(carNo)) {
            presenter.getCarRepaymentList(carNo);
        }
    }

    @Override
    public void getCarRepaymentList(List<CarPayBean> data) {
        // A non-empty list shows the bottom pay bar and writes the sum of all amounts into the
        // header. An empty list shows the empty view and hides the bar.
        if (ObjectUtils.isNotEmpty(data)) {
            bindingView.layoutBottom.setVisibility(View.VISIBLE);
            adapter.setNewData(data);
            headerView.setTotalAmount(totalText());
        } else {
            EmptyViewUtils.setEmptyView(adapter, this, R.drawable.noparkinginfo, "当前无支付信息！");
            bindingView.layoutBottom.setVisibility(View.GONE);
        }
        bindingView.refreshLayout.finishRefresh();
        // Fresh data starts with nothing counted as selected, so the displayed total restarts at
        // ¥0.00.
        totalAmount = 0;
        bindingView.tvTotalAmount.setText(String.format("¥%.2f", totalAmount));
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public void onErrorEnd() {
        bindingView.layoutBottom.setVisibility(View.GONE);
        EmptyViewUtils.setEmptyView(adapter, this, R.drawable.noparkinginfo, "当前无支付信息！");
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissLoading();
        }
        bindingView.refreshLayout.finishRefresh(false);
    }

    private void initRecycler() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarMonthPayAdapter();
        headerView = new BillHeaderHelper(this);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.addHeaderView(headerView.createHeaderView("全部待支付", false, ""));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        bindingView.recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    /**
     * Adds every listed amount, not only checked ones. For example, "12.50" and "7.5" give 20.0,
     * returned as "20.00"; a sum at or below zero becomes "0.00". Locale.US keeps '.' as the
     * decimal separator.
     */
    private String totalText() {
        double total = 0.0;
        List<CarPayBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            total += Double.parseDouble(data.get(i).getAmt());
        }
        total = total <= 0 ? 0 : total;
        return String.format(Locale.US, "%.2f", total);
    }

    private void initViews() {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            carNo = extra.getString("carNo");
        }

        findViewById(R.id.ivHeaderBack).setOnClickListener(this);
        findViewById(R.id.tvPay).setOnClickListener(this);

        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.car_month_pay);
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view id are ignored.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivHeaderBack:
                finish();
                break;
            case R.id.tvPay:
                onPayClick();
                break;
            default:
                break;
        }
    }

    private void onPayClick() {
        // Collects the checked items; with none checked, the method stops before any popup is
        // shown.
        List<CarPayBean> data = adapter.getData();
        boolean isSelected = false;
        ArrayList<CarPayBean> selectedData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CarPayBean item = data.get(i);
            if (item.isCheck()) {
                isSelected = true;
                selectedData.add(item);
            }
        }

        if (!isSelected) {
            i_2.e("请选择要支付的账单");
            return;
        }

        // The popup shows totalAmount, the incrementally kept total of checked items.
        CarPayConfirmBottomPopupView payConfirmBottomPopupView = new CarPayConfirmBottomPopupView(this, String.format(Locale.US, "%.2f", totalAmount), selectedData);
        new XPopup.Builder(this)
                .asCustom(payConfirmBottomPopupView);
        payConfirmBottomPopupView.show();
        // Nothing proceeds until the popup's confirm listener fires, and then goToPay receives the
        // items collected above.
        payConfirmBottomPopupView.setConfirmPayListener(() -> {
            goToPay(selectedData);
        });
    }

    /**
     * An order id is passed only when exactly one bill is selected; otherwise it is "". Java
     * evaluates arguments left to right, so buildBalanceList refills selectedBalances before that
     * same list is passed.
     */
    private void goToPay(ArrayList list) {

        loadingDialog.showLoading();
        String id = "";
        if (list.size() == 1) {
            id = ((CarPayBean) list.get(0)).getOrderId();
        }

        SelectPayWayActivity.startActivityForCarPayment(this, String.format(Locale.US, "%.2f", totalAmount), id, buildBalanceList(), selectedBalances);
        // The dialog is dismissed right after the payment activity is started, not when it
        // returns.
        loadingDialog.dismissLoading();

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRepayment();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        toggleItem(position);
    }

    /**
     * Example: with the total at 0, tapping an item with amt "30.00" makes it 30.0 and checks it;
     * tapping it again makes it 0.0 and unchecks it.
     */
    private void toggleItem(int position) {
        CarPayBean item = adapter.getData().get(position);
        if (item.isCheck()) {
            totalAmount -= Double.parseDouble(item.getAmt());
            item.setCheck(false);
        } else {
            totalAmount += Double.parseDouble(item.getAmt());
            item.setCheck(true);
        }
        // the list has a header view, so item positions are shifted by one
        adapter.notifyItemChanged(position + 1);
        // Adding and then subtracting parsed doubles can leave a tiny negative remainder such as
        // -1e-17, which would format as "-0.00". Clamping at 0 keeps the display at ¥0.00.
        double a = totalAmount <= 0 ? 0 : totalAmount;

        bindingView.tvTotalAmount.setText(String.format("¥%.2f", (double) Math.abs(a)));
    }

    /**
     * Fills selectedBalances with one entry per checked item. It returns that item's balComptID
     * only when exactly one is checked; with several checked, or none, it returns "".
     */
    private String buildBalanceList() {
        selectedBalances.clear();
        List<CarPayBean> data = adapter.getData();
        String id = "";
        for (int i = 0; i < data.size(); i++) {
            CarPayBean bean = data.get(i);
            if (bean.isCheck()) {
                id = bean.getBalComptID();
                CarBalanceListBean item = new CarBalanceListBean(bean.getBalComptID(), bean.getOrderId(), String.valueOf(bean.getAmt()));
                selectedBalances.add(item);
            }
        }

        if (selectedBalances.size() > 1) {
            return "";
        }

        return id;

    }
}
