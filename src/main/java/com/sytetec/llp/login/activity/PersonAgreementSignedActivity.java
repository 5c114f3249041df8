/*
 * Runs an agreement-signing flow that is confirmed by an SMS code. Tapping the get-code button
 * goes through withAuthenSuccess2 to startCountdown, which starts a 99-second SendCodeTimer,
 * disables the button and calls TxnList. When that request succeeds, it stores the server's
 * orderNo. A code of exactly six characters enables submit. The submit branch of onClick needs a
 * non-empty orderNo, then submitSignCode needs the agreement box checked before BindCard sends the
 * code with orderNo, and a successful response closes the screen. The back icon and the system
 * back key both ask for confirmation before finishing.
 */
package com.sytetec.llp.login.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.wigdet.llpDialog;

import app.account.IdentityAuthPresenter;
import app.callback.WithAuthenListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.ActivityNavigator;
import app.util.AppUtils;
import app.util.UserSession;

import com.sytetec.llp.config.AppConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/***
 * 个人协议签约
 */
public class PersonAgreementSignedActivity extends BaseActivity implements View.OnClickListener, WithAuthenListener {
    /**
     * Assigned in initPresenter and used by getLKLSign and withAuthen.
     */
    IdentityAuthPresenter presenter;
    ImageView checkImage;
    View codeLine;
    EditText codeEditText;
    TextView getCodeButton, submitButton;
    llpDialog cancelDialog;
    boolean isSigning = false;
    /**
     * Flipped by taps on ll_check, which also swaps the check icon. submitSignCode refuses to
     * continue while it is false.
     */
    boolean agreed = false;
    /**
     * A new timer replaces this on each startCountdown. It is cancelled in sendCodeFailed and
     * onDestroy.
     */
    SendCodeTimer countDownTimer;
    String type = "";
    String bid = "";
    String contractId = "";
    String bankNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_agreement_signed);
        MyApplication.instance.addActivity(this);
        // getStringExtra returns null for a missing extra, so these fields can end up null despite
        // their "" initial values. bankNo is only tested with TextUtils.isEmpty, which accepts
        // null.
        type = getIntent().getStringExtra("type");
        bid = getIntent().getStringExtra("bid");
        contractId = getIntent().getStringExtra("ContractID");
        bankNo = getIntent().getStringExtra("bankNo");
        initView();
        Log.d("wy", "ContractID--" + contractId + "bankNo--" + bankNo + "bid--" + bid);
    }

    private void startCountdown() {
        // Runs 99000 ms in total with a tick every 1000 ms. Example: 98400 ms remaining shows "98
        // s ".
        countDownTimer = new SendCodeTimer(99000, 1000);
        countDownTimer.start();
        // Removing the listener blocks a second request while the countdown runs. onFinish
        // installs a new one.
        getCodeButton.setOnClickListener(null);
        getCodeButton.setBackgroundResource(R.drawable.bg_code_disable);
        getCodeButton.setTextColor(getResources().getColor(R.color.text_gray_999999));
        // The SMS request starts after the timer, so sendCodeFailed can cancel that timer when the
        // request fails.
        TxnList(UserSession.getInstance().getUserInfo().U_Token);
    }

    private void submitSignCode() {
        // This check repeats the text watcher's rule, which enables submit only at exactly six
        // characters.
        if (codeEditText.getText().toString().length() == 0) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!agreed) {
            Toast.makeText(mContext, "请同意委托扣款授权书", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> submitMap = new HashMap<>();
        submitMap.put("action", "LKLSign");
        submitMap.put("token", UserSession.getInstance().getUserInfo().U_Token);
        submitMap.put("code", codeEditText.getText().toString().trim());
        if (!TextUtils.isEmpty(bankNo)) {
            submitMap.put("isChangeBankNo", "1");
        }
        // The arguments go to BindCard in the order user token, orderNo, trimmed code. orderNo
        // comes from the last successful TxnList response, and onClick has already rejected an
        // empty one.
        BindCard(UserSession.getInstance().getUserInfo().U_Token, orderNo, codeEditText.getText().toString().trim());

    }

    /**
     * Its callbacks change getCodeButton directly: the remaining seconds on each tick, and a
     * clickable resend state at the end.
     */
    class SendCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每 1000 毫秒调用一次 onTick()
         */
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Also called directly by sendCodeFailed after cancel, because cancelling a
            // CountDownTimer does not run onFinish.
            getCodeButton.setText("重新发送");
            getCodeButton.setBackgroundResource(R.drawable.call_button_bg);
            getCodeButton.setTextColor(getResources().getColor(R.color.white));
            getCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This resend listener calls startCountdown directly, so it skips the
                    // fast-double-click check that onClick applies.
                    startCountdown();
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setText(millisUntilFinished / 1000 + "  s ");
        }
    }

    private void initView() {
        submitButton = findViewById(R.id.btn_submit);
        codeEditText = findViewById(R.id.edit_check_code);
        codeLine = findViewById(R.id.line_code);
        getCodeButton = findViewById(R.id.term_get_code);
        getCodeButton.setOnClickListener(this);
        checkImage = findViewById(R.id.iv_check);
        findViewById(R.id.user_stwoшtext).setOnClickListener(this);
        findViewById(R.id.ll_check).setOnClickListener(this);
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The underline under the code field changes colour depending on whether any text
                // has been typed.
                if (codeEditText.length() > 0) {
                    codeLine.setBackgroundColor(Color.parseColor("#fa5d19"));
                } else {
                    codeLine.setBackgroundColor(Color.parseColor("#3bfe2727"));
                }
                // Only a length of exactly six attaches the activity as submit listener. Any other
                // length, for example 5, detaches it, so tapping does nothing.
                if (codeEditText.length() == 6) {
                    submitButton.setOnClickListener(PersonAgreementSignedActivity.this);

                    submitButton.setBackgroundResource(R.drawable.call_button_bg);
                } else {
                    submitButton.setOnClickListener(null);
                    submitButton.setBackgroundResource(R.drawable.call_button_bg_disable);
                }
            }
        });

        findViewById(R.id.li_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created once and reused. Its button listener is set again each
                // time it is shown.
                if (cancelDialog == null)
                    cancelDialog = new llpDialog(mContext);
                cancelDialog.ShowDialog("取消", "确定", "提示", "是否确定要取消协议签约", "#999999", "#ff6701", Gravity.CENTER, Gravity.CENTER);
                cancelDialog.setOnButtonClickListener(new llpDialog.OnButtonClickListener() {
                    @Override
                    public void onButton1Click(View v) {
                        cancelDialog.dismiss();
                    }

                    @Override
                    public void onButton2Click(View v) {
                        finish();
                        cancelDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Closes the screen when success is true or code is "200". Otherwise it shows the server
     * message. A body missing success, code or message, or one that is not JSON, and a network
     * error, show a failure toast and leave the screen as it is.
     */
    public void BindCard(String id, String token, String code) {
        // Arguments are passed to bindAuthorization in the order received.
        OldRetrofitClient.getInstance().getService().bindAuthorization(id,token, code)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The whole body is read as a string using the platform default
                            // charset.
                            String json = new String(responseBody.bytes());
                            JSONObject jsonObject = new JSONObject(json);
                            boolean success = jsonObject.getBoolean("success");
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            // Either flag counts as success. Example: success false with code
                            // "200" still closes the screen.
                            if (success || code.equals("200")) {
                                Log.d("liuyq====", "onNext: " + message);
                                finish();
                            } else {
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(mContext, "签约失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "签约失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stays "" until a TxnList response succeeds. A later failed request leaves the earlier value
     * in place.
     */
    private String orderNo = "";

    /**
     * Shows the failure toast and stops the countdown. Calling onFinish immediately restores a
     * clickable resend button. countDownTimer is null only before the first startCountdown.
     */
    private void sendCodeFailed() {
        Toast.makeText(mContext, "验证码发送失败", Toast.LENGTH_SHORT).show();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    public void TxnList(String id) {
        // Sends the user token and the default user id to request the bind-card SMS.
        OldRetrofitClient.getInstance().getService().sendBindCardSms(id,AppUtils.getDefaultUserId())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = new String(responseBody.bytes());
                            JSONObject jsonObject = new JSONObject(json);
                            boolean success = jsonObject.getBoolean("success");
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            // data.orderNo is read only when the response succeeds.
                            if (success || code.equals("200")) {
                                // A success response without data or data.orderNo throws here,
                                // which leads to sendCodeFailed in the catch.
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                String data = dataObject.getString("orderNo");
                                orderNo = data;
                            } else {
                                // A rejected request only shows the server message and the
                                // countdown keeps running. The catch and onError paths instead
                                // call sendCodeFailed, which stops it.
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            sendCodeFailed();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        sendCodeFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_check:
                // The fast-double-click check keeps one tap from toggling the box twice.
                if (!AppUtils.isFastDoubleClick()) {
                    if (agreed) {
                        checkImage.setImageResource(R.mipmap.icon_gray);
                        agreed = false;
                    } else {
                        checkImage.setImageResource(R.mipmap.icon_green);
                        agreed = true;
                    }
                }
                break;
            case R.id.term_get_code:
                if (!AppUtils.isFastDoubleClick()) {
                    // Starts the countdown and the SMS request, through startCountdown.
                    withAuthenSuccess2();
                }
                break;
            case R.id.btn_submit:
                if (!AppUtils.isFastDoubleClick()) {
                    // An empty orderNo means no SMS request has succeeded yet, so there is nothing
                    // to sign against.
                    if (orderNo.equals("")) {
                        Toast.makeText(mContext, "签约受理单号异常", Toast.LENGTH_SHORT).show();
                    } else {
                        submitSignCode();
                    }
                }
                break;
            case R.id.user_stwoшtext:
                if (!AppUtils.isFastDoubleClick()) {
                    try {
                        String token = UserSession.getInstance().getUserInfo().U_Token;
                        // The session token is URL-encoded as UTF-8 and appended to AGREEMENT_URL.
                        // Any exception from encoding or opening the page is caught, and the tap
                        // then has no effect.
                        String url = AppConfig.AGREEMENT_URL + URLEncoder.encode(token, "utf-8");
                        ActivityNavigator.openWebUrlWithHeader(mContext,url,true);
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }

    public void getLKLSign(Map<String, String> map) {
        presenter.submitAuthentication(map);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter gets this activity and mContext, and is then registered through
        // addPresenter.
        presenter = new IdentityAuthPresenter(this, mContext);
        addPresenter(presenter);
    }

    public void updateUserData(Map<String, String> carOwnerInfo) {
    }

    @Override
    public void onBackPressed() {
        // The system back key is handled only through this dialog. super.onBackPressed is not
        // called, so the screen closes only through the dialog's confirm button.
        if (cancelDialog == null)
            cancelDialog = new llpDialog(mContext);
        cancelDialog.ShowDialog("取消", "确定", "提示", "是否确定要取消协议签约？", "#999999", "#ff6701", Gravity.CENTER, Gravity.CENTER);
        cancelDialog.setOnButtonClickListener(new llpDialog.OnButtonClickListener() {
            @Override
            public void onButton1Click(View v) {
                cancelDialog.dismiss();
            }

            @Override
            public void onButton2Click(View v) {
                finish();
                cancelDialog.dismiss();
            }
        });

    }

    public void withAuthen(Map<String, String> data) {
        presenter.submitAuthenticationQuietly(data);
    }

    @Override
    public void withAuthenSuccess(String s) {
        // A successful authentication callback closes the screen.
        finish();
    }

    @Override
    public void withAuthenSuccess2() {
        startCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks and onFinish from changing views after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
