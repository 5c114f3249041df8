/*
 * Runs a payment screen. It loads the available pay ways into a list; on a tap it fetches the
 * customer id, builds a unified order for the amount passed in the intent, and then opens either
 * Alipay through PaymaxSDK or a WeChat mini program. Presenter callbacks drive each step, with the
 * loading dialog shown before a request and dismissed in that request's success or failure
 * callback. orderId, payOrgCode and awaitingPayResult are shared state: after the user leaves for
 * the external payment app, an app-foreground event shows a result popup, and dismissing it
 * queries the order status that decides the final toast and whether the screen closes.
 */
package com.sytetec.llp.view.personalcenter.selectpay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.home.adapter.PayWayNewAdapter;
import com.sytetec.llp.databinding.SelectPayWayBinding2;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.pay.AliPayResult2;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.presenter.PayResultPresenter;
import com.sytetec.llp.presenter.PayWayView;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;
import com.sytetec.llp.net.netOld.bean.PayWayNewBean;
import com.sytetec.llp.net.netOld.bean.PostCustBean;
import com.sytetec.llp.net.netOld.bean.QueryPayResultBean;
import com.sytetec.llp.net.netOld.bean.UnifiedOrderResultBean;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.DepositPayView;
import com.sytetec.llp.view.customview.GoToPayPopupView;
import com.sytetec.llp.view.customview.PayResultCenterPopupView;
import com.sytetec.llp.login.activity.PersonCouponActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.swwx.paymax.PayResult;
import com.swwx.paymax.PaymaxSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.text.codec.common.TextDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters created in initPresenter, which report each network result
 * back through the overridden callbacks below.
 */
public class SelectPayWayWebActivity extends BaseActivity<SelectPayWayBinding2> implements PayWayView, DepositPayView {

    /**
     * Mirrors the adapter's data so a click position can be looked up directly; it is replaced
     * only when a non-empty list arrives.
     */
    private List<PayWayNewBean> payWayList = new ArrayList<>();
    private PayWayNewAdapter payWayAdapter;
    private LoadingDialog2 loadingDialog;
    /**
     * Empty until a unified order callback stores the server's order id; reportPayResult,
     * cancelPendingOrder and the status query all read it.
     */
    private String orderId = "";
    private String fromPage = "";
    /**
     * Set on each list tap; it selects the branch in the order callbacks and is sent with every
     * reported result.
     */
    private String payOrgCode = "";
    private String payOrgName = "";
    private String payOrderId = "";
    private String amount = "";
    private PayResultPresenter payPresenter;
    private UnifiedOrderResultBean unifiedOrderResult;
    private GoToPayPopupView goToPayPopup;
    private PayResultCenterPopupView payResultPopup;
    private DayRenewDateSelectPresenter orderPresenter;
    /**
     * Receives Alipay-style result maps on what == 1; handlePaymaxResult posts such a message for
     * every Paymax result other than success.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> alipayResult = (Map<String, Object>) msg.obj;
                    AliPayResult2 aliPayResult = new AliPayResult2(alipayResult);
                    String resultInfo = aliPayResult.getResult();
                    String resultStatus = aliPayResult.getResultStatus();
                    String gateway = (aliPayResult.getMemo() == null) ? "" : aliPayResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        finish();
                        resultInfo = "支付成功";
                    } else {
                        if (TextUtils.equals(resultStatus, "00000000")) {
                        } else {
                            if (TextUtils.equals(resultStatus, "6001")) {
                                cancelPendingOrder(orderId);
                            }
                        }
                    }

                    // 拉卡拉的结果已在 handlePaymaxResult 中上报
                    if (aliPayResult.getMemo() != null && gateway.equals("lkl")) {

                    } else {
                        // When ObjectUtils.isEmpty holds for resultInfo, the memo is sent as the message instead.
                        reportPayResult(resultStatus, ObjectUtils.isEmpty(resultInfo) ? gateway : resultInfo);
                    }

                    break;
                }
            }
        }
    };
    /**
     * True while a payment was handed to an external app and its outcome has not yet been shown;
     * showPendingPayResult checks it and resets it.
     */
    private boolean awaitingPayResult = false;


    /**
     * Acts only when code is LKLALIPAY or LKLWECHAT and orderId is non-empty, asking payPresenter
     * to cancel that order; any other code does nothing.
     */
    private void cancelPendingOrder(String code) {
        switch (code) {
            case "LKLALIPAY":
            case "LKLWECHAT": {
                if (!TextUtils.isEmpty(orderId)) {
                    payPresenter.cancelOrder(orderId);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Needs loadingDialog from initViews and payPresenter already in place; the loading shown here
     * is dismissed by getPayWaySuccessed or getPayWayFailed.
     */
    private void readIntentExtras() {
        loadingDialog.showLoading();
        fromPage = getIntent().getStringExtra("fromPay");
        payOrderId = getIntent().getStringExtra("id");
        amount = getIntent().getStringExtra("amt");
        // The amount string is shown as given; postCustDetailSuccessed later parses this same
        // string as a double.
        bindingView.tvAmount.setText("￥" + amount);
        payPresenter.getPayWay();
    }

    private void bindListeners() {
        bindingView.ivBack.setOnClickListener(v -> onBackClick(v));
        payWayAdapter.setOnItemClickListener((adapter, v, pos) -> onPayWayItemClick(adapter, v, pos));
        goToPayPopup.setOnCancelListener(() -> onPayCancel());
        goToPayPopup.setOnConfirmListener(() -> onPayConfirm());
    }

    /**
     * Must run before bindListeners and readIntentExtras, which use the adapter, popups and dialog
     * created here. The EventBus registration is undone in onDestroy.
     */
    private void initViews() {
        EventBus.getDefault().register(this);
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog2(mContext);
        }
        goToPayPopup = new GoToPayPopupView(this);
        payResultPopup = new PayResultCenterPopupView(this);

        payWayAdapter = new PayWayNewAdapter(new ArrayList<>());
        // Vertical scrolling is disabled in the list's layout manager, so the RecyclerView never
        // scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bindingView.recyclerView.setLayoutManager(linearLayoutManager);
        bindingView.recyclerView.setAdapter(payWayAdapter);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * pos indexes payWayList, which holds the same entries as the adapter. The loading started
     * here stays up through the customer and unified order requests.
     */
    private void onPayWayItemClick(BaseQuickAdapter adapter, View v, int pos) {

        payOrgCode = payWayList.get(pos).getPayCode();
        payOrgName = payWayList.get(pos).getPayName();
        loadingDialog.showLoading();
        payPresenter.postCustDetail(UserManager.getInstance().getUserId());

    }

    private void onPayCancel() {
        goToPayPopup.dismiss();
    }

    /**
     * Uses the result stored by unifiedOrderSuccessed, so the confirm popup only makes sense after
     * that callback has run.
     */
    private void onPayConfirm() {
        startPay(unifiedOrderResult, payOrgCode);
    }

    /**
     * Any code other than LKLALIPAY goes to the WeChat mini program path.
     */
    private void startPay(UnifiedOrderResultBean unifiedOrderResult, String payOrgCode) {
        if (payOrgCode.equals("LKLALIPAY")) {
            String orderInfo = unifiedOrderResult.getAliPayParam();
            launchAliPay(TextDecoder.decode(orderInfo));
        } else {
            launchWeChatMiniProgram(unifiedOrderResult.getToken(), unifiedOrderResult.getOrderId());
        }
    }

    private void launchAliPay(String aliPayToken) {
        PaymaxSDK.payWithAliToken(aliPayToken, this, result -> handlePaymaxResult(result));
    }

    /**
     * Code 2000 is treated as success: nothing is reported yet, and the outcome is shown when the
     * app returns to the foreground. Every other code is reported with its description (empty when
     * null), and the handler is told to treat it as an lkl result.
     */
    private void handlePaymaxResult(PayResult result) {
        final int success = 2000;

        if (result.getCode() == success) {
            awaitingPayResult = true;
            return;
        }

        reportPayResult(String.valueOf(result.getCode()), result.getDesc() == null ? "" : result.getDesc());
        Message msg = new Message();
        Map<String, Object> aliPayResult = new HashMap<String, Object>();
        aliPayResult.put("memo", "lkl");
        aliPayResult.put("resultStatus", "1000");

        msg.what = 1;
        msg.obj = aliPayResult;
        resultHandler.sendMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> msg) {
        if ("payPageFinish".equals(msg.message)) {

        } else if ("onAppForegrounded".equals(msg.message)) {
            showPendingPayResult();
        } else if ("rent_event_pay".equals(msg.message)) {

        }
    }

    /**
     * Does nothing unless a payment was launched. Otherwise, after 200 ms it shows the result
     * popup, which back presses and outside touches cannot dismiss, and clears the flag so a later
     * foreground event does not show it again.
     */
    private void showPendingPayResult() {
        if (!awaitingPayResult) {
            return;
        }
        resultHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                XPopup.Builder builder = new XPopup.Builder(SelectPayWayWebActivity.this);
                builder.dismissOnBackPressed(false);
                builder.dismissOnTouchOutside(false);
                builder.hasShadowBg(false);
                builder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // The status query runs only when ObjectUtils.isNotEmpty accepts orderId. That id is set in
                        // the unified order callbacks.
                        if (ObjectUtils.isNotEmpty(orderId)) {
                            loadingDialog.showLoading();
                            orderPresenter.queryPayResult(orderId);
                        }
                    }
                });
                BasePopupView popupView = payResultPopup;
                builder.asCustom(popupView);
                popupView.show();
                awaitingPayResult = false;
            }
        }, 200);
    }

    /**
     * Opens the release build of the mini program. Its path carries the user token, business type,
     * payment token and order id as query parameters, and the flag set here lets the foreground
     * event show the result popup.
     */
    private void launchWeChatMiniProgram(String token, String orderId) {
        final String GH_ID = "YOUR_MINI_PROGRAM_ID";
        final String WXAPP_ID = "YOUR_WECHAT_APP_ID";

        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, WXAPP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = GH_ID;
        req.path = "/sqtg_sun/pages/home/pay/bosspay?type=android&userToken=" + UserManager.getInstance().getUser().U_Token + "&business=" + getBusinessType()
                + "&token=" + token + "&orderId=" + orderId;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxapi.sendReq(req);
        awaitingPayResult = true;
    }

    private String getBusinessType() {
        return "";
    }

    /**
     * Sends the code and message together with the current user token, payOrgCode and orderId;
     * orderId is still empty if no unified order has returned.
     */
    private void reportPayResult(String code, String message) {
        PayResultMessageBean postBean = new PayResultMessageBean(UserManager.getInstance().getUser().U_Token, "android", payOrgCode
                , orderId, code, message, getBusinessType());
        payPresenter.postPayResultMessage(postBean);
    }


    @Override
    public void getPayWayFailed(String msg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void getPayWaySuccessed(List<PayWayNewBean> payWayList) {
        if (payWayList.size() > 0) {
            this.payWayList.clear();
            this.payWayList.addAll(payWayList);
            payWayAdapter.setNewData(payWayList);
        }

        loadingDialog.dismissLoading();
    }

    @Override
    public void initPresenter() {
        // Both presenters get this activity as context and callback view; only payPresenter is
        // passed to addPresenter.
        payPresenter = new PayResultPresenter(this, this);
        orderPresenter = new DayRenewDateSelectPresenter(this, this);
        addPresenter(payPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pay_way, false);

        initViews();
        bindListeners();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent msg) {

    }

    @Override
    public void depositeFreeByAliFailed(String e) {

    }

    @Override
    public void depositeFreeByAliSuccessed(String depositeFreeUrl, String orderId) {

    }

    @Override
    public void payQueryFailed(String msg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void payQuerySuccessed(QueryPayResultBean result) {
        loadingDialog.dismissLoading();
        if ("P".equals(result.getStatus())) {
            ToastUtils2.show("处理中，暂未获得支付结果");

        } else if ("S".equals(result.getStatus())) {
            ToastUtils2.show("支付成功");
            Intent intent = new Intent();
            intent.putExtra("fromType", 0);
            IntentUtils.goNextActivity(this, PersonCouponActivity.class, intent);
            finish();

        } else if ("C".equals(result.getStatus())) {
            ToastUtils2.show("支付成功");

            if ("OrderMonthPayActivity".equals(fromPage)) {
                EventBus.getDefault().postSticky("RefreshOrderMonthPayActivity");
            }
            finish();

        } else if ("I".equals(result.getStatus())) {

        } else if ("F".equals(result.getStatus())) {
            ToastUtils2.show("支付失败");

        } else if ("R".equals(result.getStatus())) {

        }
    }

    @Override
    public void postCustDetailFailed(String msg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void postCustDetailSuccessed(PostCustBean result) {
        PayParameterBean payParameter = new PayParameterBean();
        PayParameterBean.BizContentDTO bizContent = new PayParameterBean.BizContentDTO();
        List<PayParameterBean.BizContentDTO.BalanceListDTO> balanceList = new ArrayList<>();

        balanceList.clear();
        PayParameterBean.BizContentDTO.BalanceListDTO balance = new PayParameterBean.BizContentDTO.BalanceListDTO();
        balance.setAmt(Double.parseDouble(amount));
        balance.setOrderId(payOrderId);
        balanceList.add(balance);

        bizContent.setBalanceList(balanceList);
        payParameter.setBizContent(bizContent);
        payParameter.setCustId(result.getCustId());
        payParameter.setPayOrgCode(payOrgCode);
        payParameter.setPayOrgName(payOrgName);

        PayParameterBean.PayOrgParamDTO payOrgParam = new PayParameterBean.PayOrgParamDTO();
        payOrgParam.setBody("悦途服务-支付费用");
        payOrgParam.setFeeType("");
        payOrgParam.setGoodsTag("");
        payOrgParam.setSpbillCreateIp("");
        payOrgParam.setSubject("支付费用");
        payOrgParam.setTradeType("APP");

        payParameter.setPayOrgParam(payOrgParam);
        payParameter.setRemark("购买租车礼包");
        payParameter.setTxnAmt(Double.parseDouble(amount));
        payParameter.setTxnType("Purchase");

        // The loading shown at the list tap is dismissed only in the unified order callbacks.
        payPresenter.postUnifiedOrder(payParameter);
    }

    @Override
    public void postUnifiedOrderFailed(String msg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void postUnifiedOrderSuccessed(UnifiedOrderResultBean result) {
        if ("LKLALIPAY".equals(payOrgCode)) {
            orderId = result.getOrderId();
            if (!TextUtils.isEmpty(result.getAliPayParam())) {
                String orderInfo = result.getAliPayParam();
                launchAliPay(TextDecoder.decode(orderInfo));
            }
        } else if ("LKLWECHAT".equals(payOrgCode)) {
            orderId = result.getOrderId();
            launchWeChatMiniProgram(result.getToken(), result.getOrderId());
        }

        loadingDialog.dismissLoading();
    }

    public void unifiedOrderFailed(String msg) {
        loadingDialog.dismissLoading();
        ToastUtils2.show(msg);
    }

    /**
     * Keeps the result for onPayConfirm and shows the confirm popup. For Alipay the popup appears
     * only with a non-empty parameter, while for WeChat it appears unconditionally.
     */
    public void unifiedOrderSuccessed(UnifiedOrderResultBean unifiedOrderResult) {
        this.unifiedOrderResult = unifiedOrderResult;
        if ("LKLALIPAY".equals(payOrgCode)) {
            orderId = unifiedOrderResult.getOrderId();
            if (!TextUtils.isEmpty(unifiedOrderResult.getAliPayParam())) {

                XPopup.Builder builder = new XPopup.Builder(SelectPayWayWebActivity.this);
                builder.dismissOnBackPressed(false);
                builder.dismissOnTouchOutside(false);
                builder.hasShadowBg(false);
                BasePopupView popupView = goToPayPopup;
                builder.asCustom(popupView);
                popupView.show();
            }
        } else if ("LKLWECHAT".equals(payOrgCode)) {
            orderId = unifiedOrderResult.getOrderId();
            XPopup.Builder builder = new XPopup.Builder(SelectPayWayWebActivity.this);
            builder.dismissOnBackPressed(false);
            builder.dismissOnTouchOutside(false);
            builder.hasShadowBg(false);
            BasePopupView popupView = goToPayPopup;
            builder.asCustom(popupView);
            popupView.show();

        }

        loadingDialog.dismissLoading();
    }

    /**
     * Empty implementations; the deposit pay way callbacks have no effect on this screen.
     */
    @Override
    public void updateDepositePayWayFailed(String msg) {

    }

    @Override
    public void updateDepositePayWaySuccessed() {

    }

}
