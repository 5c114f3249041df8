/*
 * Runs the two-step payment screen for a rental order, with rent first and then deposit, and
 * decides what the pay button does from payStatus and depositeType. Payment fields come from the
 * launching Intent in initData, and a RefreshGoToPayDataBean event can replace them; both paths
 * end in refreshPayView. Fee payments open SelectPayWayNewActivity. For a free deposit,
 * depositePresenter returns an Alipay order string, and payByAlipay runs PayTask on a worker
 * thread. The result is posted to handler, which reports it with reportPayResult and then either
 * finishes the screen or offers freeFailedPopup. From that popup, updateDepositePayWayOnline
 * switches the deposit to paid. The orderId field is shared between the click, handler and report
 * steps.
 */
package com.sytetec.llp.view.carrental;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import lib.toast.util.ToastUtils2;

import com.alipay.sdk.app.PayTask;
import com.sytetec.llp.R;
import com.sytetec.llp.pay.AliPayResult2;
import com.sytetec.llp.databinding.GoToPayBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.presenter.PayResultPresenter;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;
import com.sytetec.llp.net.netOld.bean.QueryPayResultBean;
import com.sytetec.llp.model.beanSpecial.RefreshDepositePayType;
import com.sytetec.llp.model.beanSpecial.RefreshGoToPayDataBean;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.DepositPayView;
import com.sytetec.llp.wigdet.DepositeFreeFailedPopupView;
import com.sytetec.llp.view.personalcenter.selectpay.SelectPayWayNewActivity;
import com.lxj.xpopup.XPopup;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 前往支付页面
 */
public class GoToPayActivity extends BaseActivity<GoToPayBinding> implements DepositPayView {
    /**
     * Created once by initLoadingDialog. It is shown before each presenter request and dismissed
     * by the matching failure or success callback, or by a refresh event.
     */
    private LoadingDialog2 loadingDialog;

    private PayResultPresenter payResultPresenter;
    /**
     * Built with this as its view, so free-deposit and pay-way results come back through the
     * DepositPayView callbacks at the end of the class.
     */
    private DayRenewDateSelectPresenter depositePresenter;

    /**
     * 租金
     */
    private double rentFee = 0;
    /**
     * "1" shows the Sesame-score free deposit and authorises through Alipay. "2" shows depositeAmt
     * and opens the payment-method screen. Any other value leaves the deposit text and button
     * unchanged.
     */
    private String depositeType;
    /**
     * 押金金额
     */
    private double depositeAmt = 0;
    /**
     * "waitPay" highlights the rent step and "waitPayDeposit" the deposit step. Any other value
     * greys both steps, labels the button "确定", and gives the button nothing to launch in
     * onPayClick.
     */
    private String payStatus;
    /**
     * The "0" default lasts only until initData, which replaces it with the Intent extra, or null
     * if that extra is absent.
     */
    private String isMonthly = "0";
    /**
     * Set by onPayClick before each free-deposit request and replaced in handler by the orderId
     * carried in the Alipay result message. Both the report and the LoginEvent read it afterwards.
     */
    private String orderId = "";

    /**
     * 支付参数
     */
    private PayParameterBean payParameterBean;
    private String isInstalment;
    /**
     * Identifies the application whose deposit method updateDepositePayWayOnline changes.
     */
    private String applyNo = "";

    /**
     * Created in initData and shown by handler whenever the Alipay status is not "9000".
     */
    private DepositeFreeFailedPopupView freeFailedPopup;

    //region[初始化LoadingDialog]
    private void initLoadingDialog() {
        // The null check makes repeated calls reuse one dialog instead of creating another.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog2(mContext);
        }
    }
    //endregion

    //region[初始化presenter]
    @Override
    public void initPresenter() {
        depositePresenter = new DayRenewDateSelectPresenter(this, this);
        payResultPresenter = new PayResultPresenter(this);

        addPresenter(depositePresenter);
        addPresenter(payResultPresenter);
    }
    //endregion

    //region[初始化布局]
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gotopay, false);

        // Registered here and unregistered in onDestroy, so both onMoonEvent handlers fire only
        // while this screen exists.
        EventBus.getDefault().register(this);

        initLoadingDialog();

        bindClickListeners();

        // Runs last because refreshPayView needs the bound views, and handler needs the popup that
        // initData creates.
        initData();
    }
    //endregion

    //region[页面销毁时解除注册]
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //endregion

    //region[绑定点击监听]
    private void bindClickListeners() {
        bindingView.ivBack.setOnClickListener(this::onBackClick);
        bindingView.layoutPay.setOnClickListener(this::onPayClick);
    }
    //endregion

    //region[刷新页面数据的通知]
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RefreshGoToPayDataBean refreshBean) {
        if (null != refreshBean) {
            // Dismissed before the flag is checked, so a success and an error message both close
            // any loading spinner left by a request.
            loadingDialog.dismiss();
            // "success" replaces every field that initData read from the Intent, then redraws. Any
            // other flag text is shown to the user as the error.
            if (refreshBean.getFlag().equals("success")) {
                this.payStatus = refreshBean.getPayStatus();
                this.depositeType = refreshBean.getDepositeType();
                this.rentFee = refreshBean.getRentFee();
                this.depositeAmt = refreshBean.getDepositeAmt();
                this.payParameterBean = refreshBean.getPayParameterBean();
                this.isMonthly = refreshBean.getIsMonthly();
                this.isInstalment = refreshBean.getIsInstalment();
                this.applyNo = refreshBean.getApplyNo();
                refreshPayView();
            } else {
                ToastUtils2.show(refreshBean.getFlag());
            }
        }
    }
    //endregion

    //region[支付结果更新后关闭页面]
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
        // handler posts this same event type after a successful authorisation, so any screen
        // listening for it closes when payment completes.
        if (null != event && "update_pay_result".equals(event.getType())) {
            finish();
        }
    }
    //endregion

    //region[点击返回按钮]
    private void onBackClick(View view) {
        finish();
    }
    //endregion

    //region[点击支付按钮]
    private void onPayClick(View view) {
        // These extras are shared by both fee-payment paths; payFee differs per branch. For
        // example, "waitPay" sends rentFee, and "waitPayDeposit" with type "2" sends depositeAmt.
        Intent intent = new Intent();
        intent.putExtra("payParameterBean", payParameterBean);
        intent.putExtra("isMonthly", isMonthly);
        intent.putExtra("payStatus", payStatus);
        intent.putExtra("isInstalment", isInstalment);

        if ("waitPay".equals(payStatus)) {
            intent.putExtra("payFee", rentFee);
            IntentUtils.startActivity(this, SelectPayWayNewActivity.class, intent);
        } else if ("waitPayDeposit".equals(payStatus)) {
            if ("1".equals(depositeType)) {//请求免押接口
                if (payParameterBean.getBizContent() != null && payParameterBean.getBizContent().getBalanceList().size() > 0) {
                    // Each balance entry with txnCode "6301" sends its own free-deposit request;
                    // its Alipay result comes back with its own orderId.
                    for (int i = 0; i < payParameterBean.getBizContent().getBalanceList().size(); i++) {
                        if (payParameterBean.getBizContent().getBalanceList().get(i).getTxnCode().equals("6301")) {
                            loadingDialog.show();
                            // After the loop the field holds the last matching entry's orderId,
                            // until handler replaces it with the one that belongs to the result.
                            orderId = payParameterBean.getBizContent().getBalanceList().get(i).getOrderId();
                            // Passes the entry's refOrderNo, its orderId and its amount turned
                            // into text. A reply arrives in depositeFreeByAliSuccessed or
                            // depositeFreeByAliFailed.
                            depositePresenter.depositeFreeByAli(payParameterBean.getBizContent().getBalanceList().get(i).getRefOrderNo(), payParameterBean.getBizContent().getBalanceList().get(i).getOrderId(), payParameterBean.getBizContent().getBalanceList().get(i).getAmt() + "");
                        }
                    }
                }
            } else if ("2".equals(depositeType)) {
                intent.putExtra("payFee", depositeAmt);
                IntentUtils.startActivity(this, SelectPayWayNewActivity.class, intent);
            }
        }
    }
    //endregion

    //region[支付宝支付回调]
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // A Handler built without a Looper binds to the thread that creates the activity, which is
        // the main thread. The popup and toasts therefore run there, even though payByAlipay sends
        // from a worker thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // msg.obj is the map returned by PayTask.payV2 in payByAlipay.
                    AliPayResult2 payResult = new AliPayResult2((Map<String, String>) msg.obj);
                    // Falls back to the current field if the message carries no orderId, so the
                    // report below still has a value.
                    orderId = msg.getData().getString("orderId", orderId);
                    String resultInfo = payResult.getResult() == null ? "" : payResult.getResult();
                    payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    // Every outcome, including cancel and failure, is reported before branching.
                    // The report uses the orderId this Alipay result was asked for.
                    reportPayResult(resultStatus, resultInfo);

                    // "9000" counts as success and "6001" as a user cancel. Every other status is
                    // reported as a failure and offers the switch to online payment.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils2.show("授权成功");
                        EventBus.getDefault().post(new LoginEvent(orderId, "update_pay_result", isMonthly));
                        GoToPayActivity.this.finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils2.show("授权取消");
                        } else {
                            ToastUtils2.show("授权失败");
                        }

                        XPopup.Builder builder = new XPopup.Builder(mContext);
                        builder.dismissOnBackPressed(true);
                        builder.dismissOnTouchOutside(true);
                        // asCustom attaches the builder's dismiss settings to the popup. Its
                        // online-payment action was wired in initData to
                        // updateDepositePayWayOnline.
                        builder.asCustom(freeFailedPopup);
                        freeFailedPopup.show();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    //endregion

    //region[根据支付类型刷新view]
    private void refreshPayView() {
        // Each branch marks the active step with the selected icon, a dark title and an orange
        // amount, and greys the other step. For example, "waitPayDeposit" with type "1" highlights
        // the deposit, shows "芝麻分免押" and labels the button "立即授权".
        if ("waitPay".equals(payStatus)) {
            bindingView.ivRentStep.setBackgroundResource(R.drawable.icon_go_topay_round_selected);
            bindingView.ivDepositStep.setBackgroundResource(R.drawable.icon_go_topay_round_nonselect);

            bindingView.tvRentTitle.setTextColor(Color.parseColor("#2B2C2E"));
            // A double is joined as Java text, so a rentFee of 199 is shown as "￥199.0".
            bindingView.tvRentFee.setText("￥" + rentFee);
            bindingView.tvRentFee.setTextColor(Color.parseColor("#FE6C19"));

            bindingView.tvDepositTitle.setTextColor(Color.parseColor("#A2A4A6"));
            bindingView.tvDepositAmt.setTextColor(Color.parseColor("#A2A4A6"));
            if ("1".equals(depositeType)) {
                bindingView.tvDepositAmt.setText("芝麻分免押");
            } else if ("2".equals(depositeType)) {
                bindingView.tvDepositAmt.setText("￥" + depositeAmt);
            }
            bindingView.tvPay.setText("立即支付");
        } else if ("waitPayDeposit".equals(payStatus)) {
            bindingView.ivRentStep.setBackgroundResource(R.drawable.icon_go_topay_round_nonselect);
            bindingView.ivDepositStep.setBackgroundResource(R.drawable.icon_go_topay_round_selected);

            bindingView.tvRentTitle.setTextColor(Color.parseColor("#A2A4A6"));
            bindingView.tvRentFee.setText("￥" + rentFee);
            bindingView.tvRentFee.setTextColor(Color.parseColor("#A2A4A6"));

            bindingView.tvDepositTitle.setTextColor(Color.parseColor("#2B2C2E"));
            bindingView.tvDepositAmt.setTextColor(Color.parseColor("#FE6C19"));
            if ("1".equals(depositeType)) {
                bindingView.tvDepositAmt.setText("芝麻分免押");
                bindingView.tvPay.setText("立即授权");
            } else if ("2".equals(depositeType)) {
                bindingView.tvDepositAmt.setText("￥" + depositeAmt);
                bindingView.tvPay.setText("立即支付");
            }
        } else {
            bindingView.ivRentStep.setBackgroundResource(R.drawable.icon_go_topay_round_nonselect);
            bindingView.ivDepositStep.setBackgroundResource(R.drawable.icon_go_topay_round_nonselect);

            bindingView.tvRentTitle.setTextColor(Color.parseColor("#A2A4A6"));
            bindingView.tvRentFee.setText("￥" + rentFee);
            bindingView.tvRentFee.setTextColor(Color.parseColor("#A2A4A6"));

            bindingView.tvDepositTitle.setTextColor(Color.parseColor("#A2A4A6"));
            bindingView.tvDepositAmt.setTextColor(Color.parseColor("#A2A4A6"));
            if ("1".equals(depositeType)) {
                bindingView.tvDepositAmt.setText("芝麻分免押");
            } else if ("2".equals(depositeType)) {
                bindingView.tvDepositAmt.setText("￥" + depositeAmt);
            }
            bindingView.tvPay.setText("确定");
        }
    }
    //endregion

    //region[上报支付结果]
    private void reportPayResult(String resultStatus, String info) {
        // Sends the user id, platform "android", channel "ALIPAY", the current orderId, the status
        // and the result text under the scene "dayRentFreeDeposit". handler sets orderId before
        // calling this.
        PayResultMessageBean parameter = new PayResultMessageBean(UserManager.getInstance().getUserId(),
                "android", "ALIPAY", orderId, resultStatus, info, "dayRentFreeDeposit");
        payResultPresenter.postPayResultMessage(parameter);
    }
    //endregion

    //region[获取传递过来的数据]
    private void initData() {
        // String extras that are missing become null and amounts become 0.0. The literal-first
        // equals checks in refreshPayView and onPayClick accept null statuses.
        payStatus = getIntent().getStringExtra("payStatus");
        depositeType = getIntent().getStringExtra("depositeType");
        rentFee = getIntent().getDoubleExtra("rentFee", 0.0);
        depositeAmt = getIntent().getDoubleExtra("depositeAmt", 0.0);
        payParameterBean = (PayParameterBean) getIntent().getSerializableExtra("payParameterBean");
        isMonthly = getIntent().getStringExtra("isMonthly");
        isInstalment = getIntent().getStringExtra("isInstalment");
        applyNo = getIntent().getStringExtra("applyNo");

        refreshPayView();

        if (null == freeFailedPopup) {
            freeFailedPopup = new DepositeFreeFailedPopupView(mContext);
        }
        // The listener is set each time initData runs, so the popup always calls back into this
        // activity.
        freeFailedPopup.setUpdatePayWayToOnLineListener(this::updateDepositePayWayOnline);
    }
    //endregion

    //region[芝麻分免押失败，选择线上支付]
    private void updateDepositePayWayOnline() {
        loadingDialog.show();
        // Asks to change applyNo's deposit method to "2", the paid-deposit path. A failure
        // dismisses the dialog, and success posts RefreshDepositePayType.
        depositePresenter.updateDepositePayWay(applyNo, "2");
        freeFailedPopup.dismiss();
    }
    //endregion


    //region[支付接口回调]
    @Override
    public void payQuerySuccessed(QueryPayResultBean payResultBean) {

    }

    @Override
    public void payQueryFailed(String msg) {
        loadingDialog.dismiss();

        ToastUtils2.show(msg);
    }

    @Override
    public void updateDepositePayWaySuccessed() {
        // The loading dialog stays up here. It is next dismissed by a RefreshGoToPayDataBean event
        // or by a failure callback.
        EventBus.getDefault().post(new RefreshDepositePayType("goToPay", "update_pay_result", isMonthly));
    }

    @Override
    public void updateDepositePayWayFailed(String msg) {
        loadingDialog.dismiss();

        ToastUtils2.show(msg);
    }
    //endregion

    //region[芝麻分免押接口回调]
    @Override
    public void depositeFreeByAliSuccessed(String orderInfo, String orderId) {
        // Closed before the Alipay screen opens, so it does not stay over the authorisation UI.
        loadingDialog.dismiss();

        payByAlipayAsync(orderInfo, orderId);
    }

    @Override
    public void depositeFreeByAliFailed(String msg) {
        loadingDialog.dismiss();

        ToastUtils2.show(msg);
    }

    /**
     * PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new thread and its
     * result returns through handler.
     */
    private void payByAlipayAsync(String orderInfo, String orderId) {
        Runnable payRunnable = () -> {
            payByAlipay(orderInfo, orderId);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payByAlipay(String orderInfo, String orderId) {
        PayTask alipay = new PayTask(this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // The orderId travels inside the message, so each result is reported against the order it
        // was requested for, even if the field has changed since.
        msg.getData().putString("orderId", orderId);
        handler.sendMessage(msg);
    }
    //endregion


}
