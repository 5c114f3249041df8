/*
 * Lets the user choose a payment method and pay the amount passed in the intent. The chain runs
 * through presenter callbacks: the method list loads into the adapter, and a tap stores the method
 * code and requests the customer details. The customer id then feeds a unified order, and its
 * counter URL opens in LklWebViewActivity. Before leaving, resumeFromPay is set; when an
 * onAppForegrounded event arrives, a result popup is shown and its dismissal queries the order's
 * payment status, whose answer decides the toast and whether the screen closes. orderId, payCode
 * and resumeFromPay are the state these steps share, and EventBus registration lasts from initView
 * to onDestroy.
 */
package com.sytetec.llp.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.home.activity.LklWebViewActivity;
import com.sytetec.llp.home.adapter.PayWayNewAdapter;
import com.sytetec.llp.net.netOld.bean.EventBean;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.net.netOld.bean.PayResult;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;
import com.sytetec.llp.net.netOld.bean.PayWayNewBean;
import com.sytetec.llp.net.netOld.bean.PostCustBean;
import com.sytetec.llp.net.netOld.bean.QueryPayResultBean;
import com.sytetec.llp.net.netOld.bean.UnifiedOrderResultBean;
import com.sytetec.llp.view.customview.GoToPayPopupView;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.view.customview.PayResultCenterPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.swwx.paymax.PaymaxSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.UserSession;

import app.databinding.AbstractHomeListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.interfaces.SimpleCallback;

import app.callback.PayQueryListener;
import app.callback.PayOrderListener;

import org.greenrobot.eventbus.ThreadMode;

import app.account.PayQueryPresenter;
import app.account.PayPresenter;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import lib.text.codec.common.TextDecoder;

import com.lxj.xpopup.XPopup;

import app.util.ActivityNavigator;

public class SelectPayWayWebActivity extends BaseActivity<AbstractHomeListBinding> implements PayOrderListener, PayQueryListener {

    private PayWayNewAdapter payWayAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * replaced.
     */
    private List<PayWayNewBean> payWayList = new ArrayList<>();

    private PayPresenter payWayPresenter;
    private PayQueryPresenter paymentPresenter;
    private LoadingDialog loadingDialog;

    private GoToPayPopupView goToPayPopup;
    private PayResultCenterPopupView resultPopup;

    /**
     * Set by the unified-order callbacks; used by the result query after returning and by every
     * pay-result report.
     */
    private String orderId = "";
    private String pendingOrderId = "";

    private UnifiedOrderResultBean unifiedOrderResult;
    private String fromPay = "";
    private String payCode = "";
    private String payName = "";
    private String id = "";
    private String amt = "";

    /**
     * Handles only what 1, whose obj must be a Map that PayResult reads the status, result and
     * memo from; other values are ignored.
     */
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    String result = payResult.getResult();
                    String memo = payResult.getMemo() == null ? "" : payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // finish only schedules the close, so the report below still runs for this
                        // message.
                        finish();
                        result = "支付成功";
                    } else {
                        if (TextUtils.equals(resultStatus, "00000000")) {
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            queryOrderStatus(orderId);
                        }
                    }

                    // For status 9000, result was already replaced with 支付成功 above. Otherwise the
                    // result text is sent, falling back to memo, when ObjectUtils.isEmpty rejects it.
                    if (payResult.getMemo() == null || !memo.equals("lkl")) { // 标记为lkl的结果已上报，不再重复上报
                        reportPayResult(resultStatus, !ObjectUtils.isEmpty(result) ? result : memo);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    private void queryOrderStatus(String payCode) {
        // Posts the order number only when the argument is one of the two method codes and orderId
        // is non-empty; any other value does nothing.
        switch (payCode) {
            case "LKLALIPAY":
            case "LKLWECHAT":
                if (!TextUtils.isEmpty(orderId)) {
                    payWayPresenter.postOrderNo(orderId);
                }
                break;
            default:
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPayItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes payWayList, which is the adapter's own list, so the tapped row and the
        // stored code always match.
        this.payCode = this.payWayList.get(position).getPayCode();
        this.payName = this.payWayList.get(position).getPayName();
        this.loadingDialog.Show();
        // Shows the loading dialog before the request; postCustDetailSuccessed continues the chain
        // and the failure callback dismisses it.
        this.payWayPresenter.postCustDetail(UserSession.getInstance().getMobile());
    }

    private void onPayCancel() {
        goToPayPopup.dismiss();
    }

    private void onPayConfirm() {
        startPayment(unifiedOrderResult, payCode);
    }

    /**
     * Set just before the user leaves the app to pay, and consumed by showPayResultOnResume on the
     * next foreground event.
     */
    private boolean resumeFromPay = false;

    private void onPaymaxResult(com.swwx.paymax.PayResult result) {
        // Code 2000 defers the outcome to the foreground check; every other code is reported at
        // once with its description, or an empty one if it is null.
        if (result.getCode() == 2000) {
            // 回到前台时检查支付结果
            resumeFromPay = true;
        } else {
            reportPayResult(String.valueOf(result.getCode()), result.getDesc() == null ? "" : result.getDesc());

            // The failure is already reported above. The handler sees status 1000, which matches
            // none of its branches, and memo lkl, so it skips a second report.
            Message msg = new Message();
            Map<String, Object> map = new HashMap<>();
            map.put("memo", "lkl");
            map.put("resultStatus", "1000");
            msg.what = 1;
            msg.obj = map;
            payResultHandler.sendMessage(msg);
        }
    }

    private void startPayment(UnifiedOrderResultBean result, String payWay) {
        if (payWay.equals("LKLALIPAY")) { // 拉卡拉支付宝支付
            // The Alipay parameter is passed through TextDecoder.decode before it reaches
            // PaymaxSDK; any code other than LKLALIPAY takes the mini-program path.
            launchAliPay(TextDecoder.decode(result.getAliPayParam()));
        } else { // 微信小程序支付
            launchWeChatMiniProgram(result.getToken(), result.getOrderId());
        }
    }

    // 打开支付宝支付
    private void launchAliPay(String aliPayParam) {
        PaymaxSDK.payWithAliToken(aliPayParam, this, result ->
                SelectPayWayWebActivity.this.onPaymaxResult(result));
    }

    private void showPayResultOnResume() {
        // 验证是否从支付页面返回
        if (resumeFromPay) {
            // Waits 200 ms after the foreground event before showing the popup, posted on the same
            // handler that carries pay results.
            payResultHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    XPopup.Builder builder = new XPopup.Builder(SelectPayWayWebActivity.this);
                    // Back and outside taps cannot close the popup, so the query in onDismiss runs
                    // only after the popup's own dismissal.
                    builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView basePopupView) {
                                    super.onDismiss(basePopupView);
                                    // The popup callback queries the result only when orderId
                                    // passes ObjectUtils.isNotEmpty.
                                    if (ObjectUtils.isNotEmpty(SelectPayWayWebActivity.this.orderId)) {
                                        SelectPayWayWebActivity.this.loadingDialog.Show();
                                        SelectPayWayWebActivity.this.paymentPresenter.queryPayResult(SelectPayWayWebActivity.this.orderId);
                                    }
                                }
                            })
                            .asCustom(resultPopup)
                            .show();
                    // Cleared after the popup is shown, so a later foreground event without a new
                    // payment shows nothing.
                    resumeFromPay = false;
                }
            }, 200);
        }
    }

    // 打开微信小程序支付
    private void launchWeChatMiniProgram(String token, String orderId) {
        // 打开小程序
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // The mini-program path built below carries the user's token, the business type, and the
        // order token and id from the unified-order result.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        String miniProgramPath = String.format("/sqtg_sun/pages/home/pay/bosspay?" +
                        "type=android&userToken=%s&business=%s&token=%s&orderId=%s",
                UserSession.getInstance().getUserInfo().U_Token, getBusinessType(), token, orderId
        );
        req.path = miniProgramPath;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版

        // Returning from the mini-program is handled like returning from the web counter, through
        // the flag set below.
        iwxapi.sendReq(req);

        // 回到前台时检查支付结果
        resumeFromPay = true;
    }

    private String getBusinessType() {
        return "";
    }

    private void reportPayResult(String code, String desc) {
        // Reports the current payCode and orderId, so both must already hold the values of the
        // payment being reported.
        PayResultMessageBean payResultMessage = new PayResultMessageBean(
                UserSession.getInstance().getUserInfo().U_Token, "android", payCode,
                orderId, code, desc, getBusinessType()
        );
        payWayPresenter.postPayResultMessage(payResultMessage);
    }

    private void initData() {
        loadingDialog.Show();
        // fromPay, id and amt come from the intent; amt must parse as a double later, or
        // postCustDetailSuccessed throws.
        fromPay = getIntent().getStringExtra("fromPay");
        id = getIntent().getStringExtra("id");
        amt = getIntent().getStringExtra("amt");
        bindingView.tvTitleThird.setText("￥" + amt);
        this.payWayPresenter.getPayWayNew();
    }

    private void initEvent() {
        bindingView.ivIconFirst.setOnClickListener(view -> SelectPayWayWebActivity.this.onBackClick(view));
        payWayAdapter.setOnItemClickListener((adapter, view, position) ->
                SelectPayWayWebActivity.this.onPayItemClick(adapter, view, position));

        goToPayPopup.setOnCancelListener(() -> SelectPayWayWebActivity.this.onPayCancel());
        goToPayPopup.setOnConfirmListener(() -> SelectPayWayWebActivity.this.onPayConfirm());
    }

    private void initView() {
        // Registers this activity on EventBus.getDefault() so the @Subscribe methods get events; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // loadingDialog has no initializer, so it is created here on the first call, before
        // initData shows it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        goToPayPopup = new GoToPayPopupView(SelectPayWayWebActivity.this);
        resultPopup = new PayResultCenterPopupView(SelectPayWayWebActivity.this);

        payWayAdapter = new PayWayNewAdapter(payWayList);
        // The list's layout manager refuses vertical scrolling, so the list itself never scrolls.
        bindingView.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bindingView.rvList.setAdapter(payWayAdapter);
    }

    @Override
    public void getPayWayFailed(String msg) {
        this.loadingDialog.dismiss();
        ToastUtils.show(msg);
    }

    @Override
    public void getPayWaySuccessed(List<PayWayNewBean> mData) {
        // An empty answer leaves the current list in place; a non-empty one replaces it in place,
        // so notifyDataSetChanged is enough.
        if (mData.size() > 0) {
            this.payWayList.clear();
            this.payWayList.addAll(mData);
            this.payWayAdapter.notifyDataSetChanged();
        }
        this.loadingDialog.dismiss();
    }

    @Override
    public void initPresenter() {
        this.payWayPresenter = new PayPresenter(this, this);
        // Both presenters report back to this activity; only payWayPresenter is passed to
        // addPresenter.
        this.paymentPresenter = new PayQueryPresenter(this, this);
        addPresenter(this.payWayPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay_way_new, false);
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView, so the two onMoonEvent subscribers stop receiving
        // events once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听前后台切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String tag) {
        // Posted on the main thread; only the onAppForegrounded tag leads to the result popup, and
        // only if resumeFromPay is set.
        if ("onAppForegrounded".equals(tag)) { // 转到前台
            showPayResultOnResume();
        }
    }

    @Override
    public void payQueryFailed(String msg) {
        this.loadingDialog.dismiss();
        ToastUtils.show(msg);
    }

    @Override
    public void payQuerySuccessed(QueryPayResultBean mData) {
        this.loadingDialog.dismiss();

        // The status letter decides the reaction. P keeps the screen open with a notice, S opens
        // PersonCouponActivity with fromType 0 and closes, C closes after an optional refresh
        // event, and F only shows a failure toast.
        if ("P".equals(mData.getStatus())) { // 处理中
            ToastUtils.show("处理中，暂未获得支付结果");
        } else {
            if ("S".equals(mData.getStatus())) {
                ToastUtils.show("支付成功");
                //支付成功跳转优惠券
                Intent returnIntent = new Intent();
                returnIntent.putExtra("fromType", 0);
                ActivityNavigator.startActivityWithIntent(this, PersonCouponActivity.class, returnIntent);
                finish();
            } else if ("C".equals(mData.getStatus())) { // 成功
                ToastUtils.show("支付成功");
                // Coming from OrderMonthPayActivity, a sticky event is posted so that screen can
                // refresh even if it subscribes after this one closes.
                if ("OrderMonthPayActivity".equals(this.fromPay)) {
                    EventBus.getDefault().postSticky("RefreshOrderMonthPayActivity");
                    finish();
                } else {
                    finish();
                }

            } else if ("I".equals(mData.getStatus())) {
            } else if ("F".equals(mData.getStatus())) {  // 失败
                ToastUtils.show("支付失败");
            } else if ("R".equals(mData.getStatus())) {
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventBean<String> eventBean) {
        if ("payPageFinish".equals(eventBean.tag)) {
        } else if ("rent_event_pay".equals(eventBean.tag)){
        }
    }

    public void depositeFreeByAliFailed(String msg) {
    }

    public void depositeFreeByAliSuccessed(String holdOrderNo) {
    }

    public void updateDepositePayWayFailed(String msg) {
    }

    public void updateDepositePayWaySuccessed() {
    }

    @Override
    public void postCustDetailFailed(String msg) {
        this.loadingDialog.dismiss();
        ToastUtils.show(msg);
    }

    @Override
    public void postCustDetailSuccessed(PostCustBean mData) {
        PayParameterBean payParam = new PayParameterBean();
        PayParameterBean.BizContentDTO bizContent = new PayParameterBean.BizContentDTO();
        List<PayParameterBean.BizContentDTO.BalanceListDTO> balanceList = new ArrayList<>();
        balanceList.clear();
        PayParameterBean.BizContentDTO.BalanceListDTO balance = new PayParameterBean.BizContentDTO.BalanceListDTO();
        // A single balance entry carries the whole amount against the order id from the intent.
        // For example, amt 12.5 gives a balance of 12.5 and a transaction amount of 12.5; a null
        // amt makes parseDouble throw.
        balance.setAmt(Double.parseDouble(amt));
        balance.setOrderId(id);
        balanceList.add(balance);
        bizContent.setBalanceList(balanceList);

        payParam.setBizContent(bizContent);
        payParam.setCustId(mData.getCustId());
        // The method code and name stored by onPayItemClick choose the payment organization for
        // the order.
        payParam.setPayOrgCode(payCode);
        payParam.setPayOrgName(payName);

        PayParameterBean.PayOrgParamDTO payOrgParam = new PayParameterBean.PayOrgParamDTO();
        payOrgParam.setBody("畅途出行-支付费用");
        payOrgParam.setFeeType("");
        payOrgParam.setGoodsTag("");
        payOrgParam.setSpbillCreateIp("");
        payOrgParam.setSubject("支付费用");
        payOrgParam.setTradeType("APP");
        payParam.setPayOrgParam(payOrgParam);

        payParam.setRemark("购买租车礼包");
        payParam.setTxnAmt(Double.parseDouble(amt));
        payParam.setTxnType("Purchase");
        payParam.setUserPayStr("new");

        // The result arrives in postUnifiedOrderSuccessed or postUnifiedOrderFailed, each of which
        // dismisses the loading dialog.
        payWayPresenter.postUnifiedOrder(payParam);
    }

    @Override
    public void postUnifiedOrderFailed(String msg) {
        this.loadingDialog.dismiss();
        ToastUtils.show(msg);
    }

    @Override
    public void postUnifiedOrderSuccessed(UnifiedOrderResultBean mData) {
        this.loadingDialog.dismiss();
        // Without a counter URL, orderId keeps its previous value and no payment page opens.
        if (TextUtils.isEmpty(mData.getCounterUrl())) {
            ToastUtils.show("生成订单接口异常，请联系客服！");
        } else {
            // Stored before leaving so the query on return and any report use this order.
            this.orderId = mData.getOrderId();
            Intent intent = new Intent(this, LklWebViewActivity.class);
            intent.putExtra("web_url", mData.getCounterUrl());
            startActivity(intent);
            // 回到前台时检查支付结果
            resumeFromPay = true;
        }
    }

    public void unifiedOrderFailed(String msg) {
        this.loadingDialog.dismiss();
        ToastUtils.show(msg);
    }

    public void unifiedOrderSuccessed(UnifiedOrderResultBean mData) {
        // Kept for onPayConfirm, which starts the payment from this result once the user confirms
        // in goToPayPopup.
        this.unifiedOrderResult = mData;
        if ("LKLALIPAY".equals(this.payCode)) {
            this.orderId = mData.getOrderId();
            // For Alipay, the confirm popup appears only when an Alipay parameter came back; for
            // WeChat it always appears; any other code shows nothing.
            if (!TextUtils.isEmpty(mData.getAliPayParam())) {
                XPopup.Builder builder = new XPopup.Builder(SelectPayWayWebActivity.this);
                builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(goToPayPopup).show();
            }
        } else if ("LKLWECHAT".equals(this.payCode)) {
            this.orderId = mData.getOrderId();
            XPopup.Builder builder = new XPopup.Builder(SelectPayWayWebActivity.this);
            builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(goToPayPopup).show();
        }

        this.loadingDialog.dismiss();
    }

}
