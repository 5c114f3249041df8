/*
 * Lets the user pick a payment channel for an order and carries the payment through to a result.
 * onCreate builds the views, wires the listeners, then lets initData read the intent and ask the
 * presenter for the channel list. Picking a row posts a unified order. postUnifiedOrderSuccessed
 * stores the returned bean and orderId and shows the go-to-pay popup, whose confirm button starts
 * either the Alipay-token payment or the WeChat mini-program payment. Results return in one of two
 * ways: through the SDK callback into messageHandler, or through waitingReturn, where an
 * onAppForegrounded event shows the result popup and queries the server for the order status.
 * selectedPayCode, orderId and unifiedOrderResult are shared state, and each step relies on the
 * step before it having set them.
 */
package com.sytetec.llp.view.personalcenter.selectpay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.home.adapter.PayWayNewAdapter;
import com.sytetec.llp.databinding.SelectPayWayBinding2;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.presenter.DayRenewDateSelectPresenter;
import com.sytetec.llp.presenter.PayResultPresenter;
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
import com.sytetec.llp.view.customview.GoToPayPopupView;
import com.sytetec.llp.view.customview.PayResultCenterPopupView;
import com.sytetec.llp.view.callbacks.DepositPayView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.text.codec.common.TextDecoder;
import app.callback.PayOrderListener;
import app.util.ActivityNavigator;
import lib.toast.util.ToastUtils2;

/**
 * 选择支付方式页面
 */
public class SelectPayWayNewActivity extends BaseActivity<SelectPayWayBinding2> implements PayOrderListener, DepositPayView {

    /**
     * Created in initViews only when null. It is shown before each presenter request and hidden
     * again by the matching success or failure callback.
     */
    private LoadingDialog2 loadingDialog;

    //支付方式列表
    private List<PayWayNewBean> payWayList = new ArrayList<PayWayNewBean>();
    //支付方式adapter
    private PayWayNewAdapter payWayAdapter;
    //支付结果弹窗
    private PayResultCenterPopupView resultPopup;
    //页面来自
    private String fromPage;
    //是否分期
    private String isInstalment;
    //支付状态
    private String payStatus;
    //支付金额
    private double payFee;
    //是否是月租
    private String isMonthly = "";
    // 要进行支付的参数封装类
    private PayParameterBean payParameterBean;
    //选中的支付渠道
    private String selectedPayCode = "";
    //支付方式操作者
    private PayResultPresenter payWayPresenter;
    //支付结果查询请求类
    private DayRenewDateSelectPresenter depositPresenter;
    //调支付弹窗
    private GoToPayPopupView goToPayPopup;
    //订单号
    private String orderId = "";
    //业务类型
    private String businessType = "";
    //是否是月租
    private int rentType; //0 是一般租金, 1月租租金。
    /**
     * 订单统一下单之后返回的数据
     */
    private UnifiedOrderResultBean unifiedOrderResult;

    // 支付结果回调
    private Handler messageHandler = new Handler() {
        // Only what == 1 is handled. obj must be a Map<String, String> of result fields, either
        // from a payment callback or built by handlePayResult.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    com.sytetec.llp.net.netOld.bean.PayResult payResult = new com.sytetec.llp.net.netOld.bean.PayResult((Map<String, String>) msg.obj);

                    //支付状态码
                    String resultCode = payResult.getResultStatus();
                    //支付  错误文本
                    String errorText = payResult.getResult();
                    //支付  错误文本提示
                    String memo = payResult.getMemo() == null ? "" : payResult.getMemo();
                    // "9000" counts as success: the result page opens with the amount and this
                    // page finishes. errorText is then overwritten so the report below carries the
                    // success text.
                    if (TextUtils.equals(resultCode, "9000")) {
                        //支付成功
                        ActivityNavigator.notifyResult(SelectPayWayNewActivity.this, true, payFee + "", businessType, orderId, rentType);
                        finish();
                        errorText = "支付成功";
                    } else if (TextUtils.equals(resultCode, "00000000")) {
                        //订单开始处理中

                        ActivityNavigator.notifyStatus(SelectPayWayNewActivity.this, businessType, orderId, rentType);
                    } else {
                        // Any other code is treated as failure. "6001" also goes through
                        // cancelPendingDeposit before the failure result page opens.
                        if (TextUtils.equals(resultCode, "6001")) {
                            //取消支付
                            cancelPendingDeposit(orderId);
                        }
                        //支付失败、取消支付
                        ActivityNavigator.notifyResult(SelectPayWayNewActivity.this, false, null, businessType, orderId, rentType);
                    }

                    // A memo of "lkl" marks a result that handlePayResult has already reported, so
                    // it is skipped here. Otherwise errorText is sent, falling back to memo when
                    // it is empty. Example: handlePayResult's map with resultStatus "1000" and
                    // memo "lkl" takes the failure branch and is not reported twice.
                    if (!(payResult.getMemo() == null ? false : (payResult.getMemo().equals("lkl")))) {//memo 为 lkl 时不上报
                        reportPayResult(resultCode, ObjectUtils.isEmpty((errorText)) ? memo : errorText);
                    }
                    break;

                default:
                    break;
            }
        }
    };
    //是否在等待返回支付结果， 当app从显示转回前台的时候用来查询支付结果
    private boolean waitingReturn;

    /**
     * Maps isMonthly to the business name used in result reports and in the mini-program path: "0"
     * gives day rent, "1" gives month rent, and anything else gives an empty string.
     */
    private String getDepositBusiness() {
        if ("0".equals(isMonthly)) {
            return "dayRentFreeDeposit";
        } else if ("1".equals(isMonthly)) {
            return "monthRentFreeDeposit";
        } else {
            return "";
        }
    }

    /*
     * 取消支付
     *  @param code 支付方式，LKLALIPAY 或 LKLWECHAT 时取消订单
     */
    private void cancelPendingDeposit(String code) {
        // Only the two LKL codes lead to cancelOrder, and only when orderId is non-empty. Every
        // other value does nothing.
        switch (code) {
            case "LKLALIPAY":
            case "LKLWECHAT":
                if (!TextUtils.isEmpty(orderId)) {
                    payWayPresenter.cancelOrder(orderId);
                }
                break;
            default:
                break;
        }

    }

    private void initData() {
        // The bean's getters are called a few lines below, so callers must always pass
        // payParameterBean.
        payParameterBean = (PayParameterBean) getIntent().getSerializableExtra("payParameterBean");
        // A missing payFee defaults to 0. This fee text is replaced below by the bean's txnAmt.
        payFee = getIntent().getDoubleExtra("payFee", 0);
        //租车费
        ((SelectPayWayBinding2) bindingView).tvPayFee.setText("￥" + payFee);
        //是否为月租
        isMonthly = getIntent().getStringExtra("isMonthly");
        //订单状态
        payStatus = getIntent().getStringExtra("payStatus");
        //是否是 分期订单
        isInstalment = getIntent().getStringExtra("isInstalment");
        fromPage = getIntent().getStringExtra("fromPay");
        // fromPage and isMonthly are turned into "" when empty, so the later equals calls on them
        // cannot hit null.
        if (TextUtils.isEmpty(fromPage)) {
            fromPage = "";
        }
        if (TextUtils.isEmpty(isMonthly)) {
            isMonthly = "";
        }
        // The title depends on txnType, then payStatus, then isInstalment. Any combination that
        // matches none of these keeps the layout's title.
        if ("PayBill".equals(payParameterBean.getTxnType())) {//补缴费用
            ((SelectPayWayBinding2) bindingView).tvPayTitle.setText("您需要支付补缴费用：");
        } else if ("PayFee".equals(payParameterBean.getTxnType())) {
            if ("waitPay".equals(payStatus)) {
                if ("1".equals(isInstalment)) {
                    ((SelectPayWayBinding2) bindingView).tvPayTitle.setText("您需要支付分期费用：");
                } else if ("0".equals(isInstalment)) {
                    ((SelectPayWayBinding2) bindingView).tvPayTitle.setText("您需要支付租车费：");
                }
            } else if ("waitPayDeposit".equals(payStatus)) {
                ((SelectPayWayBinding2) bindingView).tvPayTitle.setText("您需要支付押金：");
            }
        }
        ((SelectPayWayBinding2) bindingView).tvPayFee.setText("￥" + payParameterBean.getTxnAmt());

        // businessType is "rent" in both branches; only rentType differs.
        if (isMonthly.equals("0")) {
            businessType = "rent";
            rentType = 0;
        } else {
            businessType = "rent";
            rentType = 1;
        }
        //显示
        loadingDialog.showLoading();
        //请求支付方式
        payWayPresenter.getPayWay();
    }

    private void bindListeners() {
        //返回
        ((SelectPayWayBinding2) bindingView).ivBack.setOnClickListener(v -> onBackClick(v));
        //选择支付方式
        payWayAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onPayWaySelected(baseQuickAdapter, view, position));
        //取消支付
        goToPayPopup.setOnCancelListener(() -> dismissGoToPay());
        //去支付
        goToPayPopup.setOnConfirmListener(() -> confirmPay());
    }

    private void initViews() {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(mContext);
        }

        resultPopup = new PayResultCenterPopupView(this);
        //检出支付弹窗
        goToPayPopup = new GoToPayPopupView(this);
        payWayAdapter = new PayWayNewAdapter(new ArrayList<>());
        ((SelectPayWayBinding2) bindingView).rvPayWay.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the list from scrolling vertically by itself.
                return false;
            }
        });
        ((SelectPayWayBinding2) bindingView).rvPayWay.setAdapter(payWayAdapter);
    }

    private void onBackClick(View v) {
        finish();
    }

    //选择支付方式
    private void onPayWaySelected(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position comes from the adapter, so this lookup depends on payWayList matching the
        // adapter's data.
        PayWayNewBean bean = payWayList.get(position);
        selectedPayCode = bean.getPayCode();
        // The channel code and name are written into the shared payParameterBean before the
        // unified order is posted, so the order carries the choice.
        payParameterBean.setPayOrgCode(selectedPayCode);
        payParameterBean.setPayOrgName(payWayList.get(position).getPayName());
        //支付
        loadingDialog.showLoading();
        payWayPresenter.postUnifiedOrder(payParameterBean);
    }

    //关闭支付弹窗
    private void dismissGoToPay() {
        goToPayPopup.dismiss();
    }

    //调支付
    private void confirmPay() {
        // Relies on postUnifiedOrderSuccessed having stored unifiedOrderResult for the current
        // selectedPayCode.
        startPay(unifiedOrderResult, selectedPayCode);
    }

    private void handlePayResult(PayResult payResult) {

        // Code 2000 defers the result to the foreground check. Any other code is reported at once,
        // then a failure map with memo "lkl" is sent to messageHandler so the failure page opens
        // without a second report.
        if (payResult.getCode() == 2000) {
            waitingReturn = true;
        } else {
            reportPayResult(payResult.getCode() + "", payResult.getDesc() == null ? "" : payResult.getDesc());
            Message msg = new Message();

            Map<String, String> payResultMap = new HashMap<String, String>();
            payResultMap.put("memo", "lkl");
            payResultMap.put("resultStatus", "1000");
            msg.what = 1;
            msg.obj = payResultMap;
            messageHandler.sendMessage(msg);
        }
    }

    private void startPay(UnifiedOrderResultBean bean, String paycode) {
        if (paycode.equals("LKLALIPAY")) {
            // The Ali parameter is passed through TextDecoder before it is handed to the SDK as
            // the token.
            payWithAli(TextDecoder.decode(bean.getAliPayParam()));
        } else {
            String payToken = bean.getToken();
            payWithWechat(payToken, bean.getOrderId());
        }
    }

    private void payWithAli(String token) {
        PaymaxSDK.payWithAliToken(token, this, payResult -> {
            handlePayResult(payResult);
        });
    }

    /**
     * app进入前台时检查支付结果
     */
    private void checkReturnFromPay() {
        // Nothing happens unless a payment set waitingReturn. The popup cannot be closed by the
        // back key or an outside touch, and the status query starts only after it is dismissed.
        if (waitingReturn) {
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new XPopup.Builder(SelectPayWayNewActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .hasShadowBg(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                    // The pay query is started from the popup callback, and only
                                    // when ObjectUtils.isNotEmpty accepts orderId.
                                    if (ObjectUtils.isNotEmpty(orderId)) {
                                        loadingDialog.showLoading();
                                        depositPresenter.queryPayResult(orderId);
                                    }
                                }
                            })
                            .asCustom(resultPopup)
                            .show();
                    // Cleared once the popup is shown, so later foreground events do nothing until
                    // another payment sets the flag again.
                    waitingReturn = false;
                }
            }, 200);
        }
    }

    /*
     *  微信支付
     *  @param token 支付token
     *  @param orderId 订单号
     */
    private void payWithWechat(String token, String orderId) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // The mini-program path carries the user token, the business from getDepositBusiness, the
        // payment token and orderId as query parameters.
        String path = "/sqtg_sun/pages/home/pay/bosspay?type=android&userToken=" + UserManager.getInstance().getUserInfo().U_Token + "&business=" + getDepositBusiness() + "&token=" + token + "&orderId=" + orderId;
        req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        api.sendReq(req);

        // Set after the request is sent, so returning to the app from WeChat triggers the status
        // query.
        waitingReturn = true;
    }

    /*
     * 上报支付结果给后台
     *  @param paySuccess 支付结果码
     *  @param message 支付结果信息
     */
    private void reportPayResult(String paySuccess, String message) {
        //支付结果传入
        PayResultMessageBean bean = new PayResultMessageBean(UserManager.getInstance().getUserInfo().U_Token, "android", selectedPayCode, orderId, paySuccess, message, getDepositBusiness());
        // Uses the current selectedPayCode and orderId, so the report refers to the most recent
        // unified order.
        payWayPresenter.postPayResultMessage(bean);
    }

    @Override
    public void getPayWayFailed(String msg) {
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void getPayWaySuccessed(List<PayWayNewBean> list) {
        // An empty list leaves the previous list and the adapter data unchanged, and only the
        // loading dialog is hidden.
        if (list.size() > 0) {
            payWayList.clear();
            payWayList.addAll(list);
            payWayAdapter.setNewData(list);
        }
        //隐藏
        loadingDialog.hideLoading();
    }

    @Override
    public void initPresenter() {
        //支付方式操作者
        payWayPresenter = new PayResultPresenter(this, this);
        //支付结果查询
        depositPresenter = new DayRenewDateSelectPresenter(this, this);
        // depositPresenter serves only the status query that checkReturnFromPay starts.
        addPresenter(payWayPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_pay_way, false);

        // initViews creates the dialog, popups and adapter that bindListeners and initData use, so
        // these three calls must run in this order.
        initViews();

        bindListeners();

        initData();

    }

    //注销 eventbus
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> message) {
        String msgCode = message.code;
        // Of these codes, only onAppForegrounded leads to any work here.
        if ("payPageFinish".equals(msgCode)) {
        } else if ("onAppForegrounded".equals(msgCode)) {
            checkReturnFromPay();
        } else if ("rent_event_pay".equals(msgCode)) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
    }

    /*----------------------------------------------------押金----------------------------------------------------*/

    @Override
    public void payQueryFailed(String msg) {
        loadingDialog.hideLoading();
        ToastUtils2.show(msg);
    }

    @Override
    public void payQuerySuccessed(QueryPayResultBean payResult) {
        loadingDialog.hideLoading();
        // "S" and "C" both count as success: each shows a toast, notifies the caller and finishes.
        // "P" and "F" only show a toast, and any other status leaves the page open.
        if ("P".equals(payResult.getStatus())) {
            ToastUtils2.show("处理中，暂未获得支付结果");

        } else if ("S".equals(payResult.getStatus())) {
            ToastUtils2.show("支付成功");
            // The month-pay flow receives a plain string event. Every other caller receives a
            // LoginEvent carrying orderId and isMonthly.
            if (fromPage.equals("OrderMonthPayActivity")) {//月租支付完成
                EventBus.getDefault().post("RefreshOrderMonthPayActivity");
            } else {
                EventBus.getDefault().post(new LoginEvent(orderId, "update_pay_result", isMonthly));
            }
            finish();
        } else if ("C".equals(payResult.getStatus())) {
            ToastUtils2.show("支付成功");
            if (fromPage.equals("OrderMonthPayActivity")) {//月租支付完成
                EventBus.getDefault().post("RefreshOrderMonthPayActivity");
            } else {
                EventBus.getDefault().post(new LoginEvent(orderId, "update_pay_result", isMonthly));
            }
            finish();
        } else if ("I".equals(payResult.getStatus())) {

        } else if ("F".equals(payResult.getStatus())) {
            ToastUtils2.show("支付失败");

        } else if ("R".equals(payResult.getStatus())) {

        }
    }

    @Override
    public void updateDepositePayWayFailed(String msg) {

    }


    @Override
    public void updateDepositePayWaySuccessed() {

    }

    @Override
    public void depositeFreeByAliFailed(String msg) {

    }

    @Override
    public void depositeFreeByAliSuccessed(String succmsg, String orderId) {

    }

    @Override
    public void postCustDetailFailed(String msg) {
    }

    @Override
    public void postCustDetailSuccessed(PostCustBean bean) {
    }

    @Override
    public void postUnifiedOrderFailed(String s) {
        ToastUtils2.show(s);
        loadingDialog.hideLoading();
    }

    @Override
    public void postUnifiedOrderSuccessed(UnifiedOrderResultBean bean) {
        unifiedOrderResult = bean;
        // Only the two LKL codes show the go-to-pay popup, and the Alipay one also needs a
        // non-empty aliPayParam. For any other code the bean is stored but no popup appears.
        if ("LKLALIPAY".equals(selectedPayCode)) {//lakala支付宝支付
            orderId = bean.getOrderId();
            if (!TextUtils.isEmpty(bean.getAliPayParam())) {
                new XPopup.Builder(SelectPayWayNewActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(false)
                        .asCustom(goToPayPopup)
                        .show();
            }
        } else if ("LKLWECHAT".equals(selectedPayCode)) {//lakala微信支付
            orderId = bean.getOrderId();
            new XPopup.Builder(SelectPayWayNewActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asCustom(goToPayPopup)
                    .show();
        }
        // Loading is hidden in every case, including when no popup was shown.
        loadingDialog.hideLoading();
    }

    public void unifiedOrderSuccessed(UnifiedOrderResultBean payResult) {

    }

    public void unifiedOrderFailed(String s) {
        loadingDialog.hideLoading();
        ToastUtils2.show(s);
    }
}
