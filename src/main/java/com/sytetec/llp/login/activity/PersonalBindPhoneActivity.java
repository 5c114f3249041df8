/*
 * Binds a phone number by verification code: tv_code checks the number and requests a code, and
 * tv_wc sends number, code, device and auth data to the login presenter. When a code request
 * succeeds, getCodeSuccess starts a 99 s countdown that locks the send button. When it ends, the
 * button turns back into "重新发送", which requests a new code and restarts the countdown.
 * getCodeSuccess(String) finishes the page after the bind result, and a "loginok" EventBus message
 * also closes it.
 */
package com.sytetec.llp.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.MessageLogin;

import app.account.LoginPresenter;
import app.account.VerifyCodePresenter;
import app.callback.CodeListener;
import app.callback.CodeResultListener;
import app.util.AppUtils;
import app.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalBindPhoneActivity extends BaseActivity implements View.OnClickListener, CodeListener, CodeResultListener {

    TextView titleView, sendCodeView;
    EditText phoneEdit, codeEdit;
    LoginPresenter codePresenter;
    VerifyCodePresenter bindPresenter;
    CodeCountdownTimer countdownTimer;

    //倒计时
    class CodeCountdownTimer extends CountDownTimer {

        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division, e.g. 45600 ms left shows "45s".
            sendCodeView.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            sendCodeView.setText("重新发送");
            sendCodeView.setBackgroundResource(R.drawable.shape_personal_getcode);
            sendCodeView.setTextColor(getResources().getColor(R.color.scanorange));
            // Resend always requests a code of type "11" through startCountdown, instead of going
            // through the phone check in onClick.
            sendCodeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCountdown("11");
                }
            });
        }
    }

    //倒计时
    private void startCountdown(String type) {
        // 99000 ms with 1000 ms ticks; a new timer is made on each call and stored in
        // countdownTimer.
        countdownTimer = new CodeCountdownTimer(99000, 1000);
        countdownTimer.start();
        // Removing the listener stops repeat requests while the countdown runs; onFinish sets a
        // new one.
        sendCodeView.setOnClickListener(null);
        sendCodeView.setBackgroundResource(R.drawable.shape_personal_sendcode_no);
        sendCodeView.setTextColor(getResources().getColor(R.color.gray999));
        if ("" != type) {
            // getCodeSuccess calls this with "", which starts the countdown without asking for
            // another code; the resend path passes "11", which does ask.
            getCode(phoneEdit.getText().toString(), type, true);
        }
    }

    private void initView() {
        titleView = (TextView) findViewById(R.id.tv_wc);
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = (EditText) findViewById(R.id.et_code);
        sendCodeView = (TextView) findViewById(R.id.tv_code);
        sendCodeView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        codePresenter =  new LoginPresenter(this, mContext);
        bindPresenter = new VerifyCodePresenter(this, mContext);
        addPresenter(codePresenter);
        addPresenter(bindPresenter);

    }

    //账号登录
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                // Accepts only 11-character input starting with "1"; other input gets a toast and
                // no request.
                if (!(phoneEdit.getText().toString().startsWith("1")) || phoneEdit.getText().toString().length() != 11) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    getCode(phoneEdit.getText().toString(), "11", true);
                }
                break;

            case R.id.tv_wc:
                try {
                    // Login request with fixed type "11", client "0" and action "Login", plus the
                    // typed number and code, device id, chosen city, default user id and the
                    // stored auth and openid.
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "11");
                    map.put("mobile", phoneEdit.getText().toString());
                    map.put("code", codeEdit.getText().toString());
                    map.put("client", "0");
                    map.put("device", AppUtils.getDeviceId(mContext));
                    map.put("addr", UserSession.getInstance().getChosenCity());
                    map.put("epkey", AppUtils.getDefaultUserId());
                    map.put("action", "Login");
                    map.put("auth", UserSession.getInstance().loadAuth().auth);
                    map.put("openid", UserSession.getInstance().loadAuth().openid);
                    getCode(map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindphone);
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登录成功后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageLogin eventCenter) {
        if ("loginok".equals(eventCenter.msg)) {
            finish();
        }
    }

    public void validCode(String mobile, String code, String type){
        bindPresenter.getVerifyCode(mobile, type, true);
    }

    public void getCode(String mobile, String code, boolean isType) {
        // The second argument is sent to the presenter as the code type; bindPresenter then
        // replies through getCodeSuccess or getCodeError.
        bindPresenter.getVerifyCode(mobile, code, true);
    }

    public void getCode(Map<String, String> map) {
        // Sent through codePresenter rather than bindPresenter, with false and -1 as its extra
        // arguments.
        codePresenter.login(map,false, -1);
    }

    public void loginSuccess(String token) {

    }

    @Override
    public void getCodeSuccess() {
        startCountdown("");
    }

    @Override
    public void getCodeError() {
    }

    /**
     * @param type 类型
     */
    @Override
    public void getCodeSuccess(String type) {
        // Finishes when a typed success arrives, whatever the type value is.
        finish();
    }
}
