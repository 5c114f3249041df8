/*
 * Collects the bank-reserved phone number and SMS code needed to bind one card, then submits the
 * binding. onCreate reads the card details from intent extras. The send button calls
 * sendValidateCode, which starts the 60-second SendCodeTimer and stores the orderNo from the
 * response. Submit validates the inputs and calls bindBankCard, which sends that orderNo with the
 * code. On success a result popup appears, and after 1.5 seconds messageHandler dismisses it and
 * routes on bind_card_from_where; the timer is shared state, cancelled before each restart, on a
 * refused send and in onDestroy.
 */
package com.sytetec.llp.login.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.ActivityNavigator;
import app.util.LoginUtils;
import app.util.PhoneUtils;
import app.util.UserSession;

import cn.qqtheme.framework.util.LogUtils;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.wigdet.BindBankCardTipDialog;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.wigdet.SetResultCenterPopupView;
import com.lxj.xpopup.core.BasePopupView;

import dialog.DialogFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import toast.ToastUtils;

/**
 * 银行卡信息
 */
public class BankCardInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Card details passed in by the caller; orderNo stays null until a send-code response
     * succeeds, and bindBankCard sends whatever it holds.
     */
    private String bankName, cardType, bankCardNo, personName, orderNo;
    private LinearLayout agreementLayout;
    private ImageView agreementImage;
    private EditText bankNameInput, cardTypeInput, phoneInput, validateCodeInput;
    private TextView sendCodeButton, submitButton;
    private LoadingDialog loadingDialog;
    //是否同意协议
    private boolean agreed;
    /**
     * Read from the code field at submit time and then used by bindBankCard.
     */
    private String validateCode;
    private BasePopupView resultPopup;
    /**
     * Caller tag read from the intent; messageHandler uses it to pick the next screen after a
     * successful bind.
     */
    private String bindCardFromWhere;
    private BindBankCardTipDialog bindTipDialog;
    /**
     * Countdown shared by first send and resend; startCountdown cancels any previous one, so at
     * most one runs.
     */
    SendCodeTimer sendCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_info);
        bindCardFromWhere = getIntent().getStringExtra("bind_card_from_where");
        bankName = getIntent().getStringExtra("bankName");
        cardType = getIntent().getStringExtra("mbankcardType");
        bankCardNo = getIntent().getStringExtra("bankCardNo");
        personName = getIntent().getStringExtra("personName");
        bankNameInput = findViewById(R.id.bank_name_input);
        // Bank name and card type come from the previous screen, so these fields are display-only.
        bankNameInput.setEnabled(false);
        validateCodeInput = findViewById(R.id.validate_code_input);
        cardTypeInput = findViewById(R.id.card_type_input);
        cardTypeInput.setEnabled(false);
        sendCodeButton = findViewById(R.id.send_code_button);
        submitButton = findViewById(R.id.submit_button);
        agreementLayout = findViewById(R.id.agreement_layout);
        agreementLayout.setOnClickListener(this);
        agreementImage = findViewById(R.id.agreement_image);
        findViewById(R.id.title_text).setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        phoneInput = findViewById(R.id.phone_input);
        bankNameInput.setText(bankName);
        // Only the value Debit gets a label; any other card type leaves the field as the layout
        // defines it, while the bind request always sends 借记卡 as bankType.
        if ("Debit".equals(cardType)) {
            cardTypeInput.setText("借记卡");
        }
    }


    /**
     * 开启验证码计时
     */
    private void startCountdown(String s) {
        // Cancelling first keeps a single timer writing to the button. The listener is removed
        // until setSendButtonText installs a new one, so the button cannot be pressed during the
        // countdown.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        sendCodeTimer = new SendCodeTimer(60 * 1000, 1000);
        sendCodeTimer.start();
        sendCodeButton.setOnClickListener(null);
        sendCodeButton.setBackgroundResource(R.drawable.shape_bg_gray_code);
        sendCodeButton.setTextColor(getResources().getColor(R.color.color_9));
        // A non-empty argument means a resend, so sendValidateCode is called; it calls back here
        // with an empty string, restarting the timer without sending a second request.
        if (!"".equals(s)){
            sendValidateCode();
        }
    }


    /**
     * 发送验证码
     */
    private void sendValidateCode() {
        // The countdown starts before the request, so the button is locked while the request is in
        // flight.
        startCountdown("");
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> params = new HashMap<>();
        // Identity fields come from the stored user session; the phone number is read from the
        // input at the moment of sending.
        params.put("token", userInfo.U_Token);
        params.put("custId", userInfo.U_Cst_ID);
        params.put("certNo", userInfo.UD_CredentialsNum);
        params.put("bankMobile", phoneInput.getText().toString());
        params.put("bankHolderName", personName);
        params.put("bankName", bankName);
        params.put("bankCardNo", bankCardNo);
        OldRetrofitClient.getInstance().getService().sendBindCardMsg(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // getBoolean and getString throw when a key is missing; the catch
                            // below then only logs it, and the countdown keeps running.
                            String result = new String(responseBody.bytes());
                            JSONObject object = new JSONObject(result);
                            boolean success = object.getBoolean("success");
                            String msg = object.getString("message");
                            if (success) {
                                String data = object.getString("data");
                                JSONObject dataObject = new JSONObject(data);
                                // Kept for bindBankCard, which must send the same orderNo with the
                                // SMS code.
                                orderNo = dataObject.getString("orderNo");
                            } else {
                                // On refusal the countdown stops and the button becomes clickable
                                // again at once.
                                if (sendCodeTimer != null) {
                                    sendCodeTimer.cancel();
                                }
                                setSendButtonText("获取验证码");
                                // Trims the server's prefix so the dialog shows only the reason,
                                // e.g. 绑卡失败，失败原因为：卡号错误 becomes 卡号错误; the cut falls after the first
                                // full-width colon in the message.
                                if (msg.contains("失败原因为：")) {
                                    try {
                                        msg = msg.substring(msg.indexOf("：") + 1);
                                    } catch (Exception e) {
                                    }

                                }
                                bindTipDialog = new BindBankCardTipDialog(BankCardInfoActivity.this, msg);
                                bindTipDialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures only show a toast; the countdown is not cancelled, so
                        // the user waits for it to end before resending.
                        ToastUtils.show(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Ticks once a second for the span startCountdown passes in, shows the remaining whole seconds
     * on the send button and restores the button when done.
     */
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setSendButtonText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 59,999 ms left shows as 59s.
            sendCodeButton.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * Restores the clickable red style and installs a listener that resends through
     * startCountdown. That path does not go through onClick, so the phone-number check there does
     * not run for resends.
     */
    private void setSendButtonText(String s) {
        sendCodeButton.setText(s);
        sendCodeButton.setBackgroundResource(R.drawable.shape_bg_red_code);
        sendCodeButton.setTextColor(getResources().getColor(R.color.color_0));
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCountdown("1");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.title_text:
                finish();
                break;
            //同意协议
            case R.id.agreement_layout:
                agreed = !agreed;
                if (agreed) {
                    agreementImage.setImageResource(R.mipmap.ic_selected);
                } else {
                    agreementImage.setImageResource(R.mipmap.ic_unselected);
                }
                break;
            //发送验证码
            case R.id.send_code_button:
                // Only the first send checks that the field holds a valid phone number; the
                // request then uses whatever the field contains.
                if (!PhoneUtils.isPhoneNumber(phoneInput.getText().toString())) {
                    ToastUtils.show("请输入正确的电话号码");
                } else {
                    sendValidateCode();
                }
                break;
            //提交
            case R.id.submit_button:
                // Checks run in order and stop at the first failure: empty phone, invalid phone,
                // empty code, then the agreement toggle.
                validateCode = validateCodeInput.getText().toString();
                if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                    ToastUtils.show("请输入您在银行预留的手机号");
                } else if (!PhoneUtils.isPhoneNumber(phoneInput.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号");
                } else if (TextUtils.isEmpty(validateCode)) {
                    ToastUtils.show("验证码不能为空");
                } else if (!agreed) {
                    ToastUtils.show("请先阅读并同意协议");
                } else {
                    bindBankCard();
                }
                break;
        }
    }

    /**
     * 提交绑卡信息
     */
    private void bindBankCard() {
        // The loading dialog is created once and reused for later submissions.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.Show();
        PersonCenterInfo userInfo = UserSession.getInstance().getUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("bankCardNo", bankCardNo);
        map.put("bankHolderName", personName);
        map.put("bankMobile", phoneInput.getText().toString());
        map.put("bankName", bankName);
        map.put("bankType", "借记卡");
        map.put("certNo", userInfo.UD_CredentialsNum);
        map.put("custId", userInfo.U_Cst_ID);
        // Ties the bind to the SMS sent earlier; it is null if no send succeeded.
        map.put("orderNo", orderNo);
        map.put("token", userInfo.U_Token);
        map.put("validateCode", validateCode);
        OldRetrofitClient.getInstance().getService().bindCard(map)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        loadingDialog.dismiss();
                        try {
                            String s = new String(responseBody.bytes());
                            JSONObject jsonObject = new JSONObject(s);
                            // The opt* readers default missing keys to false, empty or 0, so a
                            // malformed body falls into the failure branch instead of throwing.
                            boolean success = jsonObject.optBoolean("success");
                            String message = jsonObject.optString("message");
                            int status = jsonObject.optInt("status");
                            int code = jsonObject.optInt("code");
                            if (success) {
                                SetResultCenterPopupView setResult = new SetResultCenterPopupView(BankCardInfoActivity.this, "添加成功");
                                resultPopup = new DialogFactory.PopupBuilder(BankCardInfoActivity.this).build(setResult);
                                resultPopup.show();
                                // messageHandler reacts to message 0, which keeps the popup on
                                // screen for 1.5 seconds.
                                messageHandler.sendEmptyMessageDelayed(0, 1500);
                            } else {
                                // Code 400 is treated as an expired login: the session is ended
                                // and no toast is shown.
                                if (code == 400) {
                                    LoginUtils.logoutOnExpired(mContext);
                                    return;
                                }
                                ToastUtils.show(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtils.show(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {

        // Only what == 0 is handled. A bind_card_from_where of bind_bank_card returns to the card
        // list and psd_from_pay goes to payment selection; any other value just dismisses the
        // popup and leaves this screen open.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                resultPopup.dismiss();
                //来自绑定银行卡页面
                if ("bind_bank_card".equals(bindCardFromWhere)) {
                    ActivityNavigator.startActivityAndFinish(BankCardInfoActivity.this, BindBankCardActivity.class);
                }
                //来自支付流程
                else if ("psd_from_pay".equals(bindCardFromWhere)) {
                    ActivityNavigator.startActivityAndFinish(BankCardInfoActivity.this, SelectPayWayActivity.class);
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks no longer update the button after the activity is
        // destroyed.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
    }
}
