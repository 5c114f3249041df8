/*
 * Binds a phone number to the current third-party login by SMS code. Tapping get-code checks that
 * the number has 11 digits starting with "1" and asks CodePresenter for a type "11" code;
 * getCodeSuccess then starts a 99-second countdown that disables the button. When the countdown
 * finishes the button becomes a resend button that restarts the countdown and sends again. Submit
 * builds a login parameter map, including the stored auth and openid, and sends it through
 * BindPresenter, whose success closes the screen. A "loginok" LoginEvent also closes it.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.sytetec.llp.R;
import com.sytetec.llp.presenter.BindPresenter;
import com.sytetec.llp.presenter.CodePresenter;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AliAuthView;
import com.sytetec.llp.view.callbacks.AuthView;

import app.callback.CodeListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalBindPhoneActivity extends BaseActivity implements View.OnClickListener, AliAuthView, AuthView, CodeListener {
    TextView tvGetCode;
    TextView tvSubmit;
    /**
     * At most one timer is live, because startCountdown cancels the previous one before creating a
     * new one.
     */
    CodeCountDownTimer countDownTimer;
    EditText etPhone;
    EditText etCode;
    CodePresenter codePresenter;
    BindPresenter bindPresenter;


    private void startCountdown(String type) {
        // a running countdown is replaced, not run alongside the new one
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 99,000 ms with 1,000 ms ticks; onTick shows whole seconds left, so 45,300 ms left
        // displays "45s".
        countDownTimer = new CodeCountDownTimer(1000 * 99, 1000);// 初始化倒计时
        countDownTimer.start();// 倒计时开启
        // Removing the listener makes taps do nothing during the countdown; onFinish installs a
        // resend listener.
        tvGetCode.setOnClickListener(null);
        tvGetCode.setBackgroundResource(R.drawable.shape_rect_padding5dp_ffdfe0e0);
        tvGetCode.setTextColor(getResources().getColor(R.color.color_ffdfe0e0));
        // getCodeSuccess passes "" so starting the countdown there sends nothing more; the resend
        // listener passes "11", which also requests a new code for the current input.
        if ("" != type) {
            getCode(etPhone.getText().toString(), type, true);
        }
    }

    private void initView() {
        TextView tvTitle = findViewById(2131297787);
        tvSubmit = findViewById(R.id.tv_submit);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    public void getCode(String phoneNum, String authType, boolean showDialog) {
        codePresenter.sendCode(phoneNum, authType, true);
    }

    @Override
    public void getCodeSuccess() {
        // Starts the countdown only once the presenter reports the code was sent.
        startCountdown("");
    }


    /**
     * Non-static inner class so its callbacks can update tvGetCode and read resources of this
     * activity.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button with a new listener that resends directly, without the
            // phone-number check done by the original get-code tap.
            tvGetCode.setText("重新发送");
            tvGetCode.setBackgroundResource(R.drawable.shape_padding8dp_ff6701);
            tvGetCode.setTextColor(getResources().getColor(R.color.color_ffffff));
            tvGetCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startCountdown("11");
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        bindPresenter = new BindPresenter(this, mContext);
        codePresenter = new CodePresenter(this, mContext);
        addPresenter(bindPresenter);
        addPresenter(codePresenter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                try {
                    // The request reuses code type "11" and action "Login"; any exception while
                    // building the map is printed and nothing is sent.
                    Map<String, String> loginParam = new HashMap<>();
                    loginParam.put("type", "11");
                    loginParam.put("mobile", etPhone.getText().toString());
                    loginParam.put("code", etCode.getText().toString());
                    loginParam.put("client", "0");
                    loginParam.put("device", ClickUtils2.getDeviceId(mContext));
                    loginParam.put("addr", UserManager.getInstance().getLocationCity());
                    loginParam.put("epkey", ClickUtils2.getEpKey());
                    loginParam.put("action", "Login");
                    loginParam.put("auth", UserManager.getInstance().getAuthInfo().auth);
                    loginParam.put("openid", UserManager.getInstance().getAuthInfo().openid);
                    getCode(loginParam);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_get_code:
                // For example "13800000000" passes, while a 10-digit number or one starting with
                // "2" only shows a toast.
                if (etPhone.getText().toString().startsWith("1")
                        && etPhone.getText().toString().length() == 11) {
                    getCode(etPhone.getText().toString(), "11", true);
                } else {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_bind_phone);
        ButterKnife.bind(this);
        initView();
        // Registration is undone in onDestroy; while registered, a "loginok" event closes the
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
        if ("loginok".equals(event.message)) {
            finish();
        }
    }

    public void validCode(String phoneNum, String authType, String code) {
        codePresenter.sendCode(phoneNum, code, true);
    }

    public void getCode(Map<String, String> loginParam) {
        // The outcome arrives in getCodeSuccess(String), which closes the screen, or getCodeError,
        // which leaves it open.
        bindPresenter.requestCode(loginParam, false, -1);
    }

    public void loginSuccess(String token) {

    }

    /**
     * The bind request succeeded, so the screen closes.
     */
    @Override
    public void getCodeSuccess(String token) {
        finish();
    }

    @Override
    public void getCodeError() {

    }
}
