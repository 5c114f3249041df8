/*
 * Checks an SMS code for the user's stored mobile number before the payment password flow. The
 * resend control asks CodePresenter to send a code to the number from UserManager and starts a
 * 60-second countdown. The submit button becomes active once six characters are typed and hands
 * the code to VerifyCodePresenter. Results come back through the AuthView and VerifyCodeView
 * callbacks. Success opens the PayMentPsdActivity from the login activity package, with "psd_type"
 * chosen by the "isPayPwdSet" extra and "psd_from_where" passed along.
 */
package com.sytetec.llp.view.personalcenter.paypwd;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import b.e.a.i_2;

import com.sytetec.llp.R;
import com.sytetec.llp.databinding.VerifyOldPhoneNumberBinding;
import com.sytetec.llp.presenter.CodePresenter;
import com.sytetec.llp.presenter.VerifyCodePresenter;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AuthView;
import com.sytetec.llp.view.contract.VerifyCodeView;

public class VerifyOldPhoneNumberActivity extends BaseActivity<VerifyOldPhoneNumberBinding> implements View.OnClickListener, AuthView, VerifyCodeView {

    private String phoneNumber,psdFromWhere;
    /**
     * Decides in VerifyCodeSuccess whether the next screen runs the reset flow (true) or the
     * first-time set flow (false).
     */
    private boolean payPwdSet;
    private CodePresenter sendCodePresenter;
    private ResendTimer countDownTimer;
    private VerifyCodePresenter verifyCodePresenter;

    private void initData() {
        phoneNumber = UserManager.getInstance().getUserInfo().U_Mobile;
        psdFromWhere = getIntent().getStringExtra("psd_from_where");
        // If the extra is absent the default false applies, which sends the user into the set
        // flow.
        payPwdSet = getIntent().getBooleanExtra("isPayPwdSet",false);
        bindingView.titleText.setText("\u8bf7\u5148\u9a8c\u8bc1\u624b\u673a");
        // 60000 ms in total with a 1000 ms interval, so onTick updates the label about once a
        // second until onFinish.
        countDownTimer = new ResendTimer(60000L, 1000L);
    }

    /**
     * Makes the resend control tappable again; true gives the first-time label and false the
     * resend label, and both reset the colours and re-attach the listener.
     */
    private void updateCodeButton(boolean isGetCodeStatus) {
        if (isGetCodeStatus) {
            bindingView.codeResendText.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else {
            bindingView.codeResendText.setText("\u91cd\u65b0\u83b7\u53d6");
        }
        bindingView.codeResendBg.setBackgroundResource(R.color.bg_no_send_code);
        bindingView.codeResendText.setTextColor(ContextCompat.getColor(this,R.color.color_7));
        bindingView.codeResend.setOnClickListener(this);
    }

    @Override
    public void VerifyCodeFail() {
        i_2.e("\u9a8c\u8bc1\u7801\u8f93\u5165\u4e0d\u6b63\u786e");
    }

    @Override
    public void VerifyCodeSuccess() {
        Intent intent = new Intent();
        // For example, isPayPwdSet=true produces "pay_psd_reset", and a missing extra produces
        // "pay_psd_set".
        if (payPwdSet) {
            intent.putExtra("psd_type","pay_psd_reset");
        }else {
            intent.putExtra("psd_type","pay_psd_set");
        }
        intent.putExtra("psd_from_where",psdFromWhere);
        IntentUtils.startActivity(VerifyOldPhoneNumberActivity.this,com.sytetec.llp.login.activity.PayMentPsdActivity.class,intent);
    }

    public void addKeyEvent() {
        bindingView.imgBack.setOnClickListener(this);
        // Submit starts without a listener; afterTextChanged attaches one only at six characters.
        bindingView.submitBindPhone.setOnClickListener(null);
        bindingView.codeResend.setOnClickListener(this);
        bindingView.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 6 enables submit, so editing down to 5 disables it
                // again.
                if (bindingView.codeEdit.length() == 6) {
                    bindingView.submitBindPhone.setBackgroundResource(R.drawable.edit_btn_ok_sharp_shape);
                    bindingView.submitBindPhone.setOnClickListener(VerifyOldPhoneNumberActivity.this);
                } else {
                    bindingView.submitBindPhone.setBackgroundResource(R.drawable.edit_btn_no_sharp_shape);
                    bindingView.submitBindPhone.setOnClickListener(null);
                }
            }
        });
    }

    public void getCode(String phone, String codeType, boolean isReset) {
        // phone, codeType and isReset are passed straight to the presenter.
        sendCodePresenter.sendCode(phone, codeType, isReset);
    }

    public void validCode(String phone, String inputCode, String codeType) {

    }

    @Override
    public void getCodeError() {
        // Cancelling stops onFinish from running, so the control is restored here with the
        // first-time label.
        countDownTimer.cancel();
        updateCodeButton(true);
    }

    @Override
    public void getCodeSuccess() {
        i_2.e("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.code_resend:
                // Sends the fixed code type "13" with isReset true to the stored number.
                getCode(phoneNumber,"13",true);
                // The countdown starts right away, before the presenter reports back, and the
                // listener is removed so no second request can be made until onFinish or
                // getCodeError re-attaches it.
                countDownTimer.start();
                bindingView.codeResend.setOnClickListener(null);
                bindingView.codeResendBg.setBackgroundResource(R.color.bg_resend_code);
                bindingView.codeResendText.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
                break;

            case R.id.submit_bind_phone:
                // Repeats the six-character check, although the listener is attached only at that
                // length.
                if (bindingView.codeEdit.length() == 6) {
                    verifyCodePresenter.verifyCode(bindingView.codeEdit.getText().toString());
                }else {
                    i_2.e("\u8bf7\u8f93\u51656\u4f4d\u9a8c\u8bc1\u7801");
                }
                break;

            case R.id.img_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_old_phone_number, true);
        initData();
        addKeyEvent();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        sendCodePresenter = new CodePresenter(this, mContext);
        // The two presenters take their arguments in different orders: CodePresenter takes the
        // view first, VerifyCodePresenter takes the context first.
        verifyCodePresenter = new VerifyCodePresenter(mContext,this);
        addPresenter(sendCodePresenter);
        addPresenter(verifyCodePresenter);
    }

    /**
     * A non-static inner class, so its callbacks reach the activity's bindingView and
     * updateCodeButton directly.
     */
    private class ResendTimer extends CountDownTimer {

        ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            updateCodeButton(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 42500 ms remaining is shown as 42s.
            bindingView.codeResendText.setText(millisUntilFinished / 1000 + "s"
                    + "\u540e\u91cd\u65b0\u83b7\u53d6");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from writing to the views after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
