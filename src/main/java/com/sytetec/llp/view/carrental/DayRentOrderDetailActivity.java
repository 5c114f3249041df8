/*
 * Shows one daily car-rental order and runs its payment flows. onCreate registers for EventBus,
 * sets up the bill list and click handlers, then reads the order number from the intent and asks
 * the presenter for the order detail. getCarOrderDetail fills in the status, dates, fee records,
 * pending bills and bottom bar, then requests car data, and that callback loads the car images and
 * dismisses the loading dialog. Paying fees or selected bills builds a PayParameterBean and opens
 * a pay screen. Deposit-free authorization goes from a popup to the presenter's Alipay order
 * string, runs PayTask on a worker thread, and returns through the handler on the main thread.
 */
package com.sytetec.llp.view.carrental;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import lib.toast.util.ToastUtils2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.PayBillAdapter;
import com.sytetec.llp.pay.AliPayResult2;
import com.sytetec.llp.databinding.DayRentOrderDetailBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.net.netOld.bean.ApplyDailyRentInfo;
import com.sytetec.llp.net.netOld.bean.CarBalanceListBean;
import com.sytetec.llp.net.netOld.bean.DailyRentFeeRecords;
import com.sytetec.llp.net.netOld.bean.OrderDetailCarMessageBean;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;
import com.sytetec.llp.model.beanSpecial.RefreshDepositePayType;
import com.sytetec.llp.model.beanSpecial.RefreshGoToPayDataBean;
import com.sytetec.llp.model.beanSpecial.RentDepositInfoBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBeanV2;
import com.sytetec.llp.model.beanSpecial.WaitPayOrders;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.RenewalCarView;
import com.sytetec.llp.view.customview.CarRentCenterPopupView;
import com.sytetec.llp.view.customview.RentDepositFreeBottomPopupView;
import com.sytetec.llp.view.customview.RentFeeDetailBottomPopupView;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.view.personalcenter.selectpay.SelectPayWayNewActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日租订单详情页面
 */
public class DayRentOrderDetailActivity extends BaseActivity<DayRentOrderDetailBinding>
        implements RenewalCarView, View.OnClickListener {


    /**
     * Last detail received in getCarOrderDetail; goToPay does nothing until both this and
     * applyInfo are non-null.
     */
    private RentOrderDetailBeanV2 orderDetail;
    private ApplyDailyRentInfo applyInfo;
    private RentDepositInfoBean depositInfo;
    /**
     * Set from the apply info status in bindOrderInfo just before updateStatusView switches on it,
     * so it must not be null there or the string switch throws.
     */
    private String orderStatus;
    private String rentOrderNo;
    /**
     * Wait-pay orders from the latest detail; buildBalanceList reads all of them, while payDeposit
     * uses only the first.
     */
    private List<WaitPayOrders> waitPayOrders;
    /**
     * Cleared and refilled in place on every detail load rather than replaced, and handed to the
     * fee popup when that popup is first created.
     */
    private List<DailyRentFeeRecords> feeRecords = new ArrayList<>();
    private int dayNum;
    /**
     * Sum of the wait-pay amounts, recomputed by buildBalanceList and passed on by
     * startCarRentPayment.
     */
    private double totalRentFee;
    private ArrayList<CarBalanceListBean> balanceList = new ArrayList<>();
    /**
     * First set to the apply info status in bindOrderInfo, then overwritten with the apply main
     * node id later in getCarOrderDetail; onBillChecked compares it with "waitPayDeposit".
     */
    private String actNodeId = "";
    /**
     * Backs the bill adapter; each item's selected flag is the only record of which bills the user
     * checked.
     */
    private List<RentOrderDetailBeanV2.PayBillsDTO> payBills = new ArrayList<>();
    private PayBillAdapter payBillAdapter;
    /**
     * Holds the msg of the last RefreshDepositePayType event; a value of "goToPay" is consumed by
     * exactly one later detail callback, success or failure.
     */
    private String pendingAction = "";
    private PayParameterBean payParameter;
    /**
     * Created lazily by loadOrderDetail, which onCreate reaches through readIntentExtras; later
     * callers use it without a null check on that basis.
     */
    private LoadingDialog2 loadingDialog;
    private DayRenewDateSelectPresenter orderPresenter;
    private CarRentCenterPopupView carRentCenterPopup;
    private RentFeeDetailBottomPopupView feeDetailPopup;
    /**
     * Rebuilt on every showDepositFreePopup call; the handler dismisses it after a successful
     * authorization.
     */
    private RentDepositFreeBottomPopupView depositFreePopup;
    /**
     * Receives the Alipay result map posted from the payment thread; created with the no-argument
     * constructor, so it handles messages on the thread that built the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A null result status becomes "" so it can be uploaded unchanged; the outcome is
                // decided by the result code alone.
                AliPayResult2 payResult = new AliPayResult2((Map) msg.obj);
                String resultStatus = payResult.getResultStatus() == null ? "" : payResult.getResultStatus();
                payResult.getMemo();
                String resultCode = payResult.getResultCode();
                // Code "9000" reloads the order, closes the deposit popup and reports success;
                // "6001" means cancelled; any other code is shown as a failure.
                if (TextUtils.equals(resultCode, "9000")) {
                    refreshAfterPay();
                    depositFreePopup.dismiss();
                    ToastUtils2.show("授权成功");
                } else if (TextUtils.equals(resultCode, "6001")) {
                    ToastUtils2.show("授权取消");
                } else {
                    ToastUtils2.show("授权失败");
                }

                // Each result code, whatever the outcome, is uploaded with the order number.
                postPayResult(resultCode, resultStatus);
            }
        }
    };

    /**
     * Shows the loading dialog before the request; it is dismissed by the null-detail path, the
     * failure callback or one of the car-data callbacks that follow a successful load.
     */
    private void loadOrderDetail() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.showDialog();
        orderPresenter.requestOrderDetail(rentOrderNo);
    }

    /** 组装结算列表；多于一项时返回空串，否则返回其 balComptIdType */
    private String buildBalanceList() {
        // The list and the total are reset first, so repeated calls never accumulate earlier
        // entries.
        balanceList.clear();
        totalRentFee = 0.0;
        String lastBalType = "";
        // A null waitPayOrders leaves the list empty and returns "". Example: orders of 100 and
        // 50.5 give totalRentFee 150.5 and two entries, so "" is returned; a single order returns
        // its own type.
        for (int step = 0; waitPayOrders != null && step < waitPayOrders.size(); step++) {
            WaitPayOrders order = waitPayOrders.get(step);
            lastBalType = order.getBalComptIdType();
            totalRentFee += order.getTxnAmt();
            CarBalanceListBean cb = new CarBalanceListBean(
                    order.getBalComptIdType(),
                    order.getOrderId(),
                    order.getTxnAmt() + "");
            balanceList.add(cb);
        }
        if (balanceList.size() > 1) {
            return "";
        }

        return lastBalType;
    }

    private void readIntentExtras() {
        // The order number read here is the key for every later presenter call, the copy action
        // and the uploaded pay result.
        rentOrderNo = getIntent().getStringExtra("rent_order_no");
        getIntent().getStringExtra("rent_order_from");

        loadOrderDetail();
    }

    /**
     * Needs payBillAdapter from initViews, which is why onCreate calls initViews first; otherwise
     * the last line would hit a null adapter.
     */
    private void bindClickListeners() {
        bindingView.btnCopyOrderNo.setOnClickListener(this);
        bindingView.btnRentCenter.setOnClickListener(this);
        bindingView.btnFeeDetail.setOnClickListener(this);
        bindingView.btnGoToPay.setOnClickListener(v -> goToPay(v));
        payBillAdapter.setOnBillCheckboxChangedListener((checked, position) -> onBillChecked(checked, position));
    }

    private void initViews() {
        // Back arrow and title live in the shared title bar and are reached through findViewById
        // rather than the binding.
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");

        bindingView.rvPayBills.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Adapter gets this activity as context; its checkbox listener is attached later in
        // bindClickListeners.
        payBillAdapter = new PayBillAdapter(R.layout.item_adapter_pay_bill, this);
        bindingView.rvPayBills.setAdapter(payBillAdapter);
    }

    /** 判断是否有选中的账单 */
    private boolean hasSelectedBill() {
        // Scans the whole list without stopping early; an empty list gives false.
        boolean has = false;
        if (payBills.size() > 0) {
            for (int step = 0; step < payBills.size(); step++) {
                if (payBills.get(step).isSelected()) {
                    has = true;
                }
            }
        }
        return has;
    }

    /** 去支付 */
    private void goToPay(View view) {
        // Quietly ignores the tap until the first detail load has filled both objects.
        if (applyInfo == null || orderDetail == null) {
            return;
        }
        payParameter = new PayParameterBean();
        payParameter.setCustId(applyInfo.getCustId());
        PayParameterBean.BizContentDTO bizContent = new PayParameterBean.BizContentDTO();
        List<PayParameterBean.BizContentDTO.BalanceListDTO> balanceListDTO = new ArrayList<>();
        balanceListDTO.clear();
        double payAmt = 0.0;

        // Checked bills take priority: "PayBill" with only the checked bills, e.g. bills of 30 and
        // 20 give payAmt 50. Otherwise "PayFee" covers every wait-pay order and also carries its
        // refOrderNo.
        if (hasSelectedBill()) {
            // 补缴费用
            payParameter.setTxnType("PayBill");
            for (int step = 0; step < payBills.size(); step++) {
                if (payBills.get(step).isSelected()) {
                    PayParameterBean.BizContentDTO.BalanceListDTO bld = new PayParameterBean.BizContentDTO.BalanceListDTO();
                    bld.setOrderId(payBills.get(step).getOrderId());
                    bld.setAmt(payBills.get(step).getTxnAmt());
                    bld.setTxnCode(payBills.get(step).getTxnCode());
                    balanceListDTO.add(bld);
                    payAmt += payBills.get(step).getTxnAmt();
                }
            }
            payParameter.setTxnAmt(payAmt);
        } else {
            // 支付费用
            payParameter.setTxnType("PayFee");
            if (orderDetail.getWaitPayOrders() != null) {
                for (int step = 0; step < orderDetail.getWaitPayOrders().size(); step++) {
                    PayParameterBean.BizContentDTO.BalanceListDTO bld = new PayParameterBean.BizContentDTO.BalanceListDTO();
                    bld.setOrderId(orderDetail.getWaitPayOrders().get(step).getOrderId());
                    bld.setAmt(orderDetail.getWaitPayOrders().get(step).getTxnAmt());
                    bld.setTxnCode(orderDetail.getWaitPayOrders().get(step).getTxnCode());
                    bld.setRefOrderNo(orderDetail.getWaitPayOrders().get(step).getRefOrderNo());
                    balanceListDTO.add(bld);
                    payAmt += orderDetail.getWaitPayOrders().get(step).getTxnAmt();
                }
            }
        }
        bizContent.setBalanceList(balanceListDTO);
        // Setting the total here gives both branches the summed amount; the earlier set in the
        // bill branch is overwritten with the same value.
        payParameter.setTxnAmt(payAmt);
        payParameter.setBizContent(bizContent);

        PayParameterBean.PayOrgParamDTO payOrgParamDTO = new PayParameterBean.PayOrgParamDTO();
        payOrgParamDTO.setBody("畅途车生活-支付费用");
        payOrgParamDTO.setSubject("支付费用");
        payOrgParamDTO.setTradeType("APP");
        payParameter.setPayOrgParam(payOrgParamDTO);

        Intent intent = new Intent();
        // The extras describe the fee, deposit and apply number for the next screen; monthly and
        // instalment are always sent as "0" from here.
        intent.putExtra("payStatus", applyInfo.getStatus());
        intent.putExtra("depositeType", applyInfo.getDepositPayType());
        intent.putExtra("rentFee", payAmt);
        intent.putExtra("depositeAmt", applyInfo.getDepositAmt());
        intent.putExtra("payParameterBean", payParameter);
        intent.putExtra("isMonthly", "0");
        intent.putExtra("isInstalment", "0");
        intent.putExtra("applyNo", applyInfo.getApplyNo());

        // Checked bills open SelectPayWayNewActivity and a normal fee opens GoToPayActivity; the
        // check repeats the earlier one, and nothing between them changes the selection.
        if (hasSelectedBill()) {
            IntentUtils.startActivity(mContext, SelectPayWayNewActivity.class, intent);
        } else {
            IntentUtils.startActivity(mContext, GoToPayActivity.class, intent);
        }
    }

    /** 账单选中状态变化 */
    private void onBillChecked(boolean checked, int position) {
        // The flag is stored first so that the sum and hasSelectedBill below include this change.
        // Example: bills of 30 and 20 checked, then 20 unchecked, shows "￥30.0", since a double is
        // concatenated as is.
        payBills.get(position).setSelected(checked);

        double payAmt = 0.0;
        for (int step = 0; step < payBills.size(); step++) {
            if (payBills.get(step).isSelected()) {
                payAmt += payBills.get(step).getTxnAmt();
            }
        }

        if (hasSelectedBill()) {
            // 有选中补缴账单：显示补缴费用区，隐藏提示区和押金区
            bindingView.layoutPayFee.setVisibility(View.VISIBLE);
            bindingView.tvPayAmount.setText("￥" + payAmt);
            bindingView.tvPayLabel.setText("补缴费用");
            bindingView.layoutFeeTipOne.setVisibility(View.GONE);
            bindingView.layoutFeeTipTwo.setVisibility(View.GONE);
            bindingView.layoutDeposit.setVisibility(View.GONE);
        } else {
            // 没有选中补缴账单：恢复原始状态
            if ("waitPayDeposit".equals(actNodeId)) {
                // 待支付押金：显示底部区 + 操作区 + 押金区，隐藏费用区
                bindingView.layoutBottom.setVisibility(View.VISIBLE);
                bindingView.layoutPayAction.setVisibility(View.VISIBLE);
                bindingView.layoutPayFee.setVisibility(View.GONE);
                bindingView.layoutDeposit.setVisibility(View.VISIBLE);
                if (applyInfo != null) {
                    bindingView.tvDepositPayAmount.setText(
                            "￥" + applyInfo.getDepositAmt());
                }
            } else {
                // 其他状态：隐藏费用区
                bindingView.layoutPayFee.setVisibility(View.GONE);
            }
        }
    }

    /** 返回按钮 */
    private void onBackClick(View v) {
        finish();
    }

    /** 支付宝授权支付 */
    private void payByAlipay(String orderStr) {
        // PayTask.payV2 blocks until the Alipay flow ends, which is why payInBackground calls this
        // off the main thread. The result reaches the UI only through the handler message with
        // what set to 1.
        Map<String, String> result = new PayTask(this).payV2(orderStr, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /** 租车费/押金类型选择回调 */
    private void onPayTypeChosen(int payType) {
        // Type 1 starts the rent-fee payment; any other value goes to the deposit authorization.
        if (payType == 1) {
            startCarRentPayment();
        } else {
            payDeposit();
        }
    }

    /** 跳转租车费支付界面 */
    private void startCarRentPayment() {
        // The dialog is shown and dismissed around synchronous work only. The order id is filled
        // only when exactly one balance entry exists and stays "" otherwise.
        loadingDialog.showDialog();
        String balComptIdType = buildBalanceList();
        String orderId = "";
        if (balanceList.size() == 1) {
            orderId = balanceList.get(0).getOrderId();
        }
        // The order id comes from balanceList as rebuilt by the buildBalanceList call above. The
        // amount is formatted to two decimals, so a totalRentFee of
        // 150.5 is passed as "150.50".
        SelectPayWayActivity.startActivityForCarRentPayment(
                this, String.format(Locale.US, "%.2f", totalRentFee), orderId, balComptIdType, balanceList, 0);
        loadingDialog.dismissDialog();
    }

    /** 支付完成后刷新页面 */
    private void refreshAfterPay() {
        // Reloads this page and tells the day-rent order list to refresh as well.
        loadOrderDetail();
        EventBus.getDefault().post(new EventMessage<>("rent_event_refresh_day_rent_order_list"));
    }

    /** 后台支付 */
    private void payInBackground(String orderInfo) {
        // Each call starts a new thread, so PayTask never runs on the main thread.
        Runnable payRunnable = () -> payByAlipay(orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /** 刷新状态栏视图 */
    private void updateStatusView() {
        // These defaults remain when the status matches no case. "waitPick" and "waitPayDeposit"
        // share one text and keep the default icon.
        int iconRes = R.drawable.image_motion_doing;
        String statusText = "未知";
        String statusDesc = "感谢您选择畅途租车。";

        switch (orderStatus) {
            case "waitPay":
                statusText = "待支付";
                statusDesc = "预约成功，请尽快支付，我们将为您安排车型。";
                iconRes = R.drawable.image_motion_wait;
                break;
            case "reserve":
                statusText = "预约中";
                statusDesc = "预约中，请耐心等待工作人员联系您。";
                iconRes = R.drawable.image_exit_car;
                break;
            case "waitPick":
            case "waitPayDeposit":
                statusText = "待取车";
                statusDesc = "请在预定时间门店取车/等候上门送车。";
                break;
            case "renting":
                statusText = "租赁中";
                statusDesc = "车辆租赁中，感谢您使用畅途用车。";
                iconRes = R.drawable.image_return_car;
                break;
            case "complete":
                statusText = "已完成";
                statusDesc = "行程已结束，感谢您使用畅途用车。";
                iconRes = R.drawable.image_finished;
                break;
            case "cancel":
                statusText = "已取消";
                statusDesc = "您的订单已取消，感谢您使用畅途租车。";
                iconRes = R.drawable.image_cancel;
                break;
        }

        bindingView.ivStatus.setImageResource(iconRes);
        bindingView.tvStatusTitle.setText(statusText);
        bindingView.tvStatusDesc.setText(statusDesc);
    }

    /** 绑定订单信息（地址区 + 日期区 + 底部套餐区 + 底部按钮区） */
    private void bindOrderInfo(ApplyDailyRentInfo applyInfo) {
        // orderStatus is assigned before updateStatusView because that method switches on it.
        bindingView.layoutOrderInfo.setVisibility(View.VISIBLE);
        orderStatus = applyInfo.getStatus();
        updateStatusView();

        // 底部套餐简介
        try {
            // If formatAmount throws, the raw amount is shown instead, so a bad value does not
            // stop the rest of the binding.
            bindingView.tvTotalAmount.setText(
                    "¥" + ClickUtils2.formatAmount(applyInfo.getTotalAmt()));
        } catch (Exception e) {
            bindingView.tvTotalAmount.setText(
                    "¥" + applyInfo.getTotalAmt());
        }

        bindingView.tvDepositFee.setText(
                "￥" + applyInfo.getDepositAmt());

        // 订单号
        bindingView.tvApplyNo.setText(
                applyInfo.getApplyNo());

        // 地址区
        bindingView.tvGoStoreName.setText(
                applyInfo.getGoStoreName());
        bindingView.tvToStoreName.setText(
                applyInfo.getToStoreName());
        bindingView.tvAdvanceAddr.setText(
                applyInfo.getAdvanceAddr());

        // 日期时间区
        String days = "";
        // Example: 2 days and 3 hours show "2天3小时"; a zero part is left out, and both zero give an
        // empty text.
        dayNum = applyInfo.getDayNum();
        if (applyInfo.getDayNum() != 0) {
            days = applyInfo.getDayNum() + "天";
        }
        String hours = "";
        if (applyInfo.getHourNum() != 0) {
            hours = applyInfo.getHourNum() + "小时";
        }
        bindingView.tvDuration.setText(days + hours);

        Calendar calendar = Calendar.getInstance();
        // Each end time is parsed once and shown as month/day, an AM/PM-prefixed time and a
        // weekday.
        Date startDate = TimeUtils.string2Date(applyInfo.getStartTime());
        calendar.setTime(startDate);
        bindingView.tvStartDate.setText(
                TimeUtils.date2String(startDate, "MM月dd日"));
        bindingView.tvStartTime.setText(
                formatAmPmTime(TimeUtils.date2String(startDate, "HH:mm")));
        bindingView.tvStartWeekday.setText(
                ClickUtils2.getWeek(startDate));

        Date endDate = TimeUtils.string2Date(applyInfo.getEndTime());
        calendar.setTime(endDate);
        bindingView.tvEndDate.setText(
                TimeUtils.date2String(endDate, "MM月dd日"));
        bindingView.tvEndTime.setText(
                formatAmPmTime(TimeUtils.date2String(endDate, "HH:mm")));
        bindingView.tvEndWeekday.setText(
                ClickUtils2.getWeek(endDate));

        // 底部按钮区
        actNodeId = applyInfo.getStatus();
        // Only the two waiting-payment states show the bottom bar: rent fee for "waitPay" and
        // deposit for "waitPayDeposit". Every other status hides the bar and the action area.
        if ("waitPay".equals(applyInfo.getStatus())) {
            // 待支付租车费：显示底部区 + 操作区 + 费用区，隐藏押金区
            bindingView.layoutBottom.setVisibility(View.VISIBLE);
            bindingView.layoutPayAction.setVisibility(View.VISIBLE);
            bindingView.layoutPayFee.setVisibility(View.VISIBLE);
            bindingView.layoutDeposit.setVisibility(View.GONE);
            bindingView.tvPayAmount.setText("￥" + applyInfo.getTotalAmt());
        } else if ("waitPayDeposit".equals(applyInfo.getStatus())) {
            // 待支付押金：显示底部区 + 操作区 + 押金区，隐藏费用区
            bindingView.layoutBottom.setVisibility(View.VISIBLE);
            bindingView.layoutPayAction.setVisibility(View.VISIBLE);
            bindingView.layoutPayFee.setVisibility(View.GONE);
            bindingView.layoutDeposit.setVisibility(View.VISIBLE);
            bindingView.tvDepositPayAmount.setText(
                    "￥" + applyInfo.getDepositAmt());
        } else {
            // 非待支付状态：隐藏底部所有区域
            bindingView.layoutBottom.setVisibility(View.GONE);
            bindingView.layoutPayAction.setVisibility(View.GONE);
        }
    }

    /** 格式化上午/下午时间 */
    private String formatAmPmTime(String timeStr) {
        // Expects "HH:mm" with at least two characters. Hours 00–11 get 上午 and 12–23 get 下午, e.g.
        // "09:30" → "上午09:30" and "12:00" → "下午12:00".
        String hour = timeStr.substring(0, 2);
        if (hour.startsWith("0") || hour.equals("10") || hour.equals("11")) {
            return "上午" + timeStr;
        }
        return "下午" + timeStr;
    }

    /** 显示租车中心弹窗 */
    private void showCarRentCenterPopup() {
        // The rent-center popup is created once and reused on later taps.
        if (carRentCenterPopup == null) {
            carRentCenterPopup = new CarRentCenterPopupView(this);
        }
        XPopup.Builder popupBuilder = new XPopup.Builder(this);

        BasePopupView popup = carRentCenterPopup;
        popupBuilder.asCustom(popup);
        popup.show();
    }

    /** 显示免押金支付弹窗 */
    private void showDepositFreePopup() {
        // Rebuilt each time so it shows the depositInfo that was just received.
        depositFreePopup = new RentDepositFreeBottomPopupView(this, depositInfo);
        depositFreePopup.setTypeChoseListener(type -> onPayTypeChosen(type));

        XPopup.Builder popupBuilder = new XPopup.Builder(this);
        popupBuilder.hasShadowBg(true);
        popupBuilder.dismissOnTouchOutside(true);

        BasePopupView popup = depositFreePopup;
        popupBuilder.asCustom(popup);
        popup.show();
    }

    /** 显示费用明细弹窗 */
    private void showFeeDetailPopup() {
        // No popup while there are no fee records. The popup is built once, so it keeps the dayNum
        // it had at creation.
        if (feeRecords.size() == 0) {
            return;
        }
        if (feeDetailPopup == null) {
            feeDetailPopup = new RentFeeDetailBottomPopupView(mContext, feeRecords, dayNum,0);
        }
        XPopup.Builder popupBuilder = new XPopup.Builder(this);

        BasePopupView popup = feeDetailPopup;
        popupBuilder.asCustom(popup);
        popup.show();
    }

    /** 发送支付结果 */
    private void postPayResult(String resultCode, String resultStatus) {
        // Reports the Alipay outcome for this order under the deposit-free scene, using the
        // logged-in customer id.
        String customerId = UserManager.getInstance().getCustId();
        PayResultMessageBean resultBean = new PayResultMessageBean(
                customerId, "android", "ALIPAY", rentOrderNo, resultCode, resultStatus, "dayRentFreeDeposit");
        orderPresenter.uploadPayResult(resultBean);
    }

    /** 复制订单号 */
    private void copyOrderNo() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy fails when the clipboard service is unavailable or the order number is empty.
        if (cm != null && ObjectUtils.isNotEmpty(rentOrderNo)) {
            ClipData clip = ClipData.newPlainText("Label", rentOrderNo);
            cm.setPrimaryClip(clip);
            ToastUtils2.show("复制成功");
        } else {
            ToastUtils2.show("复制失败");
        }
    }

    /** 支付押金 */
    private void payDeposit() {
        // A null or empty list stops here with a toast. Otherwise the first wait-pay order's
        // formatted amount, refNo and orderId are sent; the answer comes back in
        // getAliDepositSuccess or getAliDepositFail.
        if (ObjectUtils.isEmpty(waitPayOrders)) {
            ToastUtils2.show("授权数据有误，请联系客服");
            return;
        }
        WaitPayOrders wpo = waitPayOrders.get(0);
        loadingDialog.showDialog();
        orderPresenter.requestAliDeposit(ClickUtils2.formatAmount(wpo.getTxnAmt()), wpo.getRefNo(), wpo.getOrderId());
    }

    /**
     * Tells the list screen that the order was cancelled and closes this page.
     */
    public void cancelOrderSuccess() {
        loadingDialog.dismissDialog();
        ToastUtils2.show("订单已取消!");
        EventBus.getDefault().post(new EventMessage<>("rent_event_cancel_day_order"));
        finish();
    }

    @Override
    public void getAliDepositFail() {
        loadingDialog.dismissDialog();
    }

    @Override
    public void getAliDepositSuccess(String orderStr) {
        loadingDialog.dismissDialog();
        payInBackground(orderStr);
    }

    /**
     * When isBackground is true, the deposit info is only stored and no popup opens.
     */
    public void getCarOrderDepositDetail(RentDepositInfoBean rentDepositDataBean, boolean isBackground) {
        depositInfo = rentDepositDataBean;
        if (!isBackground) {
            showDepositFreePopup();
        }
    }

    @Override
    public void getCarOrderDetail(RentOrderDetailBeanV2 orderDetailInfo) {
        // A null detail only ends the loading state and leaves the earlier data on screen.
        if (orderDetailInfo == null) {
            loadingDialog.dismissDialog();
            return;
        }
        orderDetail = orderDetailInfo;

        // Without apply info, orderStatus and applyInfo keep their previous values, and the
        // waitPay check below reads the old status.
        if (orderDetailInfo.getApplyDailyRentInfo() != null) {
            applyInfo = orderDetailInfo.getApplyDailyRentInfo();
            bindOrderInfo(orderDetailInfo.getApplyDailyRentInfo());
        }

        // Bills are cleared before the refill so that a reload never duplicates them; earlier
        // selections are lost.
        payBills.clear();
        // 待支付订单时，列表不显示
        if ("waitPay".equals(orderStatus)) {
            bindingView.layoutPayBills.setVisibility(View.GONE);
        } else if (orderDetailInfo.getPayBills() != null) {
            if (orderDetailInfo.getPayBills().size() > 0) {
                bindingView.layoutPayBills.setVisibility(View.VISIBLE);
                payBills.addAll(orderDetailInfo.getPayBills());
                payBillAdapter.setNewData(payBills);
            } else {
                bindingView.layoutPayBills.setVisibility(View.GONE);
            }
        } else {
            bindingView.layoutPayBills.setVisibility(View.GONE);
        }

        feeRecords.clear();
        feeRecords.addAll(orderDetailInfo.getDailyRentFeeRecords());

        if (applyInfo != null) {
            // A non-zero total discount is added as an extra "freeFee" record at the end of the
            // fee list.
            if (applyInfo.getTotalDiscountRentAmt() != 0.0) {
                DailyRentFeeRecords dr = new DailyRentFeeRecords();
                dr.setBalComptMemo("共优惠");
                dr.setTxnAmt(applyInfo.getTotalDiscountRentAmt());
                dr.setBalComptIdType("freeFee");
                feeRecords.add(dr);
            }
        }

        waitPayOrders = orderDetailInfo.getWaitPayOrders();
        // Replaces the status-based value set in bindOrderInfo; onBillChecked reads this node id.
        actNodeId = orderDetailInfo.getApplyMain().getActNodeId();

        // 处理挂起的支付动作
        if (pendingAction.equals("goToPay")) {
            pendingAction = "";
            // 重新组装支付参数并通知支付页刷新
            if (applyInfo != null && orderDetailInfo != null) {
                payParameter = new PayParameterBean();
                payParameter.setCustId(applyInfo.getCustId());
                PayParameterBean.BizContentDTO bizContent = new PayParameterBean.BizContentDTO();
                List<PayParameterBean.BizContentDTO.BalanceListDTO> balanceListDTO = new ArrayList<>();
                balanceListDTO.clear();
                double payAmt = 0.0;

                if (hasSelectedBill()) {
                    // 补缴费用
                    payParameter.setTxnType("PayBill");
                    for (int step = 0; step < payBills.size(); step++) {
                        if (payBills.get(step).isSelected()) {
                            PayParameterBean.BizContentDTO.BalanceListDTO bld = new PayParameterBean.BizContentDTO.BalanceListDTO();
                            bld.setOrderId(payBills.get(step).getOrderId());
                            bld.setAmt(payBills.get(step).getTxnAmt());
                            bld.setTxnCode(payBills.get(step).getTxnCode());
                            balanceListDTO.add(bld);
                            payAmt += payBills.get(step).getTxnAmt();
                        }
                    }
                    payParameter.setTxnAmt(payAmt);
                } else {
                    // 支付费用
                    payParameter.setTxnType("PayFee");
                    if (orderDetailInfo.getWaitPayOrders() != null) {
                        for (int step = 0; step < orderDetailInfo.getWaitPayOrders().size(); step++) {
                            PayParameterBean.BizContentDTO.BalanceListDTO bld = new PayParameterBean.BizContentDTO.BalanceListDTO();
                            bld.setOrderId(orderDetailInfo.getWaitPayOrders().get(step).getOrderId());
                            bld.setAmt(orderDetailInfo.getWaitPayOrders().get(step).getTxnAmt());
                            bld.setTxnCode(orderDetailInfo.getWaitPayOrders().get(step).getTxnCode());
                            bld.setRefOrderNo(orderDetailInfo.getWaitPayOrders().get(step).getRefOrderNo());
                            balanceListDTO.add(bld);
                            payAmt += orderDetailInfo.getWaitPayOrders().get(step).getTxnAmt();
                        }
                    }
                }
                bizContent.setBalanceList(balanceListDTO);
                payParameter.setTxnAmt(payAmt);
                payParameter.setBizContent(bizContent);

                PayParameterBean.PayOrgParamDTO payOrgParamDTO = new PayParameterBean.PayOrgParamDTO();
                payOrgParamDTO.setBody("畅途车生活-支付费用");
                payOrgParamDTO.setSubject("支付费用");
                payOrgParamDTO.setTradeType("APP");
                payParameter.setPayOrgParam(payOrgParamDTO);
                RefreshGoToPayDataBean data = new RefreshGoToPayDataBean();
                data.setFlag("success");
                data.setPayStatus(applyInfo.getStatus());
                data.setDepositeType(applyInfo.getDepositPayType());
                data.setRentFee(payAmt);
                data.setDepositeAmt(applyInfo.getDepositAmt());
                data.setPayParameterBean(payParameter);
                data.setIsMonthly("0");
                data.setIsInstalment(applyInfo.getIsInstalment() + "");
                data.setApplyNo(applyInfo.getApplyNo());
                EventBus.getDefault().post(data);
            }
        }

        // The loading dialog stays up until the car-data callback dismisses it.
        orderPresenter.requestOrderCarMsg(orderDetailInfo.getApplyDailyRentInfo().getDayNum(),
                orderDetailInfo.getApplyDailyRentInfo().getHourNum(),
                orderDetailInfo.getApplyDailyRentInfo().getDailyRentModelId(),
                orderDetailInfo.getApplyDailyRentInfo().getGoStoreId(),
                orderDetailInfo.getApplyDailyRentInfo().getStartTime(),
                orderDetailInfo.getApplyDailyRentInfo().getEndTime());
    }

    @Override
    public void getCarOrderDetailFailed(String err) {
        // On failure, a waiting pay screen gets the error text as its flag so it can stop waiting.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        if (pendingAction.equals("goToPay")) {
            pendingAction = "";
            // 通知支付页刷新失败
            RefreshGoToPayDataBean data = new RefreshGoToPayDataBean();
            data.setFlag(err);
            EventBus.getDefault().post(data);
        }
    }

    @Override
    public void getOrderDetailCarMsgFailed(String message) {
        // Ends the loading state and shows the server message.
        loadingDialog.dismissDialog();
        ToastUtils2.show(message);
    }

    @Override
    public void getOrderDetailCarMsgSuccessed(OrderDetailCarMessageBean bean) {
        // Only the first car entry is used. An empty list restores the default images, and a null
        // list leaves the images unchanged; the dialog is dismissed in every case.
        if (bean.getCarData() != null) {
            if (bean.getCarData().size() > 0) {
                if (ObjectUtils.isNotEmpty(bean.getCarData().get(0).getImg())) {
                    Glide.with(mContext)
                            .load(bean.getCarData().get(0).getImg())
                            .error(R.drawable.image_default_car)
                            .placeholder(R.drawable.image_default_car)
                            .into(bindingView.ivCarImage);
                }

                if (ObjectUtils.isNotEmpty(bean.getCarData().get(0))) {
                    bindingView.tvCarName.setText(
                            bean.getCarData().get(0).getCbName() + " " +
                                    bean.getCarData().get(0).getCsName());

                    // Missing parts are skipped and the others joined with "|", e.g. level "SUV",
                    // transmission "自动" and an empty structure give "SUV|自动".
                    String level = TextUtils.isEmpty(bean.getCarData().get(0).getLevel()) ? "" :
                            bean.getCarData().get(0).getLevel();
                    String transmission = TextUtils.isEmpty(bean.getCarData().get(0).getTransmission()) ? "" : "|" + bean.getCarData().get(0).getTransmission();
                    String structure = TextUtils.isEmpty(bean.getCarData().get(0).getStructure()) ? "" : "|" + bean.getCarData().get(0).getStructure();
                    String carConfig = level + transmission + structure;

                    bindingView.tvCarConfig.setText(carConfig);

                    // Shows the first image of each of the three image lists.
                    ClickUtils2.loadImage(this, bean.getCarData().get(0).getBaozhangList().get(0),
                            bindingView.ivBaozhang);
                    ClickUtils2.loadImage(this, bean.getCarData().get(0).getQucheList().get(0),
                            bindingView.ivQuche);
                    ClickUtils2.loadImage(this, bean.getCarData().get(0).getLiuchenList().get(0),
                            bindingView.ivLiuchen);
                }
            } else {
                bindingView.ivCarImage.setImageResource(R.drawable.image_default_car);
                bindingView.ivBaozhang.setImageResource(R.drawable.icon_car_baozhang);
                bindingView.ivQuche.setImageResource(R.drawable.icon_car_baozhang);
                bindingView.ivLiuchen.setImageResource(R.drawable.icon_car_baozhang);
            }
        }
        loadingDialog.dismissDialog();
    }

    @Override
    public void initPresenter() {
        // Creates the presenter once and registers it with the base activity.
        if (orderPresenter == null) {
            orderPresenter = new DayRenewDateSelectPresenter(this, this);
        }
        addPresenter(orderPresenter);
    }

    @Override
    public void onClick(View v) {
        // Taps repeated quickly on the same view id are ignored.
        if (ClickUtils.isFastDoubleClick(v.getId())) return;

        switch (v.getId()) {
            case R.id.btn_copy_order_no:
                copyOrderNo();
                break;
            case R.id.btn_rent_center:
                showCarRentCenterPopup();
                break;
            case R.id.btn_fee_detail:
                showFeeDetailPopup();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: EventBus registration comes before any event can arrive, views and the
        // adapter come before the listeners, and the first load comes last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.day_rent_order_detail, false);
        EventBus.getDefault().register(this);
        initViews();
        bindClickListeners();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onError() {
        // Only ends the loading state, if one was created.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> msg) {
        // A "rent_event_pay" message closes this page.
        if ("rent_event_pay".equals(msg.message)) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
        // A pay-result update with code "0" reloads the order.
        if (event == null) return;
        if ("update_pay_result".equals(event.getType())) {
            if ("0".equals(event.getCode())) {
                loadOrderDetail();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RefreshDepositePayType event) {
        if (event == null) return;
        if ("update_pay_result".equals(event.getType())) {
            pendingAction = event.getMsg();
            if ("0".equals(event.getIsMonthly())) {
                loadOrderDetail();
            }
        }
    }
}
