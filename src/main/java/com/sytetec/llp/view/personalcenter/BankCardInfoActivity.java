/*
 * Binds a bank card whose number, bank name, card type and holder name arrive as intent extras,
 * using the bank-reserved phone number and an SMS code. The send-code button starts a 60-second
 * SendCodeTimer and calls bindNewCardMsg. A successful reply stores orderNo, which submitBindCard
 * later sends to bindNewCard together with the entered code. Both request maps combine the
 * UserManager user info, the extras and the phone field. After a successful bind a result popup
 * shows, and handler dismisses it 1.5 seconds later and opens the screen chosen by
 * bind_card_from_where.
 */
package com.sytetec.llp.view.personalcenter;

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

import com.sytetec.llp.R;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.dialog.MessageDialog;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginUtils;
import app.util.PhoneUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.wigdet.SetResultCenterPopupView;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.lxj.xpopup.core.BasePopupView;

import b.e.a.i_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.sytetec.llp.login.activity.BindBankCardActivity;

public class BankCardInfoActivity extends BaseActivity implements View.OnClickListener {
    private String holderName;
    private String bankName;
    private String cardType;
    private EditText bankNameEdit;
    private TextView sendCodeButton;
    private EditText validateCodeEdit;
    private EditText cardTypeEdit;
    private String validateCode;
    private TextView submitButton;
    private String bankCardNo;
    private LinearLayout visibilityLayout;
    private ImageView visibilityIcon;
    /**
     * Flipped by each tap on visibilityLayout; here it only selects which icon is shown.
     */
    private boolean cardNoVisible;
    /**
     * Null until a bindNewCardMsg reply succeeds; each later successful reply overwrites it, so
     * submitBindCard sends the most recent one.
     */
    private String orderNo;
    private LoadingDialog2 loadingDialog;
    private BasePopupView resultPopup;
    /**
     * Chooses where handler navigates after a successful bind: "bind_bank_card" or "psd_from_pay";
     * any other value, including null, leaves the user here.
     */
    private String bindFromWhere;
    private EditText phoneEdit;
    private MessageDialog errorDialog;
    /**
     * At most one timer is kept; startCountDown cancels the old one before replacing it, and a
     * failed code request and onDestroy also cancel it.
     */
    SendCodeTimer countDownTimer;

    /**
     * Only message 0 is handled, and it is posted 1500 ms after a successful bind so the popup
     * stays visible before navigation; resultPopup is assigned just before that message is sent.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                resultPopup.dismiss();
                if ("bind_bank_card".equals(bindFromWhere)){
                    IntentUtils.start(BankCardInfoActivity.this,BindBankCardActivity.class);
                } else if ("psd_from_pay".equals(bindFromWhere)){
                    IntentUtils.start(BankCardInfoActivity.this, SelectPayWayActivity.class);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_1);
        // Each extra is read once; a missing one stays null and is put into the request maps as
        // null.
        bindFromWhere = getIntent().getStringExtra("bind_card_from_where");
        bankName = getIntent().getStringExtra("bankName");
        cardType = getIntent().getStringExtra("mbankcardType");
        bankCardNo = getIntent().getStringExtra("bankCardNo");
        holderName = getIntent().getStringExtra("personName");

        bankNameEdit = (EditText) findViewById(R.id.bank_name_edit1);
        // Bank name and card type come from the extras and are display-only.
        bankNameEdit.setEnabled(false);
        validateCodeEdit = (EditText) findViewById(R.id.verify_code_edit);
        cardTypeEdit = (EditText) findViewById(R.id.card_type_edit);
        cardTypeEdit.setEnabled(false);
        sendCodeButton = (TextView) findViewById(R.id.send_code_button);
        submitButton = (TextView) findViewById(R.id.submit_button);
        visibilityLayout = (LinearLayout) findViewById(R.id.visibility_layout);
        visibilityLayout.setOnClickListener(this);
        visibilityIcon = (ImageView) findViewById(R.id.visibility_icon);
        findViewById(R.id.back).setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        phoneEdit = (EditText) findViewById(R.id.phone_edit);

        bankNameEdit.setText(bankName);
        // The label is filled only when the type is exactly "Debit"; other types leave the field
        // empty, while submitBindCard always sends the same fixed label as bankType.
        if ("Debit".equals(cardType)){
            cardTypeEdit.setText("借记卡");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.visibility_layout:
                // The toggle changes only the icon; nothing here masks or reveals the card number.
                cardNoVisible = !cardNoVisible;
                if (cardNoVisible) {
                    visibilityIcon.setImageResource(R.mipmap.visibility_icon);
                } else {
                    visibilityIcon.setImageResource(R.mipmap.invisibility_icon_2);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.send_code_button:
                // This branch runs only until resetSendCodeButton first replaces the button's
                // listener; after that, taps go straight to startCountDown("1").
                if (!PhoneUtils.isPhoneNumber(phoneEdit.getText().toString())) {
                    i_2.e("请输入正确的电话号码");
                    return;
                }
                requestValidateCode();
                break;
            case R.id.submit_button:
                // Checks run in order: empty phone, malformed phone, empty code. The first failure
                // passes its message to i_2.e and returns without any request.
                validateCode = validateCodeEdit.getText().toString();
                if (TextUtils.isEmpty(phoneEdit.getText().toString())){
                    i_2.e("请输入您在银行预留的手机号");
                    return;
                } else if (!PhoneUtils.isPhoneNumber(phoneEdit.getText().toString())) {
                    i_2.e("请输入正确的手机号");
                    return;
                }else if (TextUtils.isEmpty(validateCode)){
                    i_2.e("验证码不能为空");
                    return;
                }
                submitBindCard();
                break;
        }
    }

    /**
     * Sends the card details, phone, code and the orderNo from the last code request;
     * loadingDialog is created lazily and reused.
     */
    private void submitBindCard() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this);
        }
        loadingDialog.show();
        // Token, customer id and certificate number come from the stored user info, as in
        // requestValidateCode.
        PersonCenterInfo userInfo = UserManager.getInstance().getUserInfo();
        Map<String, String> map = new HashMap<>();
        //添加卡
        map.put("bankCardNo", bankCardNo);
        map.put("bankHolderName", holderName);
        map.put("bankMobile", phoneEdit.getText().toString());
        map.put("bankName", bankName);
        // bankType is always this fixed label, whatever cardType was passed in.
        map.put("bankType", "借记卡");
        map.put("certNo", userInfo.UD_CredentialsNum);
        map.put("custId", userInfo.U_Cst_ID);
        map.put("orderNo", orderNo);
        map.put("token", userInfo.U_Token);
        map.put("validateCode", validateCode);

        ApiManager.getInstence().getDataService().bindNewCard(map).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // addDisposable registers the subscription with BaseActivity.
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody e0) {
                loadingDialog.dismiss();
                try {
                    String string = new String(e0.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    // The opt readers return defaults for missing keys, so a missing success
                    // counts as failure and a missing code reads as 0, which falls through to
                    // showing message.
                    boolean success = jsonObject.optBoolean("success");
                    String message = jsonObject.optString("message");
                    int status = jsonObject.optInt("status");
                    int code = jsonObject.optInt("code");
                    if (success) {
                        SetResultCenterPopupView setResultCenterPopupView = new SetResultCenterPopupView(BankCardInfoActivity.this, "添加成功");
                        new com.lxj.xpopup.XPopup.Builder(BankCardInfoActivity.this).asCustom(setResultCenterPopupView);
                        resultPopup = setResultCenterPopupView;
                        resultPopup.show();
                        // A delay of 1500 ms, after which handler dismisses the popup and
                        // navigates.
                        handler.sendEmptyMessageDelayed(0, 1500);
                    } else if (code==400){
                        LoginUtils.gotoLogin(BankCardInfoActivity.this.mContext);
                    }else {
                        i_2.e(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    i_2.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                i_2.e(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The countdown starts before the request and is given "" so startCountDown does not call back
     * into this method; the button is disabled before any reply arrives.
     */
    private void requestValidateCode() {
        startCountDown("");
        PersonCenterInfo userInfo = UserManager.getInstance().getUserInfo();
        Map<String, String> map = new HashMap<>();
        map.put("token", userInfo.U_Token);
        map.put("custId", userInfo.U_Cst_ID);
        map.put("certNo", userInfo.UD_CredentialsNum);
        map.put("bankMobile", phoneEdit.getText().toString());
        map.put("bankHolderName", holderName);
        map.put("bankName", bankName);
        map.put("bankCardNo", bankCardNo);
        ApiManager.getInstence().getDataService().bindNewCardMsg(map).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody e0) {
                try {
                    String string = new String(e0.bytes());
                    JSONObject jsonObject = new JSONObject(string);
                    // getBoolean and getString throw on missing keys; that goes to the catch,
                    // which only logs, so the countdown keeps running.
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    if (success) {
                        String data = jsonObject.getString("data");
                        JSONObject dataJson = new JSONObject(data);
                        // This stored order number ties the later bindNewCard request to this code
                        // request.
                        orderNo = dataJson.getString("orderNo");
                    } else {
                        // On a rejected request the timer is cancelled and the button re-enabled
                        // at once, so the user can retry without waiting 60 seconds.
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                        }
                        resetSendCodeButton("获取验证码");
                        // Only the text after the first full-width colon is kept. For example,
                        // "prefix：reason" becomes "reason".
                        if (message.contains("失败原因为：")){
                            try {
                                message = message.substring(message.indexOf("：")+1);
                            }catch (Exception e){

                            }
                        }
                        errorDialog = new MessageDialog(BankCardInfoActivity.this, message);
                        errorDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cn.qqtheme.framework.util.LogUtils.error(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors are only reported; the countdown is left running, so the button
                // stays disabled until onFinish.
                i_2.e(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Drives the button label during the wait; onFinish re-enables the button through
     * resetSendCodeButton.
     */
    class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates. For example, 45300 ms left shows "45s".
            sendCodeButton.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            resetSendCodeButton("重新发送");
        }
    }

    /**
     * Cancels any previous timer so only one ticks, then removes the button's listener so it
     * cannot be tapped mid-countdown. A non-empty from also requests a code; requestValidateCode
     * itself passes "" to avoid recursion.
     */
    private void startCountDown(String from) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 000 ms in total, with a tick every 1000 ms.
        countDownTimer = new SendCodeTimer(60 * 1000, 1000);
        countDownTimer.start();
        sendCodeButton.setOnClickListener(null);
        sendCodeButton.setBackgroundResource(R.drawable.shape_60s_code);
        sendCodeButton.setTextColor(getResources().getColor(R.color.color_blue_394c));
        if (!"".equals(from)) {
            requestValidateCode();
        }
    }

    /**
     * Restores the enabled look and installs a listener that passes "1", so the next tap both
     * restarts the countdown and requests a new code.
     */
    private void resetSendCodeButton(String text) {
        sendCodeButton.setText(text);
        sendCodeButton.setBackgroundResource(R.drawable.shape_send_code);
        sendCodeButton.setTextColor(getResources().getColor(R.color.color_blue_52));
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCountDown("1");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick or onFinish calls from touching sendCodeButton after the
        // activity is destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
