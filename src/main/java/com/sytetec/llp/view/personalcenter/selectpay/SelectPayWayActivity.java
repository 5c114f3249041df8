/*
 * Drives checkout for several order kinds: the user picks a channel (WeChat, Alipay, a bank card,
 * or a channel-code type) and the activity creates the order and launches the matching payment
 * SDK. onCreate reads the intent extras into payType and the fields each kind needs, and asks
 * paymentPresenter for the available pay ways. Tapping a way opens a confirm popup; confirming
 * runs choosePayWay, which calls payWithChannel or payWithChannelType, and these call the
 * presenter method for the order kind. Presenter callbacks store the returned order numbers and
 * start the SDK. Results come back through payHandler messages, EventBus events or the Paymax
 * callback, and end in reportPayResult and ActivityNavigator notifications.
 */
package com.sytetec.llp.view.personalcenter.selectpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.PayWayAdapter;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.base.fragment.BaseBindingActivity;
import com.sytetec.llp.databinding.SelectPayWayBinding;
import com.sytetec.llp.dialog.ConfirmDialog;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.dialog.SetPayPasswordDialog;
import com.sytetec.llp.presenter.BalancePresenter;
import com.sytetec.llp.presenter.BankCardPwdPresenter;
import com.sytetec.llp.presenter.PayPasswordPresenter;
import com.sytetec.llp.presenter.PayResultPresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.bean.BillDetailBean;
import com.sytetec.llp.net.netOld.bean.BalanceListBean;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;
import com.sytetec.llp.net.netOld.bean.CarBalanceListBean;
import com.sytetec.llp.net.netOld.bean.CarPaymentUploadBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolUploadBean;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;
import com.sytetec.llp.net.netOld.bean.PayWayBean;
import com.sytetec.llp.net.netOld.bean.PaymentUploadBean;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LogUtils;
import com.sytetec.llp.utils.LoginEvent;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.customview.GoToPayPopupView;
import com.sytetec.llp.view.customview.PayResultCenterPopupView;
import com.sytetec.llp.view.callbacks.BankCardDataView;
import com.sytetec.llp.view.callbacks.LklPayResultView;
import com.sytetec.llp.login.activity.AddBankCardActivity;
import com.sytetec.llp.login.activity.VerifyOldPhoneNumberActivity;
import com.lxj.xpopup.XPopup;
import com.sytetec.llp.wigdet.AddBindCardTipDialog;
import com.sytetec.llp.wigdet.BankCardPayDialog;

import app.callback.BankPwdListener;
import app.callback.PayListener;
import app.util.ActivityNavigator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.swwx.paymax.PayResult;
import com.swwx.paymax.PaymaxSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the presenter callback interfaces, so the four presenters made in initPresenter
 * report straight back into this activity.
 */
public class SelectPayWayActivity extends BaseBindingActivity<SelectPayWayBinding> implements PayListener, BankCardDataView, BankPwdListener, LklPayResultView {

    /**
     * Channel codes passed as the payWay argument to the presenters, and matched by
     * checkPendingOrder to pick which stored order number to query.
     */
    public static final String BANK_CARD = "BANKPAYMENT";
    public static final String WE_CHAT = "WECHAT";
    public static final String ALI_PAY = "ALIPAY";

    /**
     * Order kinds held in payType. PAY_CAR and PAY_DRIVE can only come from the addPayType extra,
     * which startActivityForCarPayment, startActivityForCarRentPayment (5) and
     * startActivityForDrivePayment (6) set.
     */
    public static final int DEFAULT = 0;
    public static final int PAY_EARNEST = 1;
    public static final int PAY_SERVICE = 2;
    public static final int PAY_REPAIR = 3;
    public static final int PAY_H5MALL = 4;
    public static final int PAY_CAR = 5;
    public static final int PAY_DRIVE = 6;

    /**
     * Message codes for payHandler. They must differ from PAY_WAY_HANDLE (1), which shares the
     * same switch.
     */
    public static final int BANK_CARD_PAY_SUCCESS = 16;
    public static final int BANK_CARD_PAY_FAIL = 17;

    private PayResultPresenter paymentPresenter;
    private BalancePresenter balancePresenter;
    private BankCardPwdPresenter bankCardPwdPresenter;
    private PayPasswordPresenter payPasswordPresenter;

    /**
     * Order numbers the server returns for each channel. Bank callbacks fill bankOrderNo and
     * Alipay/Paymax callbacks fill aliOrderNo. A callback overwrites a number only when its new
     * value is non-empty.
     */
    private String contractNo;
    private String aliOrderNo = "";
    private String wechatOrderNo = "";
    private String bankOrderNo = "";

    private SetPayPasswordDialog setPayPwdDialog;
    private ConfirmDialog verifyPwdDialog;
    private AddBindCardTipDialog bankCardListDialog;
    private BankCardPayDialog bankCardSelectDialog;

    private PayWayAdapter payWayAdapter;
    private LoadingDialog2 loadingDialog;
    /**
     * Kept in a field so the background Alipay thread in startAliPayThread can read the order
     * string.
     */
    String aliOrderInfo;
    /**
     * Stays -1 when the extra is absent, and onCreate then ignores it when choosing payType.
     */
    private int addPayType;
    private IWXAPI wxApi;

    private int payType;
    // 用于查询余额汽车提交订单
    private String carOrderId = "";
    private String userToken = "";
    private String customerId = "";
    private String couponId = "";
    String remark = "";
    String purpose = "";
    private String balanceAccountId = "";
    private String payOrgCode = "";
    private GoToPayPopupView goToPayPopup;

    /**
     * Static, so it is shared by every instance of this activity. refreshAmountDisplay stores the
     * undiscounted amount here and later subtracts the coupon deduction from it.
     */
    public static String is_ISshouleMoney = "0.0";
    /**
     * Amount actually charged. refreshAmountDisplay rewrites it to a two-decimal string with a
     * floor of 0.01, and it is sent to every order-creation call.
     */
    private String currOutBal;
    String term = "";
    String categoryCode = "";
    String faceValue = "";
    private String paramId;
    private String subject;
    private boolean isFromH5;
    // repair fix
    String sid = "";
    // mall fun
    private String commodityName;
    private String orderId;
    private String addressId;
    // drive school
    private String credentialsNum = "";
    private String driverName = "";
    private int driverId;
    private int packageId;

    /**
     * Creates the four presenters and registers them with the base class. paymentPresenter must
     * exist before onCreate calls initPayWayList, which uses it right away.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        paymentPresenter = new PayResultPresenter(this, mContext);
        balancePresenter = new BalancePresenter(mContext, this);
        bankCardPwdPresenter = new BankCardPwdPresenter(mContext, this);
        payPasswordPresenter = new PayPasswordPresenter(mContext, this);
        addPresenter(paymentPresenter);
        addPresenter(balancePresenter);
        addPresenter(bankCardPwdPresenter);
        addPresenter(payPasswordPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        // Registered here and unregistered in onDestroy, so the two onMoonEvent subscribers only
        // receive events while the activity is alive.
        EventBus.getDefault().register(this);
        setContentView(R.layout.select_pay_way);
        goToPayPopup = new GoToPayPopupView(this);
        setBackArrow(R.mipmap.ic_back);
        setBack(this::onBackClicked);// 初始化标题栏
        setTitle("选择支付方式");
        initPayWayList();// 初始化支付方式
        userToken = UserManager.getInstance().getUserInfo().U_Token;
        customerId = UserManager.getInstance().getUserInfo().U_Cst_ID;
        wxApi = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wechat_appId));

        Intent intent = getIntent();// 获取页面传值
        isFromH5 = intent.getBooleanExtra("isFromH5", false);
        currOutBal = intent.getStringExtra("CurrOutBal");
        // Missing string extras are turned into "" so that later equals checks and request beans
        // never see null for these three.
        contractNo = intent.getStringExtra("contrNo") == null ? "" : intent.getStringExtra("contrNo");
        purpose = intent.getStringExtra("purpose") == null ? "" : intent.getStringExtra("purpose");
        remark = intent.getStringExtra("remark") == null ? "" : intent.getStringExtra("remark");

        couponId = intent.getStringExtra("couponId");
        addPayType = intent.getIntExtra("addPayType", -1);

        // An absent list becomes empty. paymentAmt still forwards it unless balComptID is FIRST.
        balanceList = intent.getParcelableArrayListExtra("balanceList") == null ? new ArrayList<>() : intent.getParcelableArrayListExtra("balanceList");
        if (couponId == null) {
            couponId = "";
        }
        balanceAccountId = intent.getStringExtra("balComptID");// 支付类型
        deductionAmount = intent.getStringExtra("dcAmount") == null ? "" : intent.getStringExtra("dcAmount");
        String flag = intent.getStringExtra("flag");// 按钮标识符
        // balComptID is tested before addPayType, so addPayType only takes effect when balComptID
        // is none of these codes. Example: startActivityForDrivePayment puts no balComptID and
        // puts addPayType 6, so the chain falls through to the addPayType branch and payType
        // becomes PAY_DRIVE.
        if ("CarWash".equals(balanceAccountId) || "CarMaintain".equals(balanceAccountId) || "Oil".equals(balanceAccountId)) {
            payType = PAY_SERVICE;// 购买服务
        } else if ("EARNEST".equals(balanceAccountId)) {
            payType = PAY_EARNEST;// 支付定金
        } else if ("CarRepair".equals(balanceAccountId)) {
            payType = PAY_REPAIR;// 维修
        } else if ("H5Mall".equals(balanceAccountId)) {
            payType = PAY_H5MALL;// 商城
        } else if (addPayType != -1) {
            payType = addPayType;// 车圈支付
        } else {
            payType = DEFAULT;// 一般支付
        }
        // Reads only the extras the chosen kind uses. Fields for other kinds keep their defaults,
        // for example "" or null.
        if (payType == PAY_SERVICE) {
            term = intent.getStringExtra("term");
            categoryCode = intent.getStringExtra("category");
            faceValue = intent.getStringExtra("faceValue");
            if (isFromH5) {
                paramId = intent.getStringExtra("paramId");
                subject = intent.getStringExtra("subject");
            }
        } else if (payType == PAY_REPAIR) {
            categoryCode = intent.getStringExtra("category");
            sid = intent.getStringExtra("sid");
        } else if (payType == PAY_H5MALL) {
            commodityName = intent.getStringExtra("commodityName");
            orderId = intent.getStringExtra("orderId");
            addressId = intent.getStringExtra("addressId");
        } else if (payType == PAY_CAR) {
            carBalanceList = intent.getParcelableArrayListExtra("carBalanceList") == null ? new ArrayList<>() : intent.getParcelableArrayListExtra("carBalanceList");
            carOrderId = intent.getStringExtra("carOrderId");
            // Set to "rent" by startActivityForCarRentPayment and to "drive" by
            // startActivityForDrivePayment. Otherwise it is "", which getBusinessType reads as a
            // plain car payment.
            payWayType = intent.getStringExtra("payWayType") != null ? intent.getStringExtra("payWayType") : "";
            rentType = intent.getIntExtra("rentType", 0);
        } else if (payType == PAY_DRIVE) {
            credentialsNum = intent.getStringExtra("credentialsNum");
            driverName = intent.getStringExtra("name");
            driverId = intent.getIntExtra("driverId", -1);
            packageId = intent.getIntExtra("packageId", -1);
            payWayType = intent.getStringExtra("payWayType") != null ? intent.getStringExtra("payWayType") : "";
        }

        // Flag "1" hides the coupon row and "2" shows it. Any other value, or no flag, leaves the
        // row as the layout defines it.
        if (flag != null) {// 判断是否显示优惠券按钮
            if (flag.equals("1")) {
                contentBinding.llCoupon.setVisibility(View.GONE);
            } else if (flag.equals("2")) {
                contentBinding.llCoupon.setVisibility(View.VISIBLE);
            }
        }
        // Runs before any order can be created, so currOutBal is already normalised to two
        // decimals (minimum 0.01) when the first pay call is made.
        refreshAmountDisplay();
        hideLoading();
        goToPayPopup.setOnCancelListener(this::dismissPayPopup);
        goToPayPopup.setOnConfirmListener(this::payWithSelectedWay);
    }

    /**
     * Copies the list into payWayList because payWithSelectedWay later indexes that copy with
     * selectedPayWayIndex, not the adapter's data.
     */
    private void showPayWays(List<PayWayBean> payWayList) {// 展示可用的支付方式
        payWayAdapter.setNewData(payWayList);
        this.payWayList.clear();
        this.payWayList.addAll(payWayList);
        payWayAdapter.setOnItemChildClickListener((adapter, view, position)
                -> onPayWayChildClick(adapter, view, position));// 支付方式个监听
    }

    /**
     * Filled by getBankListSuccess and handed to BankCardPayDialog each time that dialog is built.
     */
    List<BindCardListBean> bindCardList = new ArrayList<>();
    /**
     * Coupon discount as text. "" means no discount, and refreshAmountDisplay then charges
     * currOutBal unchanged.
     */
    String deductionAmount = "";
    private String bankCardNo = "";

    /**
     * Builds a new dialog on every call with the current card list, amount and balance account id.
     * The previous instance is only replaced, not reused.
     */
    private void showBankCardDialog() {// 显示银行卡dialog
        bankCardSelectDialog = new BankCardPayDialog(this, bindCardList, currOutBal, balanceAccountId);
        bankCardSelectDialog.setPayCodeResultListener(bankCardSelectListener);
        bankCardSelectDialog.setOnAddBankCardListener(() -> {
            openAddBankCard();
        });
        bankCardSelectDialog.show();
    }

    /**
     * Receives the bank card dialog's events. A forgotten password opens phone verification, and
     * an entered password starts the server-side password check.
     */
    private BankCardPayDialog.PayCodeResultListener bankCardSelectListener = new BankCardPayDialog.PayCodeResultListener() {
        @Override
        public void onPayForget() {
            openPayPwdVerify(true);
        }

        @Override
        public void onPassFinish(String pwd, String cardId) {
            // 获取银行卡号
            if (bankCardNo != null) {
                // bankCardNo starts as "" and is only ever assigned here, so the chosen card id is
                // stored for the later payWithChannel(BANK_CARD) call, which passes bankCardNo to
                // the presenter.
                bankCardNo = cardId;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(SelectPayWayActivity.this);
            }
            if (bankCardPwdPresenter == null) {
                bankCardPwdPresenter = new BankCardPwdPresenter(mContext, SelectPayWayActivity.this);
            }
            // 校验银行卡支付密码
            loadingDialog.showLoading();
            // The loading dialog stays up until verifyBankPwdSuccess or verifyBankPwdFail
            // dismisses it.
            bankCardPwdPresenter.verifyBankPwd(pwd);
        }
    };

    /**
     * Defaults to "" for every flow that does not set the payWayType extra.
     */
    private String payWayType = "";
    private int rentType = 0;
    /**
     * getBusinessType maps these to "rentDay" and "rentMonth". Any other rentType value gives an
     * empty business type.
     */
    private static final int RENT_TYPE_DAILY = 0;
    private static final int RENT_TYPE_MONTHLY = 1;

    /**
     * Posts to payHandler instead of acting directly, so dialog dismissal and navigation run on
     * the handler's looper, whatever thread the presenter calls back on.
     */
    @Override
    public void bankCardDataSuccess(String bankCardNo, String bankOrderNo) {
        if (ObjectUtils.isNotEmpty(bankOrderNo)) {
            this.bankOrderNo = bankOrderNo;
        }
        payHandler.sendEmptyMessage(BANK_CARD_PAY_SUCCESS);
    }

    public void bankCardDataFail() {
        payHandler.sendEmptyMessage(BANK_CARD_PAY_FAIL);
    }

    /**
     * A non-empty Alipay order string wins. The Paymax token is used only when that string is
     * empty, and if both are empty no payment starts.
     */
    @Override
    public void aliPayDataSuccess(String aliOrderInfo, String aliOrderNo, String paymaxToken) {
        LogUtils.debug("orderno-ali:" + aliOrderNo);
        if (ObjectUtils.isNotEmpty(aliOrderNo)) {
            this.aliOrderNo = aliOrderNo;
        }
        if (ObjectUtils.isNotEmpty(aliOrderInfo)) {
            startAliPayThread(aliOrderInfo);// 调用支付宝支付
        } else if (ObjectUtils.isNotEmpty(paymaxToken)) {
            payWithPaymax(paymaxToken);
        }

    }

    /**
     * The in-app payment JSON is preferred. The mini program route is used only when that JSON is
     * empty, and it passes the order number from this call, not the stored field.
     */
    @Override
    public void weChatPayDataSuccess(String wechatPayInfo, String wechatOrderNo, String wechatMiniprogramId) {
        LogUtils.debug("orderno-wechat:" + wechatOrderNo);
        if (ObjectUtils.isNotEmpty(wechatOrderNo)) {
            this.wechatOrderNo = wechatOrderNo;
        }
        if (ObjectUtils.isNotEmpty(wechatPayInfo)) {
            wechatPayDataSuccess(wechatPayInfo);
        } else if (ObjectUtils.isNotEmpty(wechatMiniprogramId)) {
            launchWechatMiniProgram(wechatMiniprogramId, wechatOrderNo);
        }

    }

    /**
     * Closes any password or bank card dialog still open when the activity receives a new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dismissDialogs();
    }

    // 这里是微信APP的支付方式
    public void wechatPayDataSuccess(String wechatPayInfo) {
        // A JSON body with "retcode" is a server error and is only logged. Any other body must
        // carry all seven fields, because a missing one makes getString throw and the catch block
        // toasts the message. A true result from sendReq only means WeChat accepted the request;
        // the payment outcome arrives later as a LoginEvent in onMoonEvent.
        try {
            //{"retcode":32,"retmsg":"订单号不存在"}
            //解析返回的json数据
            if (wechatPayInfo != null && wechatPayInfo.length() > 0) {
                JSONObject obj = new JSONObject(wechatPayInfo);
                if (obj.has("retcode")) {
                    LogUtils.info("PAY_GET", "返回错误" + obj.getString("retmsg"));
                } else {
                    PayReq req = new PayReq();
                    req.appId = obj.getString("appid");
                    req.partnerId = obj.getString("partnerid");
                    req.prepayId = obj.getString("prepayid");
                    req.nonceStr = obj.getString("noncestr");
                    req.timeStamp = obj.getString("timestamp");
                    req.packageValue = obj.getString("package");
                    req.sign = obj.getString("sign");
                    req.extData = "app data"; // optional
                    boolean flag = wxApi.sendReq(req);
                    LogUtils.info("PAY_GET", "是否成功" + flag);
                    // For repair orders, the application-wide quick-fix flag is set as soon as the
                    // WeChat request has been sent.
                    if (flag && PAY_REPAIR == payType) {
                        MyApplication.getInstance().setQuickFix(true);
                    }
                }
            } else {
                LogUtils.info("PAY_GET", "服务器请求错误");
                Toast.makeText(SelectPayWayActivity.this, "服务器请求错误", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            LogUtils.error("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(SelectPayWayActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * What value for Alipay results, lklPayResult and the non-2000 Paymax path. All three go
     * through the same handler branch.
     */
    private static final int PAY_WAY_HANDLE = 1;

    /**
     * The index is stored before the fast-click check, so a rejected repeat tap still updates
     * which way the confirm popup will pay with.
     */
    private void onPayWayChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 使用依赖库dialog弹出支付弹窗
        selectedPayWayIndex = position;
        if (ClickUtils.isFastClick(view.getId()))
            return;
        // Back press and outside touches are disabled, so the popup closes only through its cancel
        // or confirm listeners set in onCreate.
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnBackPressed(Boolean.FALSE);
        builder.dismissOnTouchOutside(Boolean.FALSE);
        builder.hasShadowBg(Boolean.FALSE);
        builder.asCustom(goToPayPopup);
        goToPayPopup.show();
    }

    /**
     * Cancel listener of the confirm popup. It closes the popup without creating an order.
     */
    private void dismissPayPopup() {
        goToPayPopup.dismiss();
    }

    /**
     * Position in payWayList of the last tapped way. It starts at 0 until the user taps an item.
     */
    private int selectedPayWayIndex = 0;

    /**
     * Confirm listener of the popup. It pays with the way at the last tapped position.
     */
    private void payWithSelectedWay() {
        choosePayWay(payWayList, selectedPayWayIndex);
    }

    public void wechatPay(String contractNo, String couponId, String payType, String totalFee, String orderType, String customerId, String payOrgCode) {
    }

    /**
     * 开始跳转支付宝支付项目
     */
    private void startAliPayThread(String aliOrderInfo) {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread, and its result
        // map is handed to payHandler as a PAY_WAY_HANDLE message for the UI work.
        this.aliOrderInfo = aliOrderInfo;
        Runnable payRunnable = () -> {// 构造PayTask 对象
            PayTask alipay = new PayTask(SelectPayWayActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(this.aliOrderInfo, true);
            Message msg = new Message();
            msg.what = PAY_WAY_HANDLE;
            msg.obj = result;
            payHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Mirror of the adapter data, rebuilt on each showPayWays call.
     */
    private List<PayWayBean> payWayList = new ArrayList<>();
    private ArrayList<BalanceListBean> balanceList;
    private ArrayList<CarBalanceListBean> carBalanceList;

    /**
     * A no-argument Handler bound to the thread that builds the activity. It handles Alipay-style
     * results from three sources and the bank card success and failure messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case PAY_WAY_HANDLE:
                    // Status and text are read through PayResult's getters. resultInfo receives
                    // the status code, such as "9000", and resultStatus receives the result text.
                    com.sytetec.llp.net.netOld.bean.PayResult aliPayResult = new com.sytetec.llp.net.netOld.bean.PayResult((Map<String, String>) msg.obj);
                    String resultInfo = aliPayResult.getResultStatus();
                    String resultStatus = aliPayResult.getResult();
                    String orderResult = aliPayResult.getMemo() == null ? "" : aliPayResult.getMemo();
                    // Example: lklPayResult("S") puts resultStatus "9000", so this branch updates
                    // the order, posts follow-ups for repair or mall orders, notifies success with
                    // the paid amount and finishes the activity.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        updatePayResult(contractNo, couponId, balanceAccountId);
                        if (PAY_REPAIR == payType) {
                            EventBus.getDefault().postSticky(new LoginEvent("QUICK_FIX"));
                        } else if (PAY_H5MALL == payType) {
                            // Mall orders are confirmed with the Alipay order number. The WeChat
                            // path in onMoonEvent does the same with wechatOrderNo.
                            paymentPresenter.notifyMallOrder(addressId, orderId, aliOrderNo);
                        }
                        ActivityNavigator.notifyResult(SelectPayWayActivity.this, true, currOutBal, payWayType, getActiveOrderNo(), rentType);
                        finish();// 支付成功之后，关闭支付面板，返回之前面板
                        resultStatus = "支付成功";
                    } else if (TextUtils.equals(resultInfo, "00000000")) {
                        // "00000000" comes only from lklPayResult("P"). The order is treated as
                        // pending, so only a status notification is sent and the activity stays
                        // open.
                        ActivityNavigator.notifyStatus(SelectPayWayActivity.this, payWayType, getActiveOrderNo(), rentType);
                    } else {
                        if (TextUtils.equals(resultInfo, "6001")) {
                            // "6001" triggers a server status query for the stored Alipay order,
                            // if one exists, before failure is notified.
                            checkPendingOrder(ALI_PAY);
                        }
                        ActivityNavigator.notifyResult(SelectPayWayActivity.this, false, null, payWayType, getActiveOrderNo(), rentType);
                    }
                    // Reporting is skipped only when memo is "lkl". onPaymaxResult sets that memo
                    // after it has already reported, so skipping avoids a second upload of the
                    // same result.
                    if (aliPayResult.getMemo() == null || !orderResult.equals("lkl")) {
                        // The result text is reported when present, otherwise the memo (or "" when
                        // the memo was null).
                        reportPayResult(resultInfo, !ObjectUtils.isEmpty(resultStatus) ? resultStatus : orderResult);
                    }
                    break;
                // Unlike the Alipay success branch, bank card success does not finish the
                // activity. It only closes the dialogs and notifies.
                case BANK_CARD_PAY_SUCCESS:
                    dismissDialogs();
                    //银行卡支付成功
                    ActivityNavigator.notifyResult(SelectPayWayActivity.this, true, currOutBal, payWayType, getActiveOrderNo(), rentType);
                    break;
                case BANK_CARD_PAY_FAIL:
                    ActivityNavigator.notifyResult(SelectPayWayActivity.this, false, null, payWayType, getActiveOrderNo(), rentType);
                    dismissDialogs();
                    break;
            }
        }
    };

    /**
     * Set when Paymax returns code 2000 and consumed by showPayResultPopup on the next
     * onAppForegrounded event.
     */
    private boolean paySuccessPending = false;

    /**
     * Waits 200 ms before showing the result popup. When the popup is dismissed, the Alipay order
     * number, if known, is queried on the server to get the final state.
     */
    private void showPayResultPopup() {
        if (paySuccessPending) {
            PayResultCenterPopupView resultPopup = new PayResultCenterPopupView(this);
            payHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    XPopup.Builder builder = new XPopup.Builder(SelectPayWayActivity.this);
                    builder.dismissOnBackPressed(Boolean.FALSE);
                    builder.dismissOnTouchOutside(Boolean.TRUE);
                    builder.hasShadowBg(Boolean.TRUE);
                    builder.setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            if (ObjectUtils.isNotEmpty(aliOrderNo)) {
                                paymentPresenter.queryPayOrder(aliOrderNo);
                            }
                        }
                    });
                    builder.asCustom(resultPopup);
                    resultPopup.show();
                    paySuccessPending = false;
                }
            }, 200L);
        }
    }

    /**
     * Uploads a result record tagged with the current payOrgCode, the active order number and the
     * business type derived from payType.
     */
    private void reportPayResult(String resultInfo, String resultStatus) {
        PayResultMessageBean resultMessageBean = new PayResultMessageBean(userToken, "android",
                payOrgCode, getActiveOrderNo(), resultInfo, resultStatus, getBusinessType());
        paymentPresenter.uploadPayResult(resultMessageBean);
    }

    /**
     * Example: PAY_CAR with payWayType "rent" and rentType 1 gives "rentMonth", and with
     * payWayType "" it gives "carPay". DEFAULT gives "payFirst" only when balComptID is FIRST,
     * otherwise "repayment". PAY_SERVICE falls back to "carOil" for any account id other than
     * CarWash or CarMaintain.
     */
    private String getBusinessType() {
        String businessType;
        switch (payType) {
            case PAY_EARNEST:
                businessType = "carEarnest";
                break;
            case PAY_SERVICE:
                if ("CarWash".equals(balanceAccountId)) {
                    businessType = "carWash";
                } else if ("CarMaintain".equals(balanceAccountId)) {
                    businessType = "carMaintain";
                } else {
                    businessType = "carOil";
                }
                break;
            case PAY_REPAIR:
                businessType = "carRepair";
                break;
            case PAY_H5MALL:
                businessType = "webMall";
                break;
            case PAY_CAR:
                if (ObjectUtils.isEmpty(payWayType)) {// 正常支付
                    businessType = "carPay";
                } else {
                    businessType = rentType == RENT_TYPE_DAILY ? "rentDay" : rentType == RENT_TYPE_MONTHLY ? "rentMonth" : "";
                }
                break;
            case PAY_DRIVE:
                businessType = "driveSchool";
                break;
            default:
                businessType = "FIRST".equals(balanceAccountId) ? "payFirst" : "repayment";
                break;
        }
        return businessType;
    }

    /**
     * Called before every new order so getActiveOrderNo cannot return a number from an earlier
     * attempt. bankOrderNo is left as it is.
     */
    private void clearPayOrderNos() {
        wechatOrderNo = "";
        aliOrderNo = "";
    }

    /**
     * Each dialog is dismissed only if it was created and is showing, so calling this when nothing
     * is open does nothing.
     */
    private void dismissDialogs() {
        if (setPayPwdDialog != null && setPayPwdDialog.isShowing()) {
            setPayPwdDialog.dismiss();
        }
        if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
            verifyPwdDialog.dismiss();
        }
        if (bankCardListDialog != null && bankCardListDialog.isShowing()) {
            bankCardListDialog.dismiss();
        }
        if (bankCardSelectDialog != null && bankCardSelectDialog.isShowing()) {
            bankCardSelectDialog.dismiss();
        }
    }

    /**
     * Queries the server only when the channel's order number is known. An unknown type matches no
     * case and does nothing.
     */
    private void checkPendingOrder(String type) {
        switch (type) {
            case BANK_CARD:
                if (ObjectUtils.isNotEmpty(bankOrderNo)) {
                    paymentPresenter.checkOrderStatus(bankOrderNo);
                }
                break;
            case ALI_PAY:
                if (ObjectUtils.isNotEmpty(aliOrderNo)) {
                    paymentPresenter.checkOrderStatus(aliOrderNo);
                }
                break;
            case WE_CHAT:
                if (ObjectUtils.isNotEmpty(wechatOrderNo)) {
                    paymentPresenter.checkOrderStatus(wechatOrderNo);
                }
                break;
        }
    }

    public void getBillDetail(String payOrderNo, String payWay) {
    }

    public void getBillDetailSuccess(BillDetailBean billDetailBean) {
    }

    /**
     * The request is sent without waiting: every observer callback is empty, so the response and
     * any error are ignored.
     */
    public void updatePayResult(String orderNo, String couponId, String selectedPayType) {
        ApiManager.getInstence().getDataService().updateAfterAppPaid(orderNo, couponId, selectedPayType)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody e0) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * flag 0 sends a car payment bean with carBalanceList, and flag 1 sends a driving-school bean.
     * Any other flag leaves data as "". type 0 means the plain channel call; any other value (3 or
     * 4 from choosePayWay) goes to carPaymentByType.
     */
    public void carPaymentAmt(String usertoken, String carOrderNo, String paytype, String cstId, String totalFee, String orderType, String driverName, String credentialsNum, int driverId, int packageId, int type, int flag) {
        String data = "";
        if (flag == 0) {
            CarPaymentUploadBean paymentBean = new CarPaymentUploadBean(usertoken,cstId,balanceAccountId, carOrderNo, paytype, totalFee, "APP", "", orderType, carBalanceList);
            data = GsonUtils.toJson(paymentBean);
        }
        if (flag == 1){
            DriveSchoolUploadBean driveSchoolUploadBean = new DriveSchoolUploadBean(usertoken,driverId,packageId,driverName,credentialsNum,paytype,"APP",totalFee);
            data = GsonUtils.toJson(driveSchoolUploadBean);
        }
        if (type == 0) {
            paymentPresenter.carPayment(data, paytype);
        } else {
            paymentPresenter.carPaymentByType(data, paytype, type);
        }
    }

    /**
     * For balComptID FIRST the balance list is sent as null; every other account sends
     * balanceList, which is never null after onCreate. type works as in carPaymentAmt.
     */
    public void paymentAmt(String usertoken, String contractNo, String paytype, String cstId,
                           String couponId, String totalFee, String selectedPayType, String orderType, int type) {
        PaymentUploadBean paymentBean = new PaymentUploadBean(usertoken, ClickUtils2.getDeviceId(mContext), "0",
                cstId, balanceAccountId, contractNo, paytype, totalFee, "", "", couponId, selectedPayType, orderType);
        if ("FIRST".equals(balanceAccountId)) {
            paymentBean.setBalanceList(null);
        } else {
            paymentBean.setBalanceList(balanceList);
        }
        if (type == 0) {
            paymentPresenter.payment(GsonUtils.toJson(paymentBean), paytype);
        } else {
            paymentPresenter.paymentByType(GsonUtils.toJson(paymentBean), paytype, type);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Presenter result for the getPayWays call made in initPayWayList.
     */
    @Override
    public void getPayWaySuccess(List<PayWayBean> data) {
        // 初始化支付方式列表
        showPayWays(data);
    }

    @Override
    public void cancelAccountFailed(String msg) {
    }

    @Override
    public void cancelAccountSuccessed() {
    }

    /**
     * An empty or null list prompts the user to add a card. Otherwise the list is copied into
     * bindCardList and the selection dialog is shown.
     */
    @Override
    public void getBankListSuccess(List<BindCardListBean> bankListBeans) {
        // 展示银行卡列表
        if (loadingDialog != null && loadingDialog.isLoadingShowing()) {
            loadingDialog.dismissLoading();
        }
        if (ObjectUtils.isEmpty(bankListBeans)) {
            if (bankCardListDialog == null) {
                bankCardListDialog = new AddBindCardTipDialog(this);
            }
            bankCardListDialog.setOnConfirmListener(new AddBindCardTipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    openAddBankCard();
                }
            });
            bankCardListDialog.show();
        } else {
            bindCardList.clear();
            bindCardList.addAll(bankListBeans);
            showBankCardDialog();
        }
    }

    @Override
    public void getBankListFail(String msg) {
        loadingDialog.dismissLoading();
        b.e.a.i_2.e("查询银行卡信息出错");
    }

    /**
     * The extra tells the add-card screen it was opened from this payment flow.
     */
    private void openAddBankCard() {

        Intent intent = new Intent();
        intent.putExtra("bind_card_from_where", "psd_from_pay");
        IntentUtils.startActivity(SelectPayWayActivity.this, AddBankCardActivity.class, intent);

    }

    /**
     * A correct password closes the card dialog and creates the bank card order. A wrong one shows
     * a confirm dialog whose confirm opens phone verification with isPwdSet true.
     */
    @Override
    public void verifyBankPwdSuccess(boolean isVerified) {// 验证银行卡密码
        loadingDialog.dismissLoading();
        if (isVerified) {
            if (bankCardSelectDialog != null) {
                bankCardSelectDialog.dismiss();
            }
            payWithChannel(BANK_CARD);
        } else {
            if (verifyPwdDialog == null) {
                verifyPwdDialog = new ConfirmDialog(this);
            }
            verifyPwdDialog.setOnConfirmListener(() -> {
                openPayPwdVerify(true);
            });
            verifyPwdDialog.show();
        }
    }

    @Override
    public void verifyBankPwdFail() {
        loadingDialog.dismissLoading();
    }

    /**
     * payOrgCode is stored first so reportPayResult can tag the result. Types 1 and 2 map to
     * WeChat and Alipay, and 3 and 4 go through the channel-code path. Any other type creates no
     * order.
     */
    private void choosePayWay(List<PayWayBean> data, int position) {
        PayWayBean bean = data.get(position);
        payOrgCode = bean.getPayOrgCode();
        switch (bean.getType()) {// 根据支付方式调用相对应的支持方式
            case 1:
                payWithChannel(WE_CHAT);
                break;
            case 2:
                payWithChannel(ALI_PAY);
                break;
            case 3:
            case 4:
                payWithChannelType(bean.getPayOrgCode(), bean.getType());
                break;
        }
    }

    /**
     * When the returned status equals the password-set text, the bound card list is requested.
     * Otherwise the loading dialog is closed and a prompt offers to set a password, which opens
     * verification with isPwdSet false.
     */
    @Override
    public void inquirePwdSuccess(String stautus, PayPasswordBean bean) {
        if ("已设置".equals(stautus)) {
            startPasswordInquiry();
        } else {
            loadingDialog.dismissLoading();
            if (setPayPwdDialog == null) {
                setPayPwdDialog = new SetPayPasswordDialog(this);
            }
            setPayPwdDialog.setOnConfirmListener(new SetPayPasswordDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    openPayPwdVerify(false);
                }
            });
            setPayPwdDialog.show();
        }
    }

    /**
     * Shows the loading dialog and asks payPasswordPresenter for the bound card list.
     * getBankListSuccess or getBankListFail receives the answer and closes the loading dialog.
     */
    private void startPasswordInquiry() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(SelectPayWayActivity.this);
        }
        loadingDialog.showLoading();
        if (payPasswordPresenter == null) {
            payPasswordPresenter = new PayPasswordPresenter(this, this);
        }
        payPasswordPresenter.getBankList();
    }

    @Override
    public void inquirePwdFail() {
        loadingDialog.dismissLoading();
    }

    /**
     * Channel-code variant of payWithChannel. It passes payOrgCode and the way type instead of a
     * channel name and card number, and ends with the same presenter callbacks.
     */
    private void payWithChannelType(String payOrgCode, int type) {// 按支付渠道类型生成订单
        clearPayOrderNos();
        if (payType == PAY_EARNEST) {
            paymentPresenter.payEarnestByType(currOutBal, payOrgCode, type);
        } else if (payType == PAY_SERVICE) {
            paymentPresenter.payServiceByType(balanceAccountId, currOutBal, payOrgCode, purpose, categoryCode, term,
                    remark, faceValue, paramId, subject, isFromH5, type);
        } else if (payType == PAY_REPAIR) {
            paymentPresenter.payRepairByType(currOutBal, payOrgCode, sid, categoryCode, type);
        } else if (payType == PAY_H5MALL) {
            paymentPresenter.payMallByType(currOutBal, payOrgCode, commodityName, type);
        } else if (payType == PAY_CAR) {
            // Car orders pass empty driver fields and -1 ids with flag 0. The driving-school
            // branch passes the real driver data with flag 1, and both reuse carOrderId.
            carPaymentAmt(userToken, carOrderId, payOrgCode, customerId, currOutBal, remark, "", "", -1, -1, type, 0);
        } else if (payType == PAY_DRIVE) {
            carPaymentAmt(userToken, carOrderId, payOrgCode, customerId, currOutBal, remark, driverName, credentialsNum, driverId, packageId, type, 1);
        } else {
            paymentAmt(userToken, contractNo, payOrgCode, customerId, bankCardNo, currOutBal, couponId, remark, type);
        }
    }

    /**
     * Creates the order for the current payType over the named channel. Order numbers are cleared
     * first, so the callbacks that follow store fresh ones.
     */
    private void payWithChannel(String payWay) {// 通过支付流程进行支付调用不同的订单生成流程
        clearPayOrderNos();
        if (payType == PAY_EARNEST) {
            paymentPresenter.payEarnest(currOutBal, payWay, bankCardNo);
        } else if (payType == PAY_SERVICE) {
            paymentPresenter.payService(balanceAccountId, currOutBal, payWay, purpose, categoryCode, term, remark, faceValue, bankCardNo, paramId, subject, isFromH5);
        } else if (payType == PAY_REPAIR) {
            paymentPresenter.payRepair(currOutBal, payWay, sid, categoryCode, bankCardNo);
        } else if (payType == PAY_H5MALL) {
            paymentPresenter.payMall(currOutBal, payWay, commodityName, bankCardNo);
        } else if (payType == PAY_CAR) {
            carPaymentAmt(userToken, carOrderId, payWay, customerId, currOutBal, remark, "", "", -1, -1, 0, 0);
        } else if (payType == PAY_DRIVE) {
            carPaymentAmt(userToken, carOrderId, payWay, customerId, currOutBal, remark, driverName, credentialsNum, driverId, packageId, 0, 1);
        } else {
            paymentAmt(userToken, contractNo, payWay, customerId, bankCardNo, currOutBal, couponId, remark, 0);
        }
    }

    /**
     * Passes straight through to the presenter, whose reply comes back through aliPayDataSuccess.
     */
    public void aliPay(String contractNo, String couponId, String payType, String totalFee, String orderType) {
        paymentPresenter.aliPay(contractNo, couponId, payType, totalFee, orderType);
    }

    /**
     * Only request code 1000 with RESULT_OK (-1) is handled. The returned coupon price and id
     * replace the current ones, and the amount is recomputed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == -1) {
            if (data != null) {
                deductionAmount = data.getStringExtra("price");
                couponId = data.getStringExtra("id");
            }
            refreshAmountDisplay();
        }

    }

    /**
     * Without a deduction, currOutBal is charged and also saved as the original amount. With one,
     * the deduction is subtracted from that saved original. Example: original "30.00", deduction
     * "5" gives "25.00".
     */
    private void refreshAmountDisplay() {
        String amount;
        if ("".equals(deductionAmount)) {
            amount = currOutBal;
            is_ISshouleMoney = amount;
        } else {
            // The base is the saved original and not currOutBal, because currOutBal already holds
            // the last discounted value. Picking a second coupon therefore does not subtract
            // twice.
            amount = String.format(Locale.US, "%.2f", Double.parseDouble(is_ISshouleMoney) - Double.parseDouble(deductionAmount));
        }
        // Only a positive deduction shows the discount line and the struck-through original price.
        if (deductionAmount != null && deductionAmount.length() > 0 && Double.parseDouble(deductionAmount) > 0) {
            contentBinding.tvDiscount.setTextColor(getResources().getColor(R.color.text_common_repair_color));
            contentBinding.tvDiscount.setText(String.format("-¥ %.2f", Double.parseDouble(deductionAmount)));
            contentBinding.tvOriginalAmount.setText("¥" + is_ISshouleMoney);
            contentBinding.tvOriginalAmount.setVisibility(View.VISIBLE);
            contentBinding.tvOriginalAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置删除线
        }

        amount = amount == null ? "" : amount;
        if (!"".equals(amount)) {
            try {
                double dd = Double.parseDouble(amount);
                // A result of zero or less is raised to 0.01. Example: original 3 minus deduction
                // 5 gives -2.00, so 0.01 is charged.
                if (dd <= 0) {// 计算支付金额 小于0 设置默认
                    currOutBal = "0.01";
                    contentBinding.tvPayAmount.setText("0.01");
                } else {
                    contentBinding.tvPayAmount.setText(String.format("%.2f", dd));
                    // Locale.US keeps a dot as the decimal separator in the amount sent to the
                    // server.
                    currOutBal = String.format(Locale.US, "%.2f", dd);
                }
            } catch (Exception ex) {
                // A non-numeric amount is shown and charged exactly as received.
                contentBinding.tvPayAmount.setText(amount);
                currOutBal = amount;
            }
        }
    }

    /**
     * Maps the channel result codes onto the Alipay codes payHandler already handles. "S" becomes
     * success, "P" becomes pending, and "F" or any unknown code becomes "6001", which also
     * triggers the Alipay order check.
     */
    @Override
    public void lklPayResult(String resultCode) {
        Message msg = new Message();
        msg.what = PAY_WAY_HANDLE;
        Map<String, String> result = new HashMap<>();
        switch (resultCode) {
            case "S":
                result.put("resultStatus", "9000");
                break;
            case "P":
                result.put("resultStatus", "00000000");
                break;
            case "F":
            default:
                result.put("resultStatus", "6001");
        }
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    /**
     * Starts Paymax's Alipay flow with the server token. The result comes back through
     * onPaymaxResult.
     */
    private void payWithPaymax(String payInfo) {
        PaymaxSDK.payWithAliToken(payInfo, this, (result) -> {
            onPaymaxResult(result);
        });

    }

    /**
     * Code 2000 is only marked pending, and the result popup appears once the app returns to the
     * foreground. Any other code is reported here, then sent to payHandler as status "1000" with
     * memo "lkl". That status reaches the failure branch, and the memo stops a second report.
     */
    private void onPaymaxResult(PayResult result) {
        if (result.getCode() == 2000) {
            // 等待用户切回应用后再查询支付结果
            paySuccessPending = true;
        } else {
            // 其他状态也需要上报给后端
            reportPayResult(String.valueOf(result.getCode()), result.getDesc() == null ? "" : result.getDesc());
            Message msg = new Message();
            msg.what = PAY_WAY_HANDLE;
            Map<String, String> map = new HashMap<>();
            map.put("memo", "lkl");
            map.put("resultStatus", "1000");
            msg.obj = map;
            payHandler.sendMessage(msg);
        }

    }

    /**
     * The adapter must be attached before getPayWays returns, because showPayWays fills it with
     * setNewData.
     */
    private void initPayWayList() {
        contentBinding.rvPayWay.setLayoutManager(new LinearLayoutManager(this));
        payWayAdapter = new PayWayAdapter();
        contentBinding.rvPayWay.setAdapter(payWayAdapter);
        paymentPresenter.getPayWays();// 获取可用的支付种类
    }


    /**
     * isPwdSet tells the verification screen whether a payment password already exists.
     */
    private void openPayPwdVerify(boolean isPwdSet) {
        Intent intent = new Intent();
        intent.putExtra("isPayPwdSet", isPwdSet);
        intent.putExtra("psd_from_where", "psd_from_pay");
        IntentUtils.startActivity(this, VerifyOldPhoneNumberActivity.class, intent);
    }

    /**
     * Opens the release mini program. Its path carries the user token, the business type, the
     * server token and the order number as query parameters.
     */
    private void launchWechatMiniProgram(String wechatMiniprogramId, String wechatOrderNo) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        String baseSrc = "/sqtg_sun/pages/home/pay/bosspay?type=android&userToken=" + userToken + "&business=" + getBusinessType() + "&token=" + wechatMiniprogramId + "&orderId=" + wechatOrderNo;
        req.path = baseSrc;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Receives the WeChat payment outcome as a LoginEvent. Success reports "0", confirms mall
     * orders, updates the order and finishes. Cancel and error report "-2" or "-1", notify failure
     * and query the WeChat order's status.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
        if ("weixinpay".equals(event.type)) {
            reportPayResult("0", "支付成功");
            if (PAY_H5MALL == payType) {
                paymentPresenter.notifyMallOrder(addressId, orderId, wechatOrderNo);
            }
            ActivityNavigator.notifyResult(SelectPayWayActivity.this, true, null, payWayType, getActiveOrderNo(), rentType);
            updatePayResult(contractNo, couponId, balanceAccountId);
            finish();// 支付成功之后，关闭支付面板，返回之前面板
        } else if ("WXPAY_CANCEL".equals(event.type)) {
            reportPayResult("-2", "用户取消");
            ActivityNavigator.notifyResult(SelectPayWayActivity.this, false, null, payWayType, getActiveOrderNo(), rentType);
            checkPendingOrder(WE_CHAT);
        } else if ("WXPAY_ERROR".equals(event.type)) {
            reportPayResult("-1", event.message);
            ActivityNavigator.notifyResult(SelectPayWayActivity.this, false, null, payWayType, getActiveOrderNo(), rentType);
            checkPendingOrder(WE_CHAT);
        }
    }

    /**
     * "payPageFinish" and "rent_event_pay" close the page. "onAppForegrounded" shows the deferred
     * Paymax result popup, if one is pending.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> messageEvent) {
        if ("payPageFinish".equals(messageEvent.type)){
            this.finish();
        } else if ("onAppForegrounded".equals(messageEvent.type)) {
            showPayResultPopup();
        } else if ("rent_event_pay".equals(messageEvent.type)) {
            this.finish();
        }
    }


    /**
     * Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The WeChat number takes precedence over the Alipay number. Bank card numbers are never
     * returned, so bank flows report "".
     */
    private String getActiveOrderNo() {
        if (ObjectUtils.isNotEmpty(wechatOrderNo)) {
            return wechatOrderNo;
        } else if (ObjectUtils.isNotEmpty(aliOrderNo)) {
            return aliOrderNo;
        } else {
            return "";
        }
    }

    // 普通余额支付
    public static void startActivity(Context context, String currOutBal, String couponId, String dcAmount, String payActType, boolean notButton) {
        // The couponId argument is stored under "contrNo", which onCreate reads as the contract
        // number. notButton true puts flag "2", which shows the coupon row.
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("contrNo", couponId);
        intent.putExtra("dcAmount", dcAmount);
        intent.putExtra("balComptID", payActType);
        if (notButton) {
            intent.putExtra("flag", "2");
        } else {
            intent.putExtra("flag", "1");
        }
        IntentUtils.startActivity(context, SelectPayWayActivity.class, intent);
    }

    // 车圈分期支付
    public static void startActivityForPayment(Context context, String currOutBal, String couponId, String payActType, ArrayList<BalanceListBean> balanceList, boolean notButton) {
        // Like startActivity, but with the balance list that paymentAmt forwards, and without a
        // deduction amount.
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("contrNo", couponId);
        intent.putExtra("balComptID", payActType);
        intent.putParcelableArrayListExtra("balanceList", balanceList);
        if (notButton) {
            intent.putExtra("flag", "2");
        } else {
            intent.putExtra("flag", "1");
        }
        IntentUtils.startActivity(context, SelectPayWayActivity.class, intent);
    }

    // 车圈汽车支付
    public static void startActivityForCarPayment(Context context, String currOutBal, String couponId, String payActType, ArrayList<CarBalanceListBean> carBalanceList) {
        // addPayType 5 selects PAY_CAR, and couponId is reused as the car order id. Flag "1" hides
        // the coupon row.
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("balComptID", payActType);
        intent.putExtra("addPayType", 5);
        intent.putExtra("carOrderId", couponId);
        intent.putParcelableArrayListExtra("carBalanceList", carBalanceList);
        intent.putExtra("flag", "1");
        IntentUtils.startActivity(context, SelectPayWayActivity.class, intent);
    }

    // 车圈汽车支付
    public static void startActivityForCarRentPayment(Context context, String currOutBal, String couponId,
                                                      String payActType, ArrayList<CarBalanceListBean> carBalanceList, int rentType) {
        // Same as the car payment launcher, but payWayType "rent" and rentType make
        // getBusinessType return a rent business type.
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("balComptID", payActType);
        intent.putExtra("addPayType", 5);
        intent.putExtra("carOrderId", couponId);
        intent.putExtra("payWayType", "rent");
        intent.putExtra("rentType", rentType);
        intent.putParcelableArrayListExtra("carBalanceList", carBalanceList);
        intent.putExtra("flag", "1");
        IntentUtils.startActivity(context, SelectPayWayActivity.class, intent);
    }

    // 驾校支付
    public static void startActivityForDrivePayment(Context context, String currOutBal, String credentialsNum,
                                                    String name, int driverId, int packageId) {
        // addPayType 6 selects PAY_DRIVE. No balComptID is put, so the account id stays null and
        // never matches the service codes in onCreate.
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("credentialsNum", credentialsNum);
        intent.putExtra("addPayType", 6);
        intent.putExtra("name", name);
        intent.putExtra("driverId", driverId);
        intent.putExtra("packageId", packageId);
        intent.putExtra("payWayType", "drive");
        intent.putExtra("flag", "1");
        IntentUtils.startActivity(context, SelectPayWayActivity.class, intent);
    }
}
