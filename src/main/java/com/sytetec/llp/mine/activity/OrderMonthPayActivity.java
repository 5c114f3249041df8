/*
 * Shows a customer's unpaid bills, grouped into detail groups, lets the user tick individual
 * bills, and hands the ticked ones to a payment screen. onCreate reads the launch extras, sets up
 * pull-to-refresh and the adapter, then calls requestDetails, which asks MonthPayPresenter for the
 * groups; the answer comes back through getDetailSuccessed or getDetailFailed. Each tick goes
 * through onOrderItemChecked, which applies the 6301 exclusivity rule and recomputes
 * selectedAmount. The pay button runs submitPayment, which collects the ticked bills into a
 * confirmation popup whose confirm action calls goToPay. The orderDetails list is shared with the
 * adapter, so every change to it is followed by notifyDataSetChanged.
 */
package com.sytetec.llp.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.databinding.RefreshListBinding2;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.home.activity.GoToPayActivity;
import com.sytetec.llp.view.personalcenter.selectpay.SelectPayWayNewActivity;
import com.sytetec.llp.mine.adapter.OrderQueryAllAdapter;
import com.sytetec.llp.mine.bean.BizBillOrder;
import com.sytetec.llp.mine.bean.OrderQueryDetailBean;
import com.sytetec.llp.net.netOld.bean.CarBalanceListBean;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.wigdet.OrderPayConfirmBottomPopupView;
import com.scwang.smart.refresh.header.ClassicsHeader;

import toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import contract.MonthPayView;

import presenter.MonthPayPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the MonthPayView that receives presenter results and the click handler for the back
 * and pay buttons.
 */
public class OrderMonthPayActivity extends BaseActivity<RefreshListBinding2> implements MonthPayView, View.OnClickListener {
    private MonthPayPresenter presenter;
    private String refNo;//客户refNo
    private String custId;//客户Id
    /**
     * Only ever set to zero when a load succeeds, and then shown in the selected-amount label.
     */
    private double totalAmount;
    /**
     * Rebuilt from zero on each tick, so it reflects the selection as of the last tick;
     * submitPayment and goToPay read it rather than summing again.
     */
    private double selectedAmount;//选中的金额
    /**
     * Shown by initData and goToPay; dismissed by either presenter callback or after goToPay
     * starts the next screen.
     */
    private LoadingDialog loadingDialog = new LoadingDialog(this);
    private ArrayList<CarBalanceListBean> carBalanceList = new ArrayList<>();
    private String pendingText = "";
    /**
     * isSelected and isSelectDeposit are only ever set true by collectChecked, so submitPayment
     * resets them before each collection.
     */
    private boolean isSelected = false;
    private boolean isSelectDeposit = false;
    private boolean isSelectOther = false;
    private boolean isClearAll = false;
    private boolean isFirstLoad = false;
    private String isMonthly;
    private String applyNo;
    private String depositeType;
    private OrderQueryAllAdapter orderAdapter;
    /**
     * The same list instance is passed to the adapter, so the adapter shows whatever is currently
     * in it.
     */
    private List<OrderQueryDetailBean> orderDetails = new ArrayList<>();


    // 计算全部账单总额
    private String sumTotalAmount() {
        // Adds the amount of every bill in every group the adapter holds, skipping null or empty
        // bill lists; groups of 10.50 + 2.25 and 3.00 give "15.75".
        double total = 0.0;
        List<OrderQueryDetailBean> orderDtls = orderAdapter.getData();
        for (int i = 0; i < orderDtls.size(); i++) {
            List<BizBillOrder> orders = orderDtls.get(i).getBizBillOrderList();
            if (orders != null && orders.size() > 0) {
                for (int y = 0; y < orders.size(); y++) {
                    total += orderDtls.get(i).getBizBillOrderList().get(y).getAmt();
                }
            }
        }
        return String.format("%.2f", total);
    }


    private void initAdapter() {
        ((RefreshListBinding2) bindingView).header.titleText.setText("全部待支付");
        orderAdapter = new OrderQueryAllAdapter(orderDetails);
        // The adapter reports the group index and the bill index within that group, which
        // onOrderItemChecked uses to find the bill in orderDetails.
        orderAdapter.setOnInsideItemClickListener((detailPos, orderPos, order) -> {
            onOrderItemChecked(detailPos, orderPos, order);
        });
        ((RefreshListBinding2) bindingView).recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((RefreshListBinding2) bindingView).recyclerView.setAdapter(orderAdapter);
    }

    /**
     * Pull-to-refresh only; load-more is off because each refresh reloads the whole list.
     */
    private void initRefresh() {
        ((RefreshListBinding2) bindingView).refreshLayout.setEnableLoadMore(false);
        ((RefreshListBinding2) bindingView).refreshLayout.setEnableRefresh(true);
        ((RefreshListBinding2) bindingView).refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        ((RefreshListBinding2) bindingView).refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
    }

    //取消选择账单的行为
    private static void uncheckOrder(BizBillOrder order) {
        order.setCheck(false);
    }

    // 取消选择全部账单的行为
    private static void uncheckAll(OrderQueryDetailBean od) {
        // Tolerates a null or empty bill list, so it can run before empty groups are removed.
        if (ObjectUtils.isNotEmpty(od.getBizBillOrderList()))
            od.getBizBillOrderList().forEach(OrderMonthPayActivity::uncheckOrder);
    }

    // 累计选中金额（选中）
    private void addCheckedAmount(BizBillOrder bizBillOrder) {
        if (bizBillOrder.getCheck()) {
            selectedAmount += bizBillOrder.getAmt();
        }
    }

    //累计选中金额
    private void addCheckedAmounts(OrderQueryDetailBean od) {
        // Unlike uncheckAll, this expects a non-null bill list; that holds because
        // getDetailSuccessed drops groups without bills.
        od.getBizBillOrderList().forEach(bizBillOrder -> addCheckedAmount(bizBillOrder));
    }


    // 切换选中状态；txnCode为6301的账单不能与其他账单同时选中
    private void onOrderItemChecked(int i, int y, BizBillOrder order) {
        // Flips the tapped bill first, then clears whatever bills conflict with the new state.
        boolean isCheck = orderDetails.get(i).getBizBillOrderList().get(y).getCheck();
        if (isCheck) {
            orderDetails.get(i).getBizBillOrderList().get(y).setCheck(false);
        } else {
            orderDetails.get(i).getBizBillOrderList().get(y).setCheck(true);
        }
        // A tap on a bill in a group whose atmType isn't "1" unticks the 6301 bills in the first
        // atmType "1" group; break stops the search after that group.
        if (!"1".equals(orderDetails.get(i).getAtmType())) {
            for (int z = 0; z < orderDetails.size(); z++) {
                if ("1".equals(orderDetails.get(z).getAtmType())) {
                    for (int n = 0; n < orderDetails.get(z).getBizBillOrderList().size(); n++) {
                        if ("6301".equals(orderDetails.get(z).getBizBillOrderList().get(n).getTxnCode())) {
                            orderDetails.get(z).getBizBillOrderList().get(n).setCheck(false);
                        }
                    }

                    break;
                }
            }
        } else {
            // A non-6301 bill in an atmType "1" group has the same effect as above: the 6301 bills
            // there are unticked.
            if (!"6301".equals(orderDetails.get(i).getBizBillOrderList().get(y).getTxnCode())) {
                for (int z = 0; z < orderDetails.size(); z++) {
                    if ("1".equals(orderDetails.get(z).getAtmType())) {
                        for (int n = 0; n < orderDetails.get(z).getBizBillOrderList().size(); n++) {
                            if ("6301".equals(orderDetails.get(z).getBizBillOrderList().get(n).getTxnCode())) {
                                orderDetails.get(z).getBizBillOrderList().get(n).setCheck(false);
                            }
                        }

                        break;
                    }
                }
            } else {
                // Tapping a 6301 bill leaves only 6301 bills ticked. It unticks the other bills in
                // every atmType "1" group and every bill in every other group, with no break. So
                // with a 500.00 deposit ticked, ticking a 20.00 bill elsewhere unticks the deposit
                // and the selection becomes 20.00.
                for (int z = 0; z < orderDetails.size(); z++) {
                    if ("1".equals(orderDetails.get(z).getAtmType())) {
                        for (int n = 0; n < orderDetails.get(z).getBizBillOrderList().size(); n++) {
                            if (!"6301".equals(orderDetails.get(z).getBizBillOrderList().get(n).getTxnCode())) {
                                orderDetails.get(z).getBizBillOrderList().get(n).setCheck(false);
                            }
                        }
                    } else {
                        for (int n = 0; n < orderDetails.get(z).getBizBillOrderList().size(); n++) {
                            orderDetails.get(z).getBizBillOrderList().get(n).setCheck(false);
                        }
                    }

                }
            }
        }
        orderAdapter.notifyDataSetChanged();
        // Resets before summing because addCheckedAmount only adds; otherwise each tap would add
        // to the previous total.
        selectedAmount = 0;
        orderDetails.forEach(this::addCheckedAmounts);
        // The bottom pay bar is hidden when nothing is ticked, and also when the ticked amounts
        // add up to exactly zero.
        if (selectedAmount == 0) {
            ((RefreshListBinding2) bindingView).bottomLayout.setVisibility(View.GONE);
            ((RefreshListBinding2) bindingView).titleText.setText(String.format("¥%.2f", selectedAmount));
        } else {
            ((RefreshListBinding2) bindingView).bottomLayout.setVisibility(View.VISIBLE);
            ((RefreshListBinding2) bindingView).titleText.setText(String.format("¥%.2f", selectedAmount));
        }
    }


    // 刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        requestDetails();
    }

    // 收集选中的支付账单项（选中）
    private void collectChecked(List<BizBillOrder> checkedOrders, BizBillOrder bizBillOrder) {
        // A ticked 6301 bill also sets isSelectDeposit, which sends goToPay down the deposit path.
        if (bizBillOrder.getCheck()) {
            isSelected = true;
            checkedOrders.add(bizBillOrder);
            if ("6301".equals(bizBillOrder.getTxnCode())) {
                isSelectDeposit = true;
            }
        }
    }

    private void collectCheckedFromDetail(List<BizBillOrder> checkedOrders, OrderQueryDetailBean detail) {
        detail.getBizBillOrderList().forEach(bill -> collectChecked(checkedOrders, bill));
    }


    private void goToPay(List<BizBillOrder> order) {
        // With a deposit bill ticked, it opens GoToPayActivity with only the
        // monthly/instalment/apply-number extras, not the ticked bills or their amounts.
        if (isSelectDeposit) {
            Intent intent = new Intent();
            intent.putExtra("isMonthly", isMonthly);
            intent.putExtra("isInstalment", "0");
            intent.putExtra("applyNo", applyNo);
            intent.putExtra("fromPay", "OrderMonthPayActivity");
            ActivityNavigator.startActivityWithIntent(this, GoToPayActivity.class, intent);
        } else {
            loadingDialog.Show();
            PayParameterBean payParameterBean = new PayParameterBean();
            // The transaction amount comes from selectedAmount, while the balance list below is
            // built from the ticked bills passed in.
            payParameterBean.setTxnAmt(selectedAmount);
            payParameterBean.setCustId(custId);
            List<PayParameterBean.BizContentDTO.BalanceListDTO> balanceList = new ArrayList<>();
            balanceList.clear();
            // Each ticked bill becomes one balance entry; its billSeq is sent as the orderId.
            for (int i = 0; i < order.size(); i++) {
                PayParameterBean.BizContentDTO.BalanceListDTO balanceListDTO = new PayParameterBean.BizContentDTO.BalanceListDTO();
                balanceListDTO.setRefOrderNo(order.get(i).getRefOrderNo());
                balanceListDTO.setTxnCode(order.get(i).getTxnCode());
                balanceListDTO.setOrderId(order.get(i).getBillSeq());
                balanceListDTO.setAmt(order.get(i).getAmt());
                balanceList.add(balanceListDTO);
            }
            PayParameterBean.BizContentDTO bizContent = new PayParameterBean.BizContentDTO();
            bizContent.setBalanceList(balanceList);
            payParameterBean.setBizContent(bizContent);
            payParameterBean.setTxnType("PayBill");
            PayParameterBean.PayOrgParamDTO payOrgParam = new PayParameterBean.PayOrgParamDTO();
            payOrgParam.setBody("示例出行-支付费用");
            payOrgParam.setFeeType("");
            payOrgParam.setGoodsTag("");
            payOrgParam.setSpbillCreateIp("");
            payOrgParam.setSubject("支付费用");
            payOrgParam.setTradeType("APP");
            payParameterBean.setPayOrgParam(payOrgParam);
            Intent intent = new Intent();
            intent.putExtra("payParameterBean", payParameterBean);
            intent.putExtra("fromPay", "OrderMonthPayActivity");
            if (isSelectDeposit) {
                intent.putExtra("payStatus", "waitPayDeposit");
                intent.putExtra("depositeType", depositeType);
                intent.putExtra("depositeAmt", order.get(0).getAmt());
                intent.putExtra("isMonthly", isMonthly);
                intent.putExtra("isInstalment", "0");
                intent.putExtra("applyNo", applyNo);
            }
            ActivityNavigator.startActivityWithIntent(this, SelectPayWayNewActivity.class, intent);
            // The dialog is dismissed right after the next activity is started, so it covers only
            // the time spent building the request.
            loadingDialog.dismiss();
        }
    }


    // 处理支付结算（选中）
    private void submitPayment() {
        // Clears flags left from an earlier press, for example a deposit selection that has since
        // been unticked.
        isSelected = false;
        isSelectDeposit = false;
        isSelectOther = false;
        isClearAll = false;
        List<BizBillOrder> checkedOrders = new ArrayList<>();
        checkedOrders.clear();
        orderDetails.forEach(detail ->
                collectCheckedFromDetail(checkedOrders, detail));
        // When no bill is ticked, a toast is shown and no popup opens.
        if (!isSelected) {
            ToastHelper.showShort("请选择要支付的账单");
            return;
        }
        // The popup shows the formatted selectedAmount and the ticked bills. Payment starts only
        // when the user confirms, through the listener set below.
        OrderPayConfirmBottomPopupView popupView = new OrderPayConfirmBottomPopupView(this, String.format("%.2f", selectedAmount), checkedOrders);
        new com.lxj.xpopup.XPopup.Builder(this).asCustom(popupView).show();
        // The lambda captures this call's list, so a later press builds its own list and does not
        // change a popup that is already open.
        popupView.setConfirmPayListener(() -> goToPay(checkedOrders));
    }


    private void requestDetails() {
        // Clearing before the query means getDetailSuccessed's addAll does not duplicate rows, and
        // old bills disappear while the request is running.
        orderDetails.clear();
        orderAdapter.notifyDataSetChanged();
        // Without a refNo, no query is sent and neither callback runs.
        if (ObjectUtils.isNotEmpty(refNo))
            presenter.queryOrderDetails(custId, refNo, "I");
    }


    private void initData() {
        // The dialog is dismissed by whichever presenter callback arrives.
        loadingDialog.Show();
        requestDetails();
    }


    private void initView() {
        // Paired with the unregister call in onDestroy; the registration lets onMoonEvent receive
        // reload events.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            refNo = extras.getString("refNo");
            custId = extras.getString("custId");
            isMonthly = extras.getString("isMonthly");
            applyNo = extras.getString("applyNo");
            depositeType = extras.getString("depositeType");

        }

        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.pay_tv).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.bill_pay);
    }

    /**
     * Hides the list, the total and the pay bar and shows rootLayout. finishRefresh(false) ends a
     * pull-to-refresh as failed.
     */
    @Override
    public void getDetailFailed(String s) {
        ((RefreshListBinding2) bindingView).bottomLayout.setVisibility(View.GONE);
        ((RefreshListBinding2) bindingView).header.totalLayout.setVisibility(View.GONE);
        ((RefreshListBinding2) bindingView).recyclerView.setVisibility(View.GONE);
        ((RefreshListBinding2) bindingView).rootLayout.setVisibility(View.VISIBLE);
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
        ((RefreshListBinding2) bindingView).refreshLayout.finishRefresh(false);
    }

    @Override
    public void getDetailSuccessed(List<OrderQueryDetailBean> detail) {
        // A null or empty result shows rootLayout instead of the list.
        if (ObjectUtils.isNotEmpty(detail)) {
            orderDetails.addAll(detail);
            // Every bill starts unticked after a load, so a reload never keeps an earlier
            // selection.
            orderDetails.forEach(OrderMonthPayActivity::uncheckAll);
            // An explicit Iterator is used because removing items from orderDetails inside a
            // for-each loop would throw ConcurrentModificationException.
            Iterator<OrderQueryDetailBean> iterator = orderDetails.iterator();
            while (iterator.hasNext()) {
                OrderQueryDetailBean orderBean = iterator.next();
                // Groups with an empty or null bill list are dropped.
                if (orderBean.getBizBillOrderList() == null || orderBean.getBizBillOrderList().size() == 0)
                    iterator.remove();
            }
            // The total is computed after empty groups are removed, from the adapter data, which
            // is orderDetails.
            orderAdapter.notifyDataSetChanged();
            ((RefreshListBinding2) bindingView).header.totalAmountText.setText(sumTotalAmount());
            ((RefreshListBinding2) bindingView).header.totalLayout.setVisibility(View.VISIBLE);
            ((RefreshListBinding2) bindingView).recyclerView.setVisibility(View.VISIBLE);
            ((RefreshListBinding2) bindingView).rootLayout.setVisibility(View.GONE);
        } else {
            ((RefreshListBinding2) bindingView).header.totalLayout.setVisibility(View.GONE);
            ((RefreshListBinding2) bindingView).recyclerView.setVisibility(View.GONE);
            ((RefreshListBinding2) bindingView).rootLayout.setVisibility(View.VISIBLE);
        }
        ((RefreshListBinding2) bindingView).bottomLayout.setVisibility(View.GONE);
        ((RefreshListBinding2) bindingView).refreshLayout.finishRefresh();
        // Since every bill was just unticked, the pay bar is hidden and the selected label reads
        // ¥0.00.
        totalAmount = 0.00;
        ((RefreshListBinding2) bindingView).titleText.setText(String.format("¥%.2f", totalAmount));
        if (loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its view, and addPresenter hands it to BaseActivity.
        presenter = new MonthPayPresenter(this, this);
        addPresenter(presenter);
    }

    /***********订阅的刷新方法***************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        // Both event strings reload the list; MAIN thread mode keeps the view updates on the UI
        // thread, and other strings are ignored.
        switch (event) {
            case "RefreshOrderMonthPayActivity":
                requestDetails();
                break;
            case "updateDepositePayTypeSuccessed":
                requestDetails();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Quick repeated taps are ignored, which keeps one press of pay from opening several
        // confirmation popups.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_back:
                OrderMonthPayActivity.this.finish();
                break;
            case R.id.pay_tv:
                submitPayment();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_month_pay, false);
        // Order matters here: initView must read refNo/custId before initData queries with them,
        // and initAdapter must run before initData because requestDetails calls
        // orderAdapter.notifyDataSetChanged.
        initView();
        initRefresh();
        initAdapter();
        initData();
    }
}
