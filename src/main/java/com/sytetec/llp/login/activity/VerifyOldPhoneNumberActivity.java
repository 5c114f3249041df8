/*
 * Lets the user confirm the phone number stored in the session before setting or resetting a
 * payment password. Tapping content_layout requests a verification code through
 * VerifyCodePresenter and starts a 60-second CodeCountDownTimer. The getCodeError callback or the
 * timer's onFinish hands the button back through updateCodeButton. Once six characters are typed,
 * search_button passes them to PayPasswordVerifier, and VerifyCodeSuccess opens PayMentPsdActivity
 * with a mode and origin taken from the launching intent. onCreate runs initData before
 * addKeyEvent, and initData must have run before any content_layout tap, because that click uses
 * mobile and countDownTimer.
 */
package com.sytetec.llp.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.UserSession;

import app.databinding.SearchBinding2;

import app.callback.CodeResultListener;
import app.callback.VerifyCodeListener;

import app.account.PayPasswordVerifier;
import app.account.VerifyCodePresenter;

import toast.ToastUtils;

import compat.ColorResolver;

public class VerifyOldPhoneNumberActivity extends BaseActivity<SearchBinding2>
        implements View.OnClickListener, CodeResultListener, VerifyCodeListener {
    private VerifyCodePresenter codePresenter;
    private String mobile;
    private CodeCountDownTimer countDownTimer;
    /**
     * Origin tag from the psd_from_where extra; it is never read here, only forwarded unchanged to
     * PayMentPsdActivity.
     */
    private String psdFromWhere;
    /**
     * From the isPayPwdSet extra, false when the extra is absent; VerifyCodeSuccess uses it to
     * choose between reset and first-time set.
     */
    private boolean isPayPwdSet;
    private PayPasswordVerifier verifyCodePresenter;

    /**
     * Puts the code button back into its tappable state: true shows the initial "获取验证码" label,
     * false the "重新获取" retry label. It also undoes what the content_layout click changed,
     * restoring the divider and label colours and re-attaching the click listener that was removed
     * to block repeat requests.
     */
    private void updateCodeButton(boolean isEnabled) {
        if (isEnabled) {
            bindingView.titleText.setText("获取验证码");
        } else {
            bindingView.titleText.setText("重新获取");
        }

        bindingView.divider.setBackgroundResource(R.color.colorPrimary);
        bindingView.titleText.setTextColor(ColorResolver.getColor(this, R.color.COLOR_666666));
        bindingView.contentLayout.setOnClickListener(this);
    }

    private void initData() {
        // Assumes a logged-in session, because getUserInfo() is dereferenced directly.
        mobile = UserSession.getInstance().getUserInfo().U_Mobile;
        psdFromWhere = getIntent().getStringExtra("psd_from_where");
        isPayPwdSet = getIntent().getBooleanExtra("isPayPwdSet", false);
        bindingView.cancelText.setText("请先验证手机");
        // 60,000 ms in total with a 1,000 ms interval, so onTick fires about once a second and
        // onFinish after a minute.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
    }

    @Override
    public void VerifyCodeFail() {
        ToastUtils.show("验证码输入不正确");
    }

    @Override
    public void VerifyCodeSuccess() {
        // isPayPwdSet true sends psd_type "pay_psd_reset"; false, including a missing extra, sends
        // "pay_psd_set". psd_from_where is passed on as read, null if it was absent.
        Intent intent = new Intent();
        if (isPayPwdSet) {
            intent.putExtra("psd_type", "pay_psd_reset");
        } else {
            intent.putExtra("psd_type", "pay_psd_set");
        }
        intent.putExtra("psd_from_where", psdFromWhere);
        ActivityNavigator.startActivityWithIntent(this, PayMentPsdActivity.class, intent);
    }

    public void addKeyEvent() {
        bindingView.searchButton.setOnClickListener(this);
        // The verify button starts with no listener; the watcher below attaches one only while the
        // input holds six characters.
        bindingView.verifyButton.setOnClickListener(null);
        bindingView.contentLayout.setOnClickListener(this);
        bindingView.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit: typing the sixth digit turns the button pink and makes it
                // clickable, and deleting one turns it gray and detaches the listener again.
                if (bindingView.keywordInput.length() == 6) {
                    bindingView.verifyButton.setBackgroundResource(R.drawable.shape_pink_8dp);
                    bindingView.verifyButton.setOnClickListener(VerifyOldPhoneNumberActivity.this);
                } else {
                    bindingView.verifyButton.setBackgroundResource(R.drawable.shape_gray_rec_bg);
                    bindingView.verifyButton.setOnClickListener(null);
                }
            }
        });
    }

    public void getCode(String mobile, String action, boolean needValid) {
        codePresenter.getVerifyCode(mobile, action, needValid);
    }

    @Override
    public void getCodeError() {
        // The timer is stopped first so a later tick cannot overwrite the restored label; true
        // brings back the initial label instead of the retry text.
        countDownTimer.cancel();
        updateCodeButton(true);
    }

    @Override
    public void getCodeSuccess() {
        ToastUtils.show("验证码已发送");
    }

    public void validCode(String mobile, String vCode, String action) {

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        codePresenter = new VerifyCodePresenter(this, mContext);
        verifyCodePresenter = new PayPasswordVerifier(mContext, this);
        addPresenter(codePresenter);
        addPresenter(verifyCodePresenter);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickThrottle reports as too fast are dropped for every view handled below.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.search_button:
                // The length is checked here too, because search_button's listener is attached
                // whatever the input holds.
                if (bindingView.keywordInput.length() == 6) {
                    verifyCodePresenter.verifyCode(bindingView.keywordInput.getText().toString());
                } else {
                    ToastUtils.show("请输入6位验证码");
                }
                break;
            case R.id.content_layout:
                // Requests a code for the session's mobile number, then disables content_layout
                // and greys the divider and label until getCodeError or the timer's onFinish calls
                // updateCodeButton.
                getCode(mobile, "13", true);
                countDownTimer.start();
                bindingView.contentLayout.setOnClickListener(null);
                bindingView.divider.setBackgroundResource(R.color.COLOR_CCCCCC);
                bindingView.titleText.setTextColor(ColorResolver.getColor(this, R.color.transparent));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_oldnumber, true);
        initData();
        addKeyEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the binding after the screen is gone; the
        // null check covers destruction before initData ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private class CodeCountDownTimer extends CountDownTimer {
        CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            updateCodeButton(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms remaining shows "59s后重新获取".
            bindingView.titleText.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
