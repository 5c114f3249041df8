/*
 * Runs the agreement-signing screen: the user requests an SMS code, ticks the authorisation box,
 * types a six-digit code and submits it together with the order number the code request returned.
 * Tapping send starts a 99-second resend countdown and fires the code request. A successful reply
 * stores orderNo, and a failed one resets the countdown. Confirm is wired up only once six
 * characters are typed, and it refuses while orderNo is empty or the box is unticked. BindCard
 * then posts the code and closes the screen on success.
 */
package com.sytetec.llp.view.personalcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.presenter.AgreementPresenter;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.utils.IntentUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AuthenView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PersonAgreementSignedActivity extends BaseActivity implements View.OnClickListener, AuthenView {

    TextView sendCodeButton, confirmButton;
    EditText codeInput;
    ConfirmDialog confirmDialog;

    ImageView agreeCheckIcon;
    /**
     * Flipped by taps on the agreement row; submitBindCard shows a toast and stops while this is
     * false.
     */
    boolean agreed = false;
    AgreementPresenter presenter;
    /**
     * Replaced by a new timer each time a countdown starts; only the latest one is cancelled or
     * reset.
     */
    ResendCodeTimer countDownTimer;
    /**
     * These three keep "" only until onCreate, where getStringExtra may set them to null if the
     * extra is absent.
     */
    String bid = "";
    String contractId="";
    String bankNo="";
    /**
     * Empty until a code request succeeds; the confirm click checks it before any submit.
     */
    private String orderNo = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_agreement_signed);
        MyApplication.getInstance().addActivity(this);
        String type = getIntent().getStringExtra("type");
        bid = getIntent().getStringExtra("bid");
        contractId= getIntent().getStringExtra("ContractID");
        bankNo= getIntent().getStringExtra("bankNo");
        initViews();
        Log.d("debug", "ContractID--" + contractId+"bankNo--" + bankNo+"bid--" + bid);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the send button once the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startSendCodeCountdown() {
        // 99 000 ms counted down in 1 000 ms steps, so the button shows about 98 down to 0 seconds
        // before onFinish runs.
        countDownTimer = new ResendCodeTimer(99 * 1000, 1000);
        countDownTimer.start();
        // With no listener the button ignores taps until onFinish installs the resend listener.
        sendCodeButton.setOnClickListener(null);
        sendCodeButton.setBackgroundResource(R.drawable.shape_5px_eee);
        sendCodeButton.setTextColor(getResources().getColor(R.color.textHintColor));


        // The code request goes out after the timer has started, so a failed request cancels the
        // countdown and re-enables the button.
        TxnList(UserManager.getInstance().getUserInfo().U_Token);
    }

    private void resetSendCodeButton() {
        if (countDownTimer != null) {
            // CountDownTimer.cancel does not call onFinish, so it is called by hand to restore the
            // button's text, colours and listener right away.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    private void submitBindCard() {
        // Checks the raw, untrimmed length, so whitespace counts as input here.
        if (codeInput.getText().toString().length() == 0) {
            Toast.makeText(mContext, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!agreed) {
            Toast.makeText(mContext, "\u8bf7\u540c\u610f\u59d4\u6258\u6263\u6b3e\u6388\u6743\u4e66", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "LKLSign");
        map.put("token", UserManager.getInstance().getUserInfo().U_Token);
        map.put("code", codeInput.getText().toString().trim());
        if (!TextUtils.isEmpty(bankNo))
            map.put("isChangeBankNo", "1");



        // Sends the trimmed code along with the orderNo saved by the last successful TxnList
        // reply.
        BindCard(UserManager.getInstance().getUserInfo().U_Token, orderNo, codeInput.getText().toString().trim());
    }

    private void initViews() {

        confirmButton = findViewById(R.id.text_userAuthentication_comfirm);
        codeInput = findViewById(R.id.edit_userAuthentication_code);
        codeUnderline = findViewById(R.id.view_userAuthentication_1);
        sendCodeButton = findViewById(R.id.text_userAuthentication_sendCode);
        sendCodeButton.setOnClickListener(this);

        agreeCheckIcon = findViewById(R.id.img_userAuthentication_check);
        findViewById(R.id.text_userAuthentication_agreement).setOnClickListener(this);
        findViewById(R.id.lay_userAuthentication_agree).setOnClickListener(this);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The underline gets the solid accent colour while there is text; the eight-digit
                // form puts alpha first, giving a faint tint when the field is empty.
                if (codeInput.length() > 0) {
                    codeUnderline.setBackgroundColor(Color.parseColor("#fa5d19"));
                } else {
                    codeUnderline.setBackgroundColor(Color.parseColor("#3bfe2727"));
                }
                // Only an exact length of six wires confirm to this activity's onClick. Any other
                // length removes the listener, so taps on the greyed button do nothing.
                if (codeInput.length() == 6) {
                    confirmButton.setOnClickListener(PersonAgreementSignedActivity.this);
                    confirmButton.setBackgroundResource(R.drawable.shape_5px_ff);
                } else {
                    confirmButton.setOnClickListener(null);
                    confirmButton.setBackgroundResource(R.drawable.shape_5px_ffd2);
                }
            }
        });


        findViewById(R.id.img_userAuthentication_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused, but its button listener is replaced on
                // every show.
                if (confirmDialog == null)
                    confirmDialog = new ConfirmDialog(mContext);
                confirmDialog.showDialog("取消", "确定", "提示", "是否确定要取消协议签约", "#999999", "#ff6701", 17, 17);
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
                    @Override
                    public void onButton1Click(View v) {
                        confirmDialog.dismiss();
                    }
                    @Override
                    public void onButton2Click(View v) {
                        finish();
                        confirmDialog.dismiss();
                    }
                });
            }
        });
    }



    @Override
    public void onBackPressed() {
        // System back shows the same confirm dialog as the on-screen back arrow; only the second
        // button closes the activity.
        if (confirmDialog == null)
            confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.showDialog("取消", "确定", "提示", "是否确定要取消协议签约？", "#999999", "#ff6701", 17, 17);
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
            @Override
            public void onButton1Click(View v) {
                confirmDialog.dismiss();
            }

            @Override
            public void onButton2Click(View v) {
                finish();
                confirmDialog.dismiss();
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.text_userAuthentication_sendCode:
                // Clicks that ClickUtils2.isFastClick flags are dropped; otherwise the countdown
                // and code request start through withAuthenSuccess2.
                if (!ClickUtils2.isFastClick())
                    withAuthenSuccess2();
                break;
            case R.id.lay_userAuthentication_agree:
                if (!ClickUtils2.isFastClick()) {
                    // Each accepted tap toggles both the check icon and the agreed flag together,
                    // keeping them in step.
                    if (agreed) {
                        agreeCheckIcon.setImageResource(R.mipmap.ic_checkout_n);
                        agreed = false;
                    } else {
                        agreeCheckIcon.setImageResource(R.mipmap.ic_checkout_s);
                        agreed = true;
                    }
                }
                break;
            case R.id.text_userAuthentication_agreement: //签约页面
                if (!ClickUtils2.isFastClick()) {
                    try {
                        // The token is URL-encoded and appended to the configured prefix. If
                        // encoding or opening throws, the exception is swallowed and no page
                        // opens.
                        String url = AppConfig.SIGN_AGREEMENT_URL + URLEncoder.encode(UserManager.getInstance().getUserInfo().U_Token, "utf-8");
                        IntentUtils.openWebPage(mContext, url, true);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.text_userAuthentication_comfirm://确认

                if (!ClickUtils2.isFastClick()) {
                    // An empty orderNo means no code request has succeeded yet, so a toast is
                    // shown and nothing is submitted.
                    if (orderNo.equals("")) {
                        Toast.makeText(mContext, "\u7b7e\u7ea6\u53d7\u7406\u5355\u53f7\u5f02\u5e38", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    submitBindCard();
                }
                break;
        }
    }

    @Override
    public void withAuthenSuccess2() {
        // Called from the send-code click as well as through the AuthenView interface.
        startSendCodeCountdown();
    }

    @Override
    public void withAuthenSuccess(String nextStep) {
        finish();
    }


    /**
     * Drives the resend button: onTick shows the seconds left, and onFinish re-enables it for
     * another request.
     */
    class ResendCodeTimer extends CountDownTimer {

        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 98 500 ms left shows "98  s ".
            sendCodeButton.setText((millisUntilFinished / 1000) + "  s ");
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText("重新发送");
            sendCodeButton.setBackgroundResource(R.drawable.shape_5px_ff);
            sendCodeButton.setTextColor(getResources().getColor(R.color.text_color_3));
            // This resend listener calls startSendCodeCountdown directly, skipping the fast-click
            // check used in onClick.
            sendCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startSendCodeCountdown();
                }
            });
        }

    }


    public void updateUserData(Map<String, String> map) {

    }

    /**
     * Both presenter calls need initPresenter to have run first, since presenter stays null until
     * then.
     */
    public void withAuthen(Map<String, String> map) {
        presenter.withAuthen(map);

    }

    public void getLKLSign(Map<String, String> map) {
        presenter.getLKLSign(map);
    }

    View codeUnderline;


    @Override
    public void initPresenter() {
        super.initPresenter();
        // Registering through addPresenter hands the presenter to BaseActivity.
        presenter = new AgreementPresenter(this, mContext);
        addPresenter(presenter);
    }

    /**
     *
     * 绑卡
     *
     */
    public void BindCard(String U_Token, String orderNo,String code) {
        // The schedulers transformer from RxSchedulers is applied before subscribing, and the
        // callbacks below touch views and toasts.
        ApiManager.getInstence().getDataService().BindCard(U_Token, orderNo ,code)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = "";

                    // The body is decoded with the platform default charset before JSON parsing.
                    result = new String(value.bytes());

                    JSONObject jsonObject = new JSONObject(result);


                    boolean success = jsonObject.getBoolean("success");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");

                    // Either the success flag or code "200" counts as success. A missing field
                    // throws inside the try, and the catch shows an error message.
                    if (success || code.equals("200")) {
                        Log.d("trace====", "onNext: "+ message);

                        // Success closes the screen; failures leave it open so the user can retry
                        // with the same orderNo.
                        finish();


                    } else {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    Toast.makeText(mContext, "请求失败，请重试", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(mContext, "请求失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     *
     * 获取绑卡验证码
     *
     */
    public void TxnList(String U_Token) {
        // ClickUtils2.getRequestParam supplies the second argument of the SMS request alongside
        // the token.
        ApiManager.getInstence().getDataService().SendBindCardMsg(U_Token, ClickUtils2.getRequestParam())
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = "";

                    result = new String(value.bytes());

                    JSONObject jsonObject = new JSONObject(result);


                    boolean success = jsonObject.getBoolean("success");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    // the order number is read only after the result check

                    if (success || code.equals("200")) {
                        // A reply without data.orderNo throws here, so the catch below shows an
                        // error and resets the countdown.
                        JSONObject jsonObjects = jsonObject.getJSONObject("data");
                        String newOrderNo = jsonObjects.getString("orderNo");
                        // Each new successful request overwrites the previous orderNo, so the code
                        // must match the latest SMS.
                        orderNo = newOrderNo;

                    } else {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        // A rejected request ends the countdown at once so the user can ask for a
                        // new code.
                        resetSendCodeButton();
                    }

                } catch (Exception e) {
                    Toast.makeText(mContext, "请求失败，请重试", Toast.LENGTH_SHORT).show();
                    resetSendCodeButton();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or transport errors also reset the countdown, leaving orderNo unchanged.
                Toast.makeText(mContext, "请求失败，请重试", Toast.LENGTH_SHORT).show();
                resetSendCodeButton();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
