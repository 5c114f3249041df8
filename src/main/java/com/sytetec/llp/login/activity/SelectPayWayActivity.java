/*
 * Runs one payment end to end: it reads the order from the launching Intent, works out the amount
 * after any discount, loads the pay-way list and, when the user confirms a choice, asks
 * PayPresenter or carPaymentAmt/paymentAmt for channel data. Alipay results come back from a
 * worker thread and Paymax results from a callback, both through payHandler; WeChat results arrive
 * as EventBus MessageLogin events, and bank-card results come in through presenter callbacks. The
 * path ends in a shared step: report the outcome with reportPayResult, notify through
 * ActivityNavigator, and on success call updatePayResult and finish. The bank-card path first
 * checks the pay password, then loads bound cards, then verifies the entered password, and pays
 * only after all three succeed.
 */
package com.sytetec.llp.login.activity;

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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.base.BaseBindingActivity;
import com.sytetec.llp.login.adapter.PayWayAdapter;
import com.sytetec.llp.net.netOld.bean.BalanceListBean;
import com.sytetec.llp.net.netOld.bean.BillDetailBean;
import com.sytetec.llp.net.netOld.bean.BindCardListBean;
import com.sytetec.llp.net.netOld.bean.CarBalanceListBean;
import com.sytetec.llp.net.netOld.bean.CarPaymentUploadBean;
import com.sytetec.llp.net.netOld.bean.DriveSchoolUploadBean;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.net.netOld.bean.PayResult;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;
import com.sytetec.llp.net.netOld.bean.PayWayBean;
import com.sytetec.llp.net.netOld.bean.PaymentUploadBean;
import com.sytetec.llp.wigdet.AddBindCardTipDialog;
import com.sytetec.llp.wigdet.BankCardPayDialog;
import com.sytetec.llp.wigdet.ForgetPayPwdTipDialog;
import com.sytetec.llp.view.customview.GoToPayPopupView;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.view.customview.PayResultCenterPopupView;
import com.sytetec.llp.wigdet.SetPayPwdTipDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.swwx.paymax.PaymaxSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ActivityNavigator;
import app.util.UserSession;
import app.util.AppUtils;
import app.util.ClickThrottle;
import app.util.StatusBarUtils;

import app.databinding.ScrollTextBinding;

import app.account.PayPresenter;
import app.account.BankCardPresenter;
import app.account.BankCardListLoader;
import app.account.CancelAccountPresenter;

import app.callback.PayListener;
import app.callback.BankListListener;
import app.callback.PayPasswordListener;
import app.callback.BankPwdListener;

import app.net.OldRetrofitClient;
import app.net.RxSchedulers;

import dialog.DialogFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.interfaces.SimpleCallback;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * *  选择支付方式
 */

public class SelectPayWayActivity extends BaseBindingActivity<ScrollTextBinding> implements PayListener, PayPasswordListener, BankPwdListener, BankListListener {

    /**
     * Values for payType; getPayTypeTag, payByChannel and payByChannelWithType each pick their
     * request and report tag from them.
     */
    public static final int PAY_EARNEST     = 1; //定金支付
    public static final int PAY_SERVICE     = 2; //服务费支付
    public static final int PAY_REPAIR      = 3; //维修费支付
    public static final int PAY_H5MALL      = 4; //商城支付
    public static final int PAY_CAR         = 5; //租车支付
    public static final int PAY_DRIVE       = 6; //驾培支付
    /**
     * A payType of 0 is reached when balComptId matches no known component and no addPayType extra
     * was passed; those orders go through paymentAmt.
     */
    public static final int DEFAULT         = 0;

    /**
     * These strings are the channel codes given to the presenters; cancelPendingOrder also uses
     * them to pick which stored order number to cancel.
     */
    public static final String   ALI_PAY                      = "ALIPAY";
    public static final String   WE_CHAT                      = "WECHAT";
    public static final String   BANK_CARD                    = "BANKPAYMENT";
    /**
     * Message codes for payHandler; they are kept apart from what == 1, which carries Alipay and
     * lkl result maps.
     */
    public static final int      BANK_CARD_PAY_SUCCESS        = 16;
    public static final int      BANK_CARD_PAY_FAIL           = 17;
    /**
     * Static, so it outlives this screen; it holds the amount before any discount, and
     * refreshAmountDisplay always subtracts the discount from this value, never from the already
     * reduced amount.
     */
    public static String is_ISshouleMoney="0.0";

    private IWXAPI wxApi;
    /**
     * payCode is sent with every non-lkl request; the bank-card password dialog may replace it.
     * payOrgCode is the code of the chosen pay way and is included in every result report.
     */
    private String userToken = "", userCstId = "", amount, contractNo, couponId = "", balComptId = "", purpose = "", remark = "", category = "", payCode = "", payOrgCode = ""/*服务商编号*/
            ,extraInfo ="";
    String aliOrderInfo;
    /**
     * Chosen once in onCreate and then used to route requests, side effects on success, and the
     * report tag.
     */
    private int payType;
    private boolean isFromH5;
    private String paramId;
    private String subject;

    private PayPresenter payPresenter;
    private CancelAccountPresenter balancePresenter;
    private BankCardPresenter bankCardPresenter;
    private BankCardListLoader payPwdPresenter;
    private ArrayList<BalanceListBean> balanceList;
    List<BindCardListBean> bindCardList = new ArrayList<>();
    String discountAmount = "";
    private AddBindCardTipDialog addBindCardTipDialog;
    private PayWayAdapter payWayAdapter;
    private String term = "";
    private String faceValue = "";
    private String sid = "";
    private SetPayPwdTipDialog setPayPwdTipDialog;
    private ForgetPayPwdTipDialog forgetPayPwdTipDialog;
    private LoadingDialog loadingDialog;
    private BankCardPayDialog bankCardPayDialog;
    private String aliOrderNo = "";
    private String wechatOrderNo = "";
    private String bankOrderNo = "";
    private String payWayType = "";
    /**
     * Used only for car payments; getPayTypeTag maps 0 to rentDay and 1 to rentMonth when
     * payWayType is set.
     */
    private int rentType = 0;
    private String credentialsNum = "";
    private String driverName = "";
    private int driverId;
    private int packageId;
    private int addPayType;
    private String commodityName;
    private String orderId;
    private String addressId;
    private String carOrderId = "";
    private ArrayList<CarBalanceListBean> carBalanceList;
    private GoToPayPopupView payPopupView;
    /**
     * Copy of the adapter data, kept so the popup's confirm listener can look up the item at
     * clickedPosition.
     */
    private List<PayWayBean> payWayList = new ArrayList<>();
    private int clickedPosition = 0 ;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * results posted from the Alipay worker thread are handled on the main thread and may touch
     * views and dialogs.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Shared path for Alipay payV2 maps, lkl results from lklPayResult, and Paymax
                // results from handlePaymaxResult; all three put their status under the
                // resultStatus key.
                case 1:{
                    // 支付宝/拉卡拉支付结果
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    String result = payResult.getResult();
                    // The memo doubles as a marker; handlePaymaxResult sets it to lkl to show that
                    // the result has already been reported.
                    String userId = payResult.getMemo() == null ? "" : payResult.getMemo();
                    // 9000 is the only status handled as success: it writes back the paid order,
                    // applies the side effect for the pay type, notifies success and closes the
                    // screen.
                    if (TextUtils.equals(resultStatus,"9000")) {
                        updatePayResult(contractNo,couponId,balComptId);
                        if (PAY_REPAIR == payType) {
                            EventBus.getDefault().post(new com.sytetec.llp.utils.LoginEvent("QUICK_FIX"));
                        }else if (PAY_H5MALL == payType){
                            /*修改订单状态*/
                            payPresenter.postShopOrder(addressId,orderId,aliOrderNo);
                        }
                        ActivityNavigator.notifyResult(SelectPayWayActivity.this,true,amount,payWayType,getCurrentOrderNo(),rentType);
                        result = "支付成功";
                        finish();
                    }else if (TextUtils.equals(resultStatus, "00000000")){
                        ActivityNavigator.notifyStatus(SelectPayWayActivity.this,payWayType,getCurrentOrderNo(),rentType);
                    }else{
                        // Only 6001 cancels the stored Alipay order. Any other failure status,
                        // such as 1000 from a failed Paymax payment, notifies failure without
                        // cancelling.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            cancelPendingOrder(ALI_PAY);
                        }
                        ActivityNavigator.notifyResult(SelectPayWayActivity.this,false,null,payWayType,getCurrentOrderNo(),rentType); // 支付失败
                    }
                    // memo 为 lkl 时结果已上报
                    if (payResult.getMemo() == null || !userId.equals("lkl")){
                        // Example: a Paymax failure arrives with memo lkl and is skipped here,
                        // because handlePaymaxResult already reported its own code. An lkl "F"
                        // result has no memo and is reported as 6001 with an empty description.
                        reportPayResult(resultStatus, !ObjectUtils.isEmpty(result) ? result : userId);
                    }
                }break;
                // Sent by bankCardDataSuccess after the bank-card order is created; all open
                // password and card dialogs are closed before the result is shown.
                case BANK_CARD_PAY_SUCCESS: {
                    dismissAllDialogs();
                    ActivityNavigator.notifyResult(SelectPayWayActivity.this,true,amount,payWayType,getCurrentOrderNo(),rentType);
                    break;
                }
                case BANK_CARD_PAY_FAIL:{
                    ActivityNavigator.notifyResult(SelectPayWayActivity.this,false,null,payWayType,getCurrentOrderNo(),rentType);
                    dismissAllDialogs();
                    break;
                }
            }
        }
    };

    /**
     * Flag 2 makes onCreate show the content area and flag 1 hides it; dcAmount becomes the
     * discount subtracted in refreshAmountDisplay.
     */
    public static void startActivity(Context context, String currOutBal, String contrNo,String dcAmount, String balComptID, boolean isH5) {
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("contrNo", contrNo);
        intent.putExtra("dcAmount", dcAmount);
        intent.putExtra("balComptID", balComptID);
        if (isH5) {
            intent.putExtra("flag", "2");
        }else {
            intent.putExtra("flag", "1");
        }
        ActivityNavigator.startActivityWithIntent(context, SelectPayWayActivity.class, intent);
    }

    /**
     * Passes the balance list that paymentAmt attaches to the upload for every balComptId except
     * FIRST.
     */
    public static void startActivityForPayment(Context context, String currOutBal, String contractNo, String balComptID, ArrayList<BalanceListBean> balanceList, boolean isH5) {
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("contrNo", contractNo);
        intent.putExtra("balComptID", balComptID);
        intent.putParcelableArrayListExtra("balanceList", balanceList);
        if (isH5) {
            intent.putExtra("flag", "2");
        }else {
            intent.putExtra("flag", "1");
        }
        ActivityNavigator.startActivityWithIntent(context, SelectPayWayActivity.class, intent);
    }

    /**
     * addPayType PAY_CAR routes the order to carPaymentAmt with code 0; with no payWayType extra
     * the report tag is carPay.
     */
    public static void startActivityForCarPayment(Context context, String currOutBal, String carOrderId,
                                                  String balComptID, ArrayList<CarBalanceListBean> carBalanceList) {
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("balComptID", balComptID);
        intent.putExtra("addPayType",PAY_CAR);
        intent.putExtra("carOrderId", carOrderId);
        intent.putParcelableArrayListExtra("carBalanceList", carBalanceList);
        intent.putExtra("flag", "1");
        ActivityNavigator.startActivityWithIntent(context, SelectPayWayActivity.class, intent);
    }

    /**
     * The same as the car payment above, but payWayType "rent" plus rentType makes the report tag
     * rentDay or rentMonth.
     */
    public static void startActivityForCarRentPayment(Context context, String currOutBal, String carOrderId,
                                                      String balComptID, ArrayList<CarBalanceListBean> carBalanceList, int rentType) {
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("balComptID", balComptID);
        intent.putExtra("addPayType",PAY_CAR);
        intent.putExtra("carOrderId", carOrderId);
        intent.putExtra("payWayType","rent");
        intent.putExtra("rentType",rentType);
        intent.putParcelableArrayListExtra("carBalanceList", carBalanceList);
        intent.putExtra("flag", "1");
        ActivityNavigator.startActivityWithIntent(context, SelectPayWayActivity.class, intent);
    }


    /**
     * Driving-school orders carry no balComptId, so onCreate relies on addPayType PAY_DRIVE, and
     * carPaymentAmt builds a DriveSchoolUploadBean with code 1.
     */
    public static void startActivityForDrivePayment(Context context, String currOutBal, String credentialsNum, String name, int driverId, int packageId) {
        Intent intent = new Intent();
        intent.putExtra("CurrOutBal", currOutBal);
        intent.putExtra("credentialsNum", credentialsNum);
        intent.putExtra("addPayType",PAY_DRIVE);
        intent.putExtra("name", name);
        intent.putExtra("driverId", driverId);
        intent.putExtra("packageId", packageId);
        intent.putExtra("payWayType", "drive");
        intent.putExtra("flag", "1");
        ActivityNavigator.startActivityWithIntent(context, SelectPayWayActivity.class, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this);
        // Registered here and unregistered in onDestroy, so WeChat results and finish events reach
        // this screen only while it exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_select_pay_way);
        payPopupView = new GoToPayPopupView(this);
        setBackArrow(R.mipmap.ic_back_black);
        setBack(view -> onBackClick(view));
        setTitle("选择支付方式");
        initRecyclerView();
        // The token and customer id are read once and reused by every request and result report
        // made from this screen.
        userToken = UserSession.getInstance().getUserInfo().U_Token;
        userCstId = UserSession.getInstance().getUserInfo().U_Cst_ID;
        wxApi = WXAPIFactory.createWXAPI(this, getResources().getString(R
                .string.WX_APPID_APP));
        Intent intent = getIntent();
        isFromH5 = intent.getBooleanExtra("isFromH5", false);
        // A non-null amount replaces the shared pre-discount value before refreshAmountDisplay
        // runs, so a new order does not keep the last screen's total.
        amount = intent.getStringExtra("CurrOutBal");
        if (amount != null) {
            is_ISshouleMoney = amount;
        }
        contractNo = intent.getStringExtra("contrNo") == null ? "" : intent.getStringExtra("contrNo");
        purpose = intent.getStringExtra("purpose") == null ? "" : intent.getStringExtra("purpose");
        remark = intent.getStringExtra("remark") == null ? "" : intent.getStringExtra("remark");
        couponId = intent.getStringExtra("couponId");
        // -1 means the caller set no type; it is used only when balComptId matches none of the
        // known ids in the line below.
        addPayType = intent.getIntExtra("addPayType",-1); //0 清算 1 定金 2服务费 3维修费 4 商城支付 5 车辆支付 6 驾培支付 -1 未传
        balanceList = intent.getParcelableArrayListExtra("balanceList") == null ? new ArrayList<BalanceListBean>() : intent.getParcelableArrayListExtra("balanceList");
        if (couponId == null) {
            couponId = "";
        }
        balComptId = intent.getStringExtra("balComptID");
        discountAmount = intent.getStringExtra("dcAmount") == null ? "" : intent.getStringExtra("dcAmount");
        String flag = intent.getStringExtra("flag");
        // Example: balComptId "Oil" gives PAY_SERVICE and "H5Mall" gives PAY_H5MALL. When
        // balComptId is null and addPayType is 6, the result is PAY_DRIVE, and when addPayType is
        // -1 the result is 0.
        payType = "CarWash".equals(balComptId) || "CarMaintain".equals(balComptId) || "Oil".equals(balComptId) ? PAY_SERVICE :
                "EARNEST".equals(balComptId) ? PAY_EARNEST : "CarRepair".equals(balComptId) ? PAY_REPAIR : "H5Mall".equals(balComptId) ? PAY_H5MALL :
                (addPayType !=-1? addPayType: 0);
        if (payType == PAY_SERVICE) {
            term = intent.getStringExtra("term");
            category = intent.getStringExtra("category");
            faceValue = intent.getStringExtra("faceValue");
            if (isFromH5) {
                paramId = intent.getStringExtra("paramId");
                subject = intent.getStringExtra("subject");
            }
        } else if (payType == PAY_REPAIR) {
            category = intent.getStringExtra("category");
            sid = intent.getStringExtra("sid");
        }else if (payType == PAY_H5MALL){
            commodityName = intent.getStringExtra("commodityName");
            orderId = intent.getStringExtra("orderId");
            addressId = intent.getStringExtra("addressId");

        }else if (payType == PAY_CAR){
            carBalanceList = intent.getParcelableArrayListExtra("carBalanceList") == null ? new ArrayList<CarBalanceListBean>() : intent.getParcelableArrayListExtra("carBalanceList");
            carOrderId = intent.getStringExtra("carOrderId");
            payWayType = intent.getStringExtra("payWayType") != null? intent.getStringExtra("payWayType"):"";
            rentType = intent.getIntExtra("rentType",0);
        }else if (payType == PAY_DRIVE){
            credentialsNum = intent.getStringExtra("credentialsNum");
            driverName = intent.getStringExtra("name");
            driverId = intent.getIntExtra("driverId",-1);
            packageId = intent.getIntExtra("packageId",-1);
            payWayType = intent.getStringExtra("payWayType") != null? intent.getStringExtra("payWayType"):"";
        }
        // Any flag other than 1 or 2, including none, keeps the layout's own visibility for the
        // content area.
        if (flag != null) {
            if (flag.equals("1")) {
                binding.content.setVisibility(View.GONE);
            } else if (flag.equals("2")) {
                binding.content.setVisibility(View.VISIBLE);
            }
        }
        // Must run after amount and discountAmount are read, because it rewrites amount to the
        // value that will actually be charged.
        refreshAmountDisplay();
        showContent();
        payPopupView.setOnCancelListener(() -> payPopupView.dismiss());
        // The confirm button reads clickedPosition when it fires, so the popup always pays with
        // the pay way that was tapped last.
        payPopupView.setOnConfirmListener(() -> onPayWaySelected(payWayList,clickedPosition));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * All four presenters take this activity as their callback and are registered with the base
     * class; initRecyclerView calls payPresenter, so this must run before it.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        payPresenter = new PayPresenter(this,mContext);
        balancePresenter = new CancelAccountPresenter(mContext,this);
        bankCardPresenter = new BankCardPresenter(mContext,this);
        payPwdPresenter = new BankCardListLoader(mContext,this);
        addPresenter(payPresenter);
        addPresenter(balancePresenter);
        addPresenter(bankCardPresenter);
        addPresenter(payPwdPresenter);
    }

    /**
     * Computes the amount actually charged and stores it back into amount, which every later pay
     * request sends.
     */
    private void refreshAmountDisplay() {
        String pType;
        // With no discount the current amount also becomes the new pre-discount base.
        if ("".equals(discountAmount)){
            pType = amount;
            is_ISshouleMoney = pType;
        }else {
            /*获取实付*/
            double getSun =Double.parseDouble(is_ISshouleMoney)-Double.parseDouble(discountAmount);
            // Example: a base of 100 and a discount of 20 give 80.0, which is formatted as
            // "80.00".
            pType =  String.format("%.2f", getSun);
        }
        // Only a positive discount shows the gold "-¥" line and strikes through the original
        // price; a zero discount leaves both views as they are.
        if (discountAmount != null && discountAmount.length() > 0 && Double.parseDouble(discountAmount) > 0) {
            binding.titleView.setTextColor(getResources().getColor(R.color.coupon_goldle));
            binding.titleView.setText("-¥ " + String.format("%.2f", Double.parseDouble(discountAmount)));
            binding.actionView.setText("¥" + is_ISshouleMoney);
            binding.actionView.setVisibility(View.VISIBLE);
            binding.actionView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
         if (pType == null) {
             pType = "";
         }
        if (!"".equals(pType)) {
            try {
                double Payment = Double.parseDouble(pType);
                // A result at or below zero, for example a base of 10 with a discount of 15, is
                // charged as 0.01 rather than zero or a negative amount.
                if (Payment <= 0) {
                    amount = "0.01";
                    binding.subtitleView.setText("0.01");
                }else {
                    binding.subtitleView.setText(String.format("%.2f", Payment));
                    amount = String.format("%.2f", Payment);
                }
            } catch (Exception e) {
                // An amount that cannot be parsed is shown and sent exactly as received.
                binding.subtitleView.setText(pType);
                amount = pType;
            }
        }
    }


    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        payWayAdapter = new PayWayAdapter();
        binding.recyclerView.setAdapter(payWayAdapter);
        // The list loads asynchronously and arrives in getPayWaySuccess; until then the adapter is
        // empty and nothing can be clicked.
        payPresenter.getPayWay();
    }

    @Override
    public void getPayWaySuccess(List<PayWayBean> data) {
        setPayWayList(data);
    }

    private void setPayWayList(List<PayWayBean> data) {
        payWayAdapter.setNewData(data);
        // The local copy is replaced, not added to, so a repeated load does not leave duplicate
        // items behind the adapter's positions.
        payWayList.clear();
        payWayList.addAll(data);
        payWayAdapter.setOnItemClickListener((adapter, view, position) -> onPayWayClick(adapter, view, position));
    }

    /**
     * The position is stored before the throttle check, so a fast second tap still moves the
     * selection even though it opens no new popup.
     */
    private void onPayWayClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        if (ClickThrottle.isFastClick()) return;
        new DialogFactory.PopupBuilder(SelectPayWayActivity.this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(false)
                .asCustom(payPopupView).show();
    }

    /**
     * The bank card is matched by its org code before the type switch. Type 1 is WeChat and type 2
     * is Alipay; types 3 and 4 go to the lkl-style requests with the item's org code as the
     * channel. Any other type does nothing.
     */
    private void onPayWaySelected(List<PayWayBean> data, int position) {
        PayWayBean payWayBean = data.get(position);
        payOrgCode = payWayBean.getPayOrgCode();
        // No order is created here; inquirePwdSuccess continues the flow, and an order is created
        // only after the password is verified.
        if (BANK_CARD.equals(payOrgCode)) { // 银行卡支付: 先查支付密码, 再选卡输密码
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.Show();
            balancePresenter.inquirePayPassword(true);
            return;
        }
        switch (payWayBean.getType()) {
            case 1:
                payByChannel(WE_CHAT);
                break;
            case 2:
                payByChannel(ALI_PAY);
                break;
            case 3:
            case 4:
                payByChannelWithType(payWayBean.getPayOrgCode(),payWayBean.getType());
                break;
        }
    }


    /**
     * Clearing both order numbers first keeps getCurrentOrderNo and cancelPendingOrder from acting
     * on an order left over from an earlier attempt on this screen.
     */
    private void payByChannel(String payChannel) {
        wechatOrderNo = "";
        aliOrderNo = "";
        if (payType == PAY_EARNEST) {
            payPresenter.payEarnest(amount, payChannel, payCode);
        }else if (payType == PAY_SERVICE){
            payPresenter.payAccount(balComptId, amount, payChannel, purpose, category, term, remark, faceValue, payCode, paramId, subject, isFromH5);
        }else if (payType == PAY_REPAIR){
            payPresenter.payCarRepair(amount, payChannel,sid, category, payCode);
        }else if (payType == PAY_H5MALL){
            payPresenter.payCommodity(amount, payChannel, commodityName, payCode);
        }else  if (payType == PAY_CAR){
            // Car payments send empty driver fields, -1 ids and code 0, so carPaymentAmt builds a
            // CarPaymentUploadBean.
            carPaymentAmt(userToken,carOrderId,payChannel,userCstId,amount,remark,"","",-1,-1,0,0);
        }else if (payType == PAY_DRIVE){
            // Driving-school payments use code 1, so carPaymentAmt builds a DriveSchoolUploadBean
            // and does not use carOrderId.
            carPaymentAmt(userToken,carOrderId,payChannel,userCstId,amount,remark,driverName,credentialsNum,driverId,packageId,0,1);
        }else {
            // Type 0 tells paymentAmt to call payOrder rather than payLklOrder.
            paymentAmt(userToken, contractNo, payChannel, userCstId, payCode, amount, couponId, remark, 0);
        }
    }

    /**
     * Mirrors payByChannel but passes the pay-way type along; the nonzero type makes carPaymentAmt
     * and paymentAmt use the lkl presenter calls, and payCode is not sent.
     */
    private void payByChannelWithType(String payChannel,int type) {
        wechatOrderNo = "";
        aliOrderNo = "";
        if (payType == PAY_EARNEST) {
            payPresenter.payEarnestLkl(amount, payChannel, type);
        }else if (payType == PAY_SERVICE){
            payPresenter.payAccountLkl(balComptId, amount, payChannel, purpose, category, term, remark, faceValue, paramId,subject, isFromH5,type);
        }else if (payType == PAY_REPAIR){
            payPresenter.payCarRepairLkl(amount, payChannel,sid, category, type);
        }else if (payType == PAY_H5MALL){
            payPresenter.payCommodityLkl(amount, payChannel, commodityName, type);
        }else if (payType == PAY_CAR){
            carPaymentAmt(userToken,carOrderId,payChannel,userCstId,amount,remark,"","",-1,-1,type,0);
        }else if (payType == PAY_DRIVE){
            carPaymentAmt(userToken,carOrderId,payChannel,userCstId,amount,remark,driverName,credentialsNum,driverId,packageId,type,1);
        }
        else {
            paymentAmt(userToken, contractNo, payChannel, userCstId, payCode, amount, couponId, remark, type);
        }
    }

    /**
     * The screen comes back to the front here, for example after adding a card or setting a
     * password, so any stale password or card dialog is closed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dismissAllDialogs();
    }

    /**
     * Each dialog is created lazily and may be null; only dialogs that exist and are showing are
     * dismissed.
     */
    private void dismissAllDialogs(){
        if (setPayPwdTipDialog != null && setPayPwdTipDialog.isShowing()) {
            setPayPwdTipDialog.dismiss();
        }
        if (forgetPayPwdTipDialog != null && forgetPayPwdTipDialog.isShowing()) {
            forgetPayPwdTipDialog.dismiss();
        }
        if (addBindCardTipDialog != null && addBindCardTipDialog.isShowing()) {
            addBindCardTipDialog.dismiss();
        }
        if (bankCardPayDialog != null && bankCardPayDialog.isShowing()) {
            bankCardPayDialog.dismiss();
        }
    }

    /**
     * A new dialog is built each time so it always shows the latest bindCardList and amount.
     */
    private void showBankCardDialog() {
        bankCardPayDialog = new BankCardPayDialog(this, bindCardList, amount,balComptId);
        bankCardPayDialog.setPayCodeResultListener(payCodeListener);
        bankCardPayDialog.setOnAddBankCardListener(this::goToAddBankCard);
        bankCardPayDialog.show();
    }

    /**
     * Called by the card dialog once a password is entered; verifyBankPwdSuccess or
     * verifyBankPwdFail continues the flow.
     */
    private BankCardPayDialog.PayCodeResultListener payCodeListener = new BankCardPayDialog.PayCodeResultListener() {
        @Override
        public void onPassFinish(String pwd,String payCode) {
            if (SelectPayWayActivity.this.payCode !=null) {
                SelectPayWayActivity.this.payCode = payCode;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(SelectPayWayActivity.this);
            }
            if (bankCardPresenter == null) {
                bankCardPresenter = new BankCardPresenter(mContext, SelectPayWayActivity.this);
            }
            loadingDialog.Show();
            // The loading dialog stays up until one of the verify callbacks dismisses it.
            bankCardPresenter.verifyBankPwd(pwd);

        }

        @Override
        public void onPayForget() {
            goToVerifyPhone(true);
        }
    };

    /**
     * Reached only from inquirePwdSuccess, after onPayWaySelected has created loadingDialog; the
     * bound cards arrive in getBankListSuccess or getBankListFail.
     */
    private void checkPayPassword(){
        loadingDialog.Show();
        if (payPwdPresenter == null) {
            payPwdPresenter = new BankCardListLoader(this,this);
        }
        payPwdPresenter.loadBankList();
    }

    public void wechatPay(String payStyle, String amount, String channel, String cstId, String stlTp, String conId, String period) {
    }

    public void aliPay(String payStyle, String amount, String channel, String cstId, String purpose) {
        payPresenter.getAliPayData(payStyle, amount, channel, cstId, purpose);
    }

    public void lklInitParameterSuccessed(String params) {
    }

    /**
     * Turns an lkl letter code into the status strings payHandler understands: "S" becomes 9000,
     * "P" becomes 00000000, and "F" or any other letter keeps 6001, so it is handled as a
     * cancellation.
     */
    @Override
    public void lklPayResult(String result) {
        Message msg = new Message();
        // No memo is put in this map, so payHandler reports this result itself.
        String resultStatus = "6001";
        Map<String, String> map = new HashMap<>();
        switch (result) {
            case "S":
                resultStatus = "9000";
                break;
            case "F":
                break;
            case "P":
                resultStatus = "00000000";
                break;
        }
        map.put("resultStatus", resultStatus);
        msg.what = 1;
        msg.obj = map;
        payHandler.sendMessage(msg);
    }

    /**
     * A non-empty payData is an order string for the Alipay SDK. Otherwise a payToken is handed to
     * Paymax; if both are empty, nothing starts.
     */
    @Override
    public void  aliPayDataSuccess(String payData, String orderNo, String payToken) {
        LogUtils.i("orderno-ali:" + orderNo);
        if(ObjectUtils.isNotEmpty(orderNo)){
            aliOrderNo = orderNo;
        }
        if(ObjectUtils.isNotEmpty(payData)){
            payAliOrder(payData);
        } else if(ObjectUtils.isNotEmpty(payToken)){
            payWithAliToken(payToken);
        }
    }

    /**
     * Paymax calls back into handlePaymaxResult, which either marks the result as pending or
     * forwards it to payHandler.
     */
    private void payWithAliToken(String payToken) {
        PaymaxSDK.payWithAliToken(payToken, SelectPayWayActivity.this, this::handlePaymaxResult);
    }

    /**
     * payData goes to the WeChat SDK through a PayReq, while a bare payToken opens the mini
     * program; the order number is kept first so the event handlers can report and cancel it.
     */
    @Override
    public void weChatPayDataSuccess(String payData, String orderNo, String payToken) {
        LogUtils.i("orderno-wechat:" + orderNo);
        if(ObjectUtils.isNotEmpty(orderNo)){
            wechatOrderNo = orderNo;
        }
        if(ObjectUtils.isNotEmpty(payData)){
            wechatPayDataSuccess(payData);
        } else if(ObjectUtils.isNotEmpty(payToken)){
            launchWxMiniProgram(payToken, orderNo);
        }
    }

    /**
     * The server's JSON must hold every key read below; a missing key throws JSONException and is
     * shown as a toast. A body that contains retcode is treated as an error and only its retmsg is
     * logged.
     */
    public void wechatPayDataSuccess(String payData) {
        try {
            if (payData != null && payData.length() > 0) {
                JSONObject json = new JSONObject(payData);
                if (!json.has("retcode")) {

                    PayReq req = new PayReq();
//                the app id
                    req.appId = json.getString("appid");
                    req.partnerId = json.getString("partnerid");
                    req.prepayId = json.getString("prepayid");
                    req.nonceStr = json.getString("noncestr");
                    req.timeStamp = json.getString("timestamp");
                    req.packageValue = json.getString("package");
                    req.sign = json.getString("sign");
                    req.extData = "app data"; // optional
                    // sendReq only reports whether the request reached WeChat; the payment outcome
                    // arrives later as a MessageLogin event handled by onMoonEvent.
                    boolean result = wxApi.sendReq(req);
                    LogUtils.i("PAY_GET", "是否成功" + result);
                    // For repair payments the application is flagged for quick fix as soon as the
                    // request is handed off.
                    if (result && PAY_REPAIR == payType) {
                        MyApplication.instance.setQuickFix(true);
                    }
                } else {
                    LogUtils.i("PAY_GET", "返回错误" + json.getString("retmsg"));
                }
            } else {
                LogUtils.i("PAY_GET", "服务器请求错误");
                Toast.makeText(this, "服务器请求错误", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            LogUtils.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getBillDetailSuccess(BillDetailBean billDetail) {

    }

    /**
     * An empty or null list means no card is bound, so the user is sent to add one. Otherwise the
     * list is replaced, not appended, before the card dialog opens.
     */
    @Override
    public void getBankListSuccess(List<BindCardListBean> data) {
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
        if (ObjectUtils.isEmpty(data)) {
            if (addBindCardTipDialog == null) {
                addBindCardTipDialog = new AddBindCardTipDialog(this);
            }
            addBindCardTipDialog.setOnConfirmListener(new AddBindCardTipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    goToAddBankCard();
                }
            });
            addBindCardTipDialog.show();
        } else {
            bindCardList.clear();
            bindCardList.addAll(data);
            showBankCardDialog();
        }
    }

    @Override
    public void getBankListFail(String error) {
        loadingDialog.dismiss();
        ToastUtils.show("查询银行卡信息出错");
    }

    /**
     * Only the status "已设置" (set) moves on to loading cards; any other value closes the loading
     * dialog and offers to set a password through phone verification.
     */
    @Override
    public void inquirePwdSuccess(String isStatus, PayPasswordBean payStatus) {
        if ("已设置".equals(isStatus)) {
            checkPayPassword();
        } else {
            loadingDialog.dismiss();
            if (setPayPwdTipDialog == null) {
                setPayPwdTipDialog = new SetPayPwdTipDialog(this);
            }

            setPayPwdTipDialog.setOnConfirmListener(new SetPayPwdTipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    goToVerifyPhone(false);
                }
            });
            setPayPwdTipDialog.show();
        }
    }

    @Override
    public void inquirePwdFail() {
        loadingDialog.dismiss();
    }

    @Override
    public void verifyBankPwdFail() {
        loadingDialog.dismiss();
    }

    /**
     * A valid password creates the order on the BANKPAYMENT channel; a wrong one offers the
     * forgot-password path instead of retrying here.
     */
    @Override
    public void verifyBankPwdSuccess(boolean isValid) {
        loadingDialog.dismiss();
        if (isValid) {
            if (bankCardPayDialog != null) {
                bankCardPayDialog.dismiss();
            }
            // The payment result comes back through bankCardDataSuccess, which posts
            // BANK_CARD_PAY_SUCCESS to payHandler.
            payByChannel(BANK_CARD);
        } else {
            if (forgetPayPwdTipDialog == null) {
                forgetPayPwdTipDialog = new ForgetPayPwdTipDialog(this);
            }
            forgetPayPwdTipDialog.setOnConfirmListener(this::onForgetPayPwd);
            forgetPayPwdTipDialog.show();
        }
    }

    @Override
    public void cancelAccountSuccessed() {

    }

    @Override
    public void cancelAccountFailed(String err) {

    }

    /**
     * 上报支付结果
     *
     */
    private void reportPayResult(String code, String desc) {
        // Uses getCurrentOrderNo, so a bank-card report carries the WeChat or Alipay number if one
        // is set, and an empty string otherwise.
        PayResultMessageBean resultMessage = new PayResultMessageBean(userToken,"android", payOrgCode, getCurrentOrderNo(),code,desc,getPayTypeTag());
        payPresenter.postPayResultMessage(resultMessage);
    }


    /**
     * Maps payType, and for some types balComptId or rentType, to the business tag used in reports
     * and in the mini-program path.
     */
    private String getPayTypeTag(){
        String tag = "";
        switch (payType){
            case PAY_EARNEST:
                tag = "carEarnest";
                break;
            case PAY_REPAIR:
                tag = "carRepair";
                break;
            case PAY_H5MALL:
                tag = "webMall";
                break;
            case PAY_DRIVE:
                tag = "driveSchool";
                break;
            // A car payment with payWayType set but a rentType other than 0 or 1 falls through
            // with an empty tag.
            case PAY_CAR:{
                if (ObjectUtils.isEmpty(payWayType)){
                    tag = "carPay";
                }else {
                    switch (rentType){
                        case 0:
                            tag = "rentDay";
                            break;
                        case 1:
                            tag = "rentMonth";
                            break;
                    }
                }
            }break;
            // Any service id other than CarWash or CarMaintain, which means Oil given how payType
            // is chosen, is tagged carOil.
            case PAY_SERVICE: {
                if ("CarWash".equals(balComptId)){
                    tag = "carWash";
                }else if ("CarMaintain".equals(balComptId)){
                    tag = "carMaintain";
                }else {
                    tag = "carOil";
                }
            }break;
            // Covers payType 0; FIRST is the only id tagged payFirst.
            default:{
                if ("FIRST".equals(balComptId)) {
                    tag = "payFirst";
                }else {
                    tag = "repayment";
                }
            }
            break;
        }
        return tag;
    }

    /**
     * Posts the stored order number for the given channel so the order can be released; nothing is
     * sent when that channel has no number yet.
     */
    private void cancelPendingOrder(String paymentId) {
        switch (paymentId) {
            case ALI_PAY:
                if(ObjectUtils.isNotEmpty(aliOrderNo)){
                    payPresenter.postOrderNo(aliOrderNo);
                }
                break;
            case WE_CHAT:
                if(ObjectUtils.isNotEmpty(wechatOrderNo)){
                    payPresenter.postOrderNo(wechatOrderNo);
                }
                break;
            case BANK_CARD:
                if(ObjectUtils.isNotEmpty(bankOrderNo)){
                    payPresenter.postOrderNo(bankOrderNo);
                }
                break;
        }
    }

    /**
     * WeChat takes priority over Alipay when both are set; bankOrderNo is never returned here.
     */
    private String getCurrentOrderNo(){
        if(ObjectUtils.isNotEmpty(wechatOrderNo)){
            return wechatOrderNo;
        }
        if(ObjectUtils.isNotEmpty(aliOrderNo)){
            return aliOrderNo;
        }
        return "";
    }

    /**
     * Delivered on the main thread. "weixinpay" is success, while WXPAY_CANCEL and WXPAY_ERROR are
     * failures reported with -2 and with the event's type text; both failures cancel the WeChat
     * order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageLogin messageLogin) {
        // Unlike the Alipay path, the success notice passes no amount, and the screen closes after
        // the paid order is written back.
        if ("weixinpay".equals(messageLogin.msg)) {
            reportPayResult("0", "支付成功");
            if (PAY_H5MALL == payType) {
                /*修改订单状态*/
                payPresenter.postShopOrder(addressId,orderId,wechatOrderNo);
            }
            ActivityNavigator.notifyResult(this,true,null,payWayType,getCurrentOrderNo(),rentType);
            updatePayResult(contractNo,couponId,balComptId);
            finish();
        }else if ("WXPAY_CANCEL".equals(messageLogin.msg)){
            reportPayResult("-2", "用户取消");
            ActivityNavigator.notifyResult(this,false,null,payWayType,getCurrentOrderNo(),rentType);
            cancelPendingOrder(WE_CHAT);
        }else if ("WXPAY_ERROR".equals(messageLogin.msg)){
            reportPayResult("-1", messageLogin.type);
            ActivityNavigator.notifyResult(this,false,null,payWayType,getCurrentOrderNo(),rentType);
            cancelPendingOrder(WE_CHAT);
        }

    }

    /**
     * Unregistering after super.onDestroy still ends delivery of events to this destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Request 1000 returns a chosen coupon; its price becomes the new discount and its id the
     * couponId, and then the charged amount is worked out again from the stored base.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000){
            if (resultCode == RESULT_OK){
                if (data != null){
                    discountAmount = data.getStringExtra("price");
                    couponId = data.getStringExtra("id");
                }
                refreshAmountDisplay();
            }
        }
    }

    /**
     * The extra tells the add-card screen that it was opened from a payment.
     */
    private void goToAddBankCard() {
        Intent intent = new Intent();
        intent.putExtra("bind_card_from_where", "psd_from_pay");
        ActivityNavigator.startActivityWithIntent(SelectPayWayActivity.this, AddBankCardActivity.class, intent);

    }

    /**
     * isPayPsd true starts the forgot-password path; false starts setting a first password.
     */
    private void goToVerifyPhone(boolean isPayPsd) {
        Intent intent = new Intent();
        intent.putExtra("isPayPwdSet", isPayPsd);
        intent.putExtra("psd_from_where", "psd_from_pay");
        ActivityNavigator.startActivityWithIntent(this, VerifyOldPhoneNumberActivity.class, intent);
    }

    private void onForgetPayPwd() {
        goToVerifyPhone(true);
    }

    /**
     * The order string is kept in a field because the Runnable reads it on the worker thread.
     */
    private void payAliOrder(final String payInfo) {
        aliOrderInfo = payInfo;
        Runnable payRunnable = this::runAliPay;
        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        // payV2 blocks until the user finishes in the Alipay UI, so it has to run off the main
        // thread; its result returns through payHandler.
        payThread.start();
    }


    private void runAliPay() {
        // A fresh PayTask is created for each call; the map it returns goes to payHandler as
        // message 1.
        PayTask alipay = new PayTask(this);
        //调用支付
        Map<String, String> result = alipay.payV2(aliOrderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    ///////////////////////////////////////////////////////////////////////////
    /////////////////////租车支付-清缴租车费用
    /////////////////////////////////////////////////////////////////////////
    public void carPaymentAmt(String token,String carOrderId, String payChannel,
                              String cstId, String amount, String purpose ,String name, String credtNo, int driverId,int packageId,int type,int code) {
        // code selects the body: 0 builds a car order from carBalanceList and balComptId, and 1
        // builds a driving-school order. Any other code sends an empty JSON string. type 0 calls
        // submitOrderPay, and any other type calls submitOrderPayLkl with that type.
        String json = "";
        if(code == 0){
            CarPaymentUploadBean uploadBean = new CarPaymentUploadBean(token, cstId,balComptId,carOrderId,payChannel,amount,"APP","",purpose,carBalanceList);
             json =  GsonUtils.toJson(uploadBean);
        }
        if (code == 1){
            DriveSchoolUploadBean uploadBean = new DriveSchoolUploadBean(token,driverId,packageId,name,credtNo,payChannel,"APP",amount);
             json =  GsonUtils.toJson(uploadBean);
        }
        if (type == 0) {
            payPresenter.submitOrderPay(json,payChannel);
        }else {
            payPresenter.submitOrderPayLkl(json,payChannel,type);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /////////////////////清缴支付
    /////////////////////////////////////////////////////////////////////////
    public void  paymentAmt(String token, String contNo,String payChannel, String cstId, String psdPayCode, String amount, String couponId, String purpose,int type){
        // Builds the settlement upload from the stored balComptId and the app version name; the
        // numbers it returns come back through the presenter callbacks above.
        PaymentUploadBean uploadBean = new PaymentUploadBean(token,AppUtils.getVersionName(mContext),"0",cstId,balComptId,contNo,payChannel,amount,"","",psdPayCode,couponId,purpose);
        // A FIRST payment sends no balance list; every other settlement sends the list given at
        // launch, which is empty when none was passed.
        if ("FIRST".equals(balComptId)) {
            uploadBean.setBalanceList(null);
        }else {
            uploadBean.setBalanceList(balanceList);
        }
        // type 0 is the plain channel flow from payByChannel; 3 and 4 come from
        // payByChannelWithType.
        if (type == 0) {
            payPresenter.payOrder(GsonUtils.toJson(uploadBean), payChannel);
        }else {
            payPresenter.payLklOrder(GsonUtils.toJson(uploadBean), payChannel,type);
        }

    }

    /**
     * Fire-and-forget write-back after a successful payment: every callback is empty, so errors
     * are ignored and the subscription is not kept.
     */
    public void updatePayResult(String contrNo, String coupon, String comptId) {
        OldRetrofitClient.getInstance().getService().updateAfterAppPaid(contrNo, coupon, comptId)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * payPageFinish and rent_event_pay close this screen. onAppForegrounded shows the pending
     * Paymax result popup, if there is one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> event) {
        if ("payPageFinish".equals(event.tag)) {
            finish();
        }else if ("onAppForegrounded".equals(event.tag)){
            showPayResultPopup();
        }else if ("rent_event_pay".equals(event.tag)){
            finish();
        }
    }

    /**
     * Set when Paymax returns 2000 and cleared once the result popup is shown, so the popup
     * appears at most once for each pending result.
     */
    private boolean payResultPending = false;

    /**
     * Code 2000 means the result is not yet known and waits for the app to return to the
     * foreground. Any other code is reported here, then forwarded as status 1000 with memo lkl, so
     * payHandler notifies failure without reporting a second time.
     */
    private void handlePaymaxResult(com.swwx.paymax.PayResult payResult) {
        int code = payResult.getCode();
        if(code == 2000){
            payResultPending = true;
        } else {
            String resultCode = String.valueOf(code);
            String resultDesc = payResult.getDesc() == null? "" : payResult.getDesc();
            reportPayResult(resultCode, resultDesc);
            Message msg = new Message();
            Map<String, String> map = new HashMap<>();
            String resultStatus = "1000";
            map.put("resultStatus", resultStatus);
            map.put("memo", "lkl");
            msg.what = 1;
            msg.obj = map;
            payHandler.sendMessage(msg);
        }
    }

    private void showPayResultPopup() {
        if(payResultPending){
            PayResultCenterPopupView centerPopupView = new PayResultCenterPopupView(this);
            // The popup is posted 200 ms later on payHandler rather than shown at once as the app
            // returns to the foreground.
            payHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new DialogFactory.PopupBuilder(SelectPayWayActivity.this)
                            .dismissOnBackPressed(false).dismissOnTouchOutside(true).hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // Closing the popup asks the server for the real result of the
                                    // stored Alipay order number; if there is no number, nothing
                                    // is queried.
                                    super.onDismiss(popupView);
                                    if(ObjectUtils.isNotEmpty(aliOrderNo)){
                                        payPresenter.queryLklPayResult(aliOrderNo);
                                    }
                                }
                            })
                            .asCustom(centerPopupView).show();
                    payResultPending = false;
                }
            }, 200);

        }
    }
    /**
     * Opens a WeChat mini program and passes the user token, business tag, pay token and order
     * number as query parameters in the path; the result is not handled here.
     */
    private void launchWxMiniProgram(String payToken, String orderNo) {
        IWXAPI wx = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "/sqtg_sun/pages/home/pay/bosspay?type=android&userToken=" + userToken + "&business=" + getPayTypeTag() + "&token=" + payToken + "&orderId=" + orderNo;
        req.miniprogramType = 0;
        wx.sendReq(req);
    }

    /**
     * The bank order number is stored for cancelPendingOrder; the result is shown through
     * payHandler, so dialogs are dismissed on the main thread.
     */
    @Override
    public void bankCardDataSuccess(String data,String orderNo) {
        if(ObjectUtils.isNotEmpty(orderNo)){
            bankOrderNo = orderNo;
        }
        payHandler.sendEmptyMessage(BANK_CARD_PAY_SUCCESS);
    }

    /**
     * Posts the failure to payHandler, which notifies failure and then closes every open payment
     * dialog.
     */
    public void bankCardDataFail() {
        payHandler.sendEmptyMessage(BANK_CARD_PAY_FAIL);
    }

    public void  getBillDetail(String cstId,String orderId) {
    }
}
