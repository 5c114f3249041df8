/*
 * Loads the pending repayment items for one order reference taken from the launching intent. The
 * user checks items to build a running total, confirms them in a bottom popup, and is then sent to
 * SelectPayWayNewActivity with a fully built PayParameterBean. totalAmount is state that grows and
 * shrinks with each toggle and is reset to zero whenever a list result arrives. The header shows
 * the sum of all listed items, and the bottom bar shows the sum of the checked ones. Loads come
 * from onCreate, pull-to-refresh and the "RefreshOrderMonthPayActivity" EventBus string.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.billaddpter.OrderMonthPayAdapter;
import com.sytetec.llp.databinding.ActivityOrderMonthPayBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.BillPresenter;
import com.sytetec.llp.net.netOld.bean.OrderPayBean;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.EmptyViewUtils;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.customview.OrderPayConfirmBottomPopupView;
import com.sytetec.llp.view.callbacks.OrderMonthPayView;
import com.sytetec.llp.view.personalcenter.billnew.BillHeaderHelper;
import com.sytetec.llp.view.personalcenter.selectpay.SelectPayWayNewActivity;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import lib.toast.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderMonthPayActivity extends BaseActivity<ActivityOrderMonthPayBinding> implements OrderMonthPayView, View.OnClickListener {
    private OrderMonthPayAdapter adapter;
    private BillPresenter presenter;
    /**
     * Running sum of the checked items' amounts, changed only by toggleItemCheck and reset to 0.00
     * in getOrderRepaymentList. Both the popup and the payment request read it.
     */
    private double totalAmount;

    private BillHeaderHelper headerView;

    private String refNo;
    private LoadingDialog2 loadingDialog = new LoadingDialog2(this);

    public OrderMonthPayActivity() {
        new ArrayList<>();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestRepaymentList();
    }

    /**
     * Called only from the popup's confirm listener, so selectedList has at least one entry. The
     * first selected item's customer ID is used for the whole payment.
     */
    private void goToPay(ArrayList<OrderPayBean> selectedList) {
        loadingDialog.show();
        if (selectedList.size() == 1) {
            String temp = selectedList.get(0).getOrderId();
        }

        // 创建一个支付参数的JavaBean对象
        PayParameterBean payParameterBean = new PayParameterBean();

        // 设置支付金额，totalAmount是一个double类型的变量，表示支付的总金额
        payParameterBean.setTxnAmt(totalAmount);

        // 设置客户ID，用于标识支付的用户
        payParameterBean.setCustId(selectedList.get(0).getCustId());

// 创建一个存储余额对象的列表，初始化为空
        List<PayParameterBean.BizContentDTO.BalanceListDTO> balanceListDTOS = new ArrayList<>();
        balanceListDTOS.clear();

// 根据订单列表创建余额对象，并将其添加到balanceListDTOS列表中
        for (int i = 0; i < selectedList.size(); i++) {
            // One balance entry per selected item: its reference order number, its balComptID as
            // the transaction code, its order ID and its amount.
            PayParameterBean.BizContentDTO.BalanceListDTO balanceListDTO = new PayParameterBean.BizContentDTO.BalanceListDTO();

            // 设置关联订单号，用于标识与支付相关联的订单
            balanceListDTO.setRefOrderNo(selectedList.get(i).getRefOrderNo());

            // 设置账单业务，用于标识支付的业务类型
            balanceListDTO.setTxnCode(selectedList.get(i).getBalComptID());

            // 设置订单ID，用于标识支付的订单
            balanceListDTO.setOrderId(selectedList.get(i).getOrderId());

            // 设置支付金额
            balanceListDTO.setAmt(selectedList.get(i).getAmt());

            // 将余额对象添加到余额列表中
            balanceListDTOS.add(balanceListDTO);
        }

// 创建一个业务内容对象，并将余额列表设置为该对象的余额列表属性
        PayParameterBean.BizContentDTO bizContentDTO = new PayParameterBean.BizContentDTO();
        bizContentDTO.setBalanceList(balanceListDTOS);

// 将业务内容对象设置为支付参数对象的业务内容属性
        payParameterBean.setBizContent(bizContentDTO);

// 设置交易类型，用于标识支付的类型
        payParameterBean.setTxnType("PayBill");

// 创建一个支付组织参数对象
        PayParameterBean.PayOrgParamDTO payOrgParamDTO = new PayParameterBean.PayOrgParamDTO();

// 设置支付的商品描述和主题
        payOrgParamDTO.setBody("安驰出行-支付费用");
        payOrgParamDTO.setFeeType("");
        payOrgParamDTO.setGoodsTag("");
        payOrgParamDTO.setSpbillCreateIp("");
        payOrgParamDTO.setSubject("支付费用");
        payOrgParamDTO.setTradeType("APP");

// 将支付组织参数对象设置为支付参数对象的支付组织参数属性
        payParameterBean.setPayOrgParam(payOrgParamDTO);

        Intent intent = new Intent();
        // rentFee carries the same totalAmount already set as txnAmt; fromPay names this screen as
        // the origin.
        intent.putExtra("rentFee", totalAmount);
        intent.putExtra("payParameterBean", payParameterBean);
        intent.putExtra("fromPay", "OrderMonthPayActivity");
        IntentUtils.startActivity(mContext, SelectPayWayNewActivity.class, intent);

        loadingDialog.dismiss();

    }

    /**
     * Collects the checked items in list order. With none checked, a toast is shown and no popup
     * opens.
     */
    private void showConfirmPopup() {
        List<OrderPayBean> list = adapter.getData();
        ArrayList<OrderPayBean> selectedList = new ArrayList<>();
        boolean hasSelected = false;
        for (int i = 0; i < list.size(); i++) {
            OrderPayBean bean = list.get(i);
            if (bean.isCheck()) {
                selectedList.add(bean);
                hasSelected = true;
            }
        }
        if (!hasSelected) {
            ToastUtils2.showToast("请选择要支付的账单");
            return;
        }

        OrderPayConfirmBottomPopupView orderPayConfirmBottomPopupView = new OrderPayConfirmBottomPopupView(this,
                String.format(Locale.US, "%.2f", totalAmount), selectedList);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.asCustom(orderPayConfirmBottomPopupView);
        orderPayConfirmBottomPopupView.show();
        // The confirm listener captures this exact selection, so goToPay pays for the items
        // checked when the popup was opened.
        orderPayConfirmBottomPopupView.setConfirmPayListener(() -> goToPay(selectedList));
    }

    private void requestRepaymentList() {
        // No request is made when refNo is null or empty, for example when the screen was opened
        // without the extra.
        if (ObjectUtils.isNotEmpty(refNo)) {
            presenter.loadRepayments(refNo);
        }
    }

    /**
     * Adjusts the running total by the item's amount. Starting at 0, checking 120.50 gives 120.50,
     * checking 30.00 gives 150.50, and unchecking 120.50 leaves 30.00.
     */
    private void toggleItemCheck(int position) {
        OrderPayBean bean = adapter.getData().get(position);
        if (bean.isCheck()) {
            totalAmount -= bean.getAmt();
            bean.setCheck(false);
        } else {
            totalAmount += bean.getAmt();
            bean.setCheck(true);
        }
        // Position 0 of the adapter is the header view, so the data position is shifted by one to
        // redraw the right row.
        adapter.notifyItemChanged(position + 1);
        // Values at or below zero, such as a tiny negative left by floating-point subtraction, are
        // shown as 0.00.
        double shownValue = totalAmount <= 0.00 ? 0.00 : totalAmount;
        bindingView.tvTotalAmount.setText(String.format("¥%.2f", Math.abs(shownValue)));
    }

    /**
     * Sums every listed item whether checked or not, clamping at zero, for the header's total. For
     * example, items of 50 and 70.5 give "120.50".
     */
    private String getTotalAmountText() {
        List<OrderPayBean> list = adapter.getData();
        double sum = 0.00;
        for (int i = 0; i < list.size(); i++) {
            sum = sum + list.get(i).getAmt();
        }
        return String.format(Locale.US, "%.2f", sum <= 0.00 ? 0.00 : sum);
    }

    private void reloadData() {
        loadingDialog.show();
        requestRepaymentList();
    }

    private void initRecyclerView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderMonthPayAdapter();
        headerView = new BillHeaderHelper(this);
        bindingView.recyclerView.setAdapter(adapter);
        // The header occupies the first adapter row, which is why toggleItemCheck offsets by one.
        adapter.addHeaderView(headerView.createHeader("全部待支付", false, ""));
        adapter.setOnItemClickListener((itemAdapter, view, position) -> onItemClick(itemAdapter, view, position));
        bindingView.recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void initViews() {
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras refNo stays null, and requestRepaymentList then never loads anything.
            refNo = bundle.getString("refNo");
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_click_pay).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_main_title)).setText(R.string.bill_pay);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        toggleItemCheck(position);
    }

    @Override
    public void getOrderRepaymentList(List<OrderPayBean> list) {
        if (ObjectUtils.isNotEmpty(list)) {
            bindingView.layoutBottom.setVisibility(View.VISIBLE);
            adapter.setNewData(list);
            // Updates the header once the new data is in place, since the sum is read from the
            // adapter.
            headerView.setTotal(getTotalAmountText());
        } else {
            // 空数据图片
            EmptyViewUtils.showEmptyView(adapter, this,
                    2131624114, "当前无支付信息！");
            bindingView.layoutBottom.setVisibility(View.GONE);
        }
        bindingView.refreshLayout.finishRefresh();
        // The selected total is reset because the list has been replaced, keeping totalAmount and
        // the label in step.
        totalAmount = 0.00;
        bindingView.tvTotalAmount.setText(String.format("¥%.2f", 0.00));
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initPresenter() {
        presenter = new BillPresenter(this, this);
        addPresenter(presenter);
    }

    @Override
    public void onClick(View view) {
        // Returns early when ClickUtils.isFastClick reports a rapid repeat tap on the same view
        // ID.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_click_pay) {
            showConfirmPopup();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_month_pay, false);
        initViews();
        initRefreshLayout();
        initRecyclerView();
        // This screen has no autoRefresh, so the first load is started here, with the loading
        // dialog showing until a result or error arrives.
        reloadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onErrorEnd() {
        // On failure the pay bar is hidden along with showing the empty view, and the refresh is
        // marked as failed.
        bindingView.layoutBottom.setVisibility(View.GONE);
        // 空数据图片
        EmptyViewUtils.showEmptyView(adapter, this, 2131624114,
                "当前无支付信息！");
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        bindingView.refreshLayout.finishRefresh(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String event) {
        if (event.equals("RefreshOrderMonthPayActivity")) {
            requestRepaymentList();
        }
    }
}
