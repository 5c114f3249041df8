/*
 * Second registration step: shows the phone number from the intent with its middle digits masked
 * and takes a 6-character SMS code, which is verified through CodePresenter2 using the intent's
 * type. A 99-second countdown starts on creation and blocks resending. When it ends, the resend
 * button is re-enabled, and tapping it restarts the countdown and also requests a new code. The
 * submit button has a listener only while exactly 6 characters are entered, and taps that
 * ClickUtils2 reports as fast repeats are ignored.
 */
package com.sytetec.llp.view.personalcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.presenter.CodePresenter2;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.SmsView;

public class PersonalRegisterCodeActivity extends BaseActivity implements View.OnClickListener, SmsView {


    EditText codeEdit;
    View codeLine;
    TextView submitButton;
    TextView resendButton;
    TextView maskedPhoneText;
    SmsCountDownTimer countDownTimer;
    CodePresenter2 codePresenter;

    String phone;
    String type;
    /**
     * Passed as the ifLoading flag when a code is resent. Nothing on this screen changes it, so
     * resends use false.
     */
    boolean smsFlag = false;


    private void initViews() {
        submitButton = (TextView) findViewById(R.id.submit_button);
        maskedPhoneText = (TextView) findViewById(R.id.phone_masked_text);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        codeLine = findViewById(R.id.view3);
        resendButton = (TextView) findViewById(R.id.resend_button);
        findViewById(R.id.voice_button);
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (codeEdit.length() > 0) {
                    codeLine.setBackgroundColor(Color.parseColor("#fa5d19"));
                } else {
                    codeLine.setBackgroundColor(Color.parseColor("#3bfe2727"));
                }

                // Submit is made clickable by attaching its listener. Any other length detaches
                // it; for example, 5 characters leave the button grey and inert.
                if (codeEdit.length() == 6) {
                    submitButton.setOnClickListener(PersonalRegisterCodeActivity.this);
                    submitButton.setBackgroundResource(R.drawable.bg_orange_button);
                } else {
                    submitButton.setOnClickListener(null);
                    submitButton.setBackgroundResource(R.drawable.bg_button_gray);
                }

            }
        });

        findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_register_code);
        MyApplication.getInstance().addActivity(this);
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        initViews();
        maskPhone();
        // The first countdown passes an empty login type, so only the timer starts and no code is
        // requested; the previous screen is what sent the first code.
        startCountDown("");
    }

    private void startCountDown(String loginType) {
        // 99 000 ms in 1 000 ms steps, so the label starts near 99 s and counts down once per
        // second.
        countDownTimer = new SmsCountDownTimer(
                1000 * 99, 1000);
        countDownTimer.start();
        // Removing the listener and greying the button block resending until onFinish restores
        // them.
        resendButton.setOnClickListener(null);
        resendButton.setBackgroundResource(R.drawable.bg_gray_radius);
        resendButton.setTextColor(getResources().getColor(R.color.c_999999));
        if ("" != loginType) {
            getCode(phone, loginType, smsFlag);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 处理验证码倒计时
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            resendButton.setText("重新发送");
            resendButton.setBackgroundResource(R.drawable.bg_orange_button);
            resendButton.setTextColor(getResources().getColor(R.color.white));
            resendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing the intent's type as the code key makes startCountDown also call
                    // getCode, so this tap both restarts the timer and sends a new code.
                    startCountDown(type);
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder; for example, 45 600 ms left shows "45  s ".
            resendButton.setText(millisUntilFinished / 1000 + "  s ");
        }
    }

    private void maskPhone() {
        // Keeps the first three characters and everything from index 7 on, so 13812345678 becomes
        // 138****5678. The phone extra needs at least 7 characters for both substrings to exist.
        String maskPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        maskedPhoneText.setText(maskPhone);
    }


    public void validCode(String phone, String code, String type) {
        // Verifies using the phone and type exactly as they arrived in the intent, together with
        // the typed code.
        codePresenter.verifyCode(phone, code, type);
    }

    public void getCode(String phone, String key, boolean ifLoading) {
        codePresenter.sendCode(phone, key, ifLoading);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        codePresenter = new CodePresenter2(this, mContext);
        addPresenter(codePresenter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                // When isFastClick reports true the tap is ignored, so a quick double tap sends a
                // single verification.
                if (!ClickUtils2.isFastClick()) {
                    validCode(phone, codeEdit.getText().toString(), type);
                }
                break;
            case R.id.resend_button:
                if (!ClickUtils2.isFastClick()) {
                    startCountDown(type);
                }
                break;
        }
    }
}
