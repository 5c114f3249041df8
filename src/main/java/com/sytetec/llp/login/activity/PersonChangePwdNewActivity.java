/*
 * Changes or recovers the login password using an SMS code. The type extra sets the title. For
 * "修改密码" the phone field is locked, and for both known types the phone is taken from the session.
 * A watcher on each of the four fields calls refreshSubmitState, which enables submit only when
 * all length rules hold. A valid phone lets the get-code button start a 60-second ResendCodeTimer
 * and ask codePresenter for a code. getCodeError resets that button. submitForm checks the content
 * and sends a SaveUser request through pwdPresenter. The success callback either logs the user out
 * or simply closes, and the failure callback re-enables submit.
 */
package com.sytetec.llp.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.MessageLogin;

import app.account.PasswordSavePresenter;
import app.account.VerifyCodePresenter;
import app.callback.CodeResultListener;
import app.callback.SaveUserPwdListener;
import app.util.AppUtils;
import app.util.UserSession;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘记登录/ 修改登录密码页面
 */
public class PersonChangePwdNewActivity extends BaseActivity implements View.OnClickListener, CodeResultListener, SaveUserPwdListener {
    private EditText phoneEdit, codeEdit, newPwdEdit, confirmPwdEdit;
    /**
     * A new timer is made on each valid get-code tap, before getCode is called. getCodeError
     * cancels it without a null check.
     */
    private ResendCodeTimer countDownTimer;
    private TextView getCodeButton;
    private TextView submitButton, titleText;
    private String type;
    /**
     * Starts as the phone extra, may be replaced by the session mobile in initData, and is reset
     * from the field on each get-code tap. SaveUserPwdSuccess compares the field against it.
     */
    private String phone;
    private VerifyCodePresenter codePresenter;
    private PasswordSavePresenter pwdPresenter;
    /**
     * Used both as the code type in getCode and as "type" in the SaveUser map. Both known modes
     * set "2".
     */
    private String codeType = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_manage_change_pwd);
        phone = getIntent().getStringExtra("phone");
        initView();
        initData();

    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        pwdPresenter = new PasswordSavePresenter(this, mContext);
        codePresenter = new VerifyCodePresenter(this, mContext);
        addPresenter(pwdPresenter);
        addPresenter(codePresenter);
    }

    private void initData() {

        type = getIntent().getStringExtra("type");
        titleText.setText(type);
        // "修改密码" makes the phone field unfocusable so its number cannot be edited. "找回登录密码" also
        // loads the session mobile but leaves the field editable. Any other type keeps the phone
        // from the intent.
        if ("修改密码".equals(type)) {
            phoneEdit.setCursorVisible(false);
            phoneEdit.setFocusable(false);
            phoneEdit.setFocusableInTouchMode(false);
            phone = UserSession.getInstance().getUserInfo().U_Mobile;
            codeType = "2";
        } else if ("找回登录密码".equals(type)) {
            phoneEdit.setFocusable(true);
            phone = UserSession.getInstance().getUserInfo().U_Mobile;
            codeType = "2";
        }
        // The watchers are already registered in initView, so this setText runs refreshSubmitState
        // and the get-code check. An 11-digit phone therefore activates get-code immediately.
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
        }
    }

    private void initView() {
        submitButton = (TextView) findViewById(R.id.btn_pwd_submit);
        newPwdEdit = (EditText) findViewById(R.id.edit_new_pwd);
        confirmPwdEdit = (EditText) findViewById(R.id.edit_confirm_pwd);
        phoneEdit = findViewById(R.id.edit_pwd_phone);
        titleText = (TextView) findViewById(R.id.page_text);
        getCodeButton = (TextView) findViewById(R.id.pwd_get_code);
        codeEdit = findViewById(R.id.edit_check_code);
        findViewById(R.id.li_back).setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        // These starting listeners remain until a watcher first fires. If no phone is filled in,
        // submit stays tappable and submitForm's own checks reject the input.
        submitButton.setOnClickListener(this);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
                // Exactly 11 characters enables get-code. Whether the number starts with "1" is
                // checked later, in onClick.
                if (phoneEdit.length() == 11) {
                    getCodeButton.setBackgroundResource(R.drawable.llp_solid_corner_orange_12);
                    getCodeButton.setOnClickListener(PersonChangePwdNewActivity.this);
                } else {
                    getCodeButton.setBackgroundResource(R.drawable.llp_solid_corner_graydark_10);
                    getCodeButton.setOnClickListener(null);
                }
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
        newPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
        confirmPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
    }


    /**
     * Checks lengths only: phone exactly 11, code exactly 6, both passwords at least 6. Example:
     * 11, 6, 8 and 5 keeps submit grey. Matching passwords and allowed characters are checked in
     * submitForm.
     */
    private void refreshSubmitState() {
        if (phoneEdit.length() == 11) {
            if (codeEdit.length() == 6) {
                if (newPwdEdit.length() >= 6 && confirmPwdEdit.length() >= 6) {
                    submitButton.setBackgroundResource(R.drawable.llp_solid_corner_orange_12);
                    submitButton.setOnClickListener(PersonChangePwdNewActivity.this);
                } else {
                    submitButton.setBackgroundResource(R.drawable.llp_solid_corner_graydark_10);
                    submitButton.setOnClickListener(null);

                }
            } else {
                submitButton.setBackgroundResource(R.drawable.llp_solid_corner_graydark_10);
                submitButton.setOnClickListener(null);

            }
        } else {
            submitButton.setBackgroundResource(R.drawable.llp_solid_corner_graydark_10);
            submitButton.setOnClickListener(null);

        }

    }

    private void submitForm() {
        // The phone must be 11 characters and start with "1". Otherwise only the phone-number
        // toast appears.
        if (phoneEdit.getText().toString().length() == 11 && phoneEdit.getText().toString().startsWith("1")) {
            if (codeEdit.getText().toString().length() != 6) {
                Toast.makeText(mContext, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            } else if (ObjectUtils.isEmpty(newPwdEdit.getText().toString())) {
                Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_SHORT).show();
            } else if (!newPwdEdit.getText().toString().equals(confirmPwdEdit.getText().toString())) {
                Toast.makeText(mContext, "2次密码输入不一致", Toast.LENGTH_SHORT).show();
            } else {
                String reg = "^[A-Za-z0-9]+$";  //仅字母或数字
                Pattern mPattern = Pattern.compile(reg);
                Matcher m = mPattern.matcher(newPwdEdit.getText().toString());
                // Example: "abc123" passes, while "abc12!" fails the letters-or-digits pattern and
                // shows the format toast.
                if (newPwdEdit.getText().toString().length() >= 6 && m.matches()) {
                    // Submit is disabled before the request so a second tap cannot send it again.
                    // SaveUserPwdFail turns it back on through refreshSubmitState.
                    submitButton.setBackgroundResource(R.drawable.llp_solid_corner_graydark_10);
                    submitButton.setOnClickListener(null);

                    String pwd = newPwdEdit.getText().toString();
                    // This local phone hides the field of the same name, so the field is not
                    // changed here.
                    String phone = phoneEdit.getText().toString();
                    Map<String, String> registerMap = new HashMap<>();
                    registerMap.put("action", "SaveUser");
                    registerMap.put("epkey", AppUtils.getDefaultUserId());
                    registerMap.put("mobile", phone);
                    registerMap.put("pwd", pwd);
                    registerMap.put("client", "0");
                    registerMap.put("code", codeEdit.getText().toString());
                    registerMap.put("type", codeType);
                    SaveUserPwd(registerMap);
                } else {
                    Toast.makeText(mContext, "密码必须是6-16位字母、数字组合", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }

    class ResendCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每 1000 毫秒调用一次 onTick()
         */
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeButton.setText("重新发送");
            // Get-code becomes active again only if the phone field is still 11 characters when
            // the countdown ends.
            if (phoneEdit.length() == 11) {
                getCodeButton.setBackgroundResource(R.drawable.llp_solid_corner_orange_12);
                getCodeButton.setOnClickListener(PersonChangePwdNewActivity.this);
            } else {
                getCodeButton.setBackgroundResource(R.drawable.llp_solid_corner_graydark_10);
                getCodeButton.setOnClickListener(null);

            }


        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 59400 ms remaining shows "59s".
            getCodeButton.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timer from changing views after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_back:
                finish();
                break;
            case R.id.pwd_get_code:
                phone = phoneEdit.getText().toString();
                // The timer starts and the listener is removed before the request, so a repeat tap
                // cannot send a second code request. onFinish or getCodeError restores the
                // listener.
                if (phone.startsWith("1") && phone.length() == 11) {
                    countDownTimer = new ResendCodeTimer(60000, 1000);
                    countDownTimer.start();
                    getCodeButton.setOnClickListener(null);
                    getCode(phone, codeType, true);
                } else {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_pwd_submit:
                submitForm();
                break;

        }
    }


    public void validCode(String phone, String code, String type) {

    }

    public void getCode(String phone, String type, boolean isResend) {
        codePresenter.getVerifyCode(phone, type, isResend);
    }

    @Override
    public void getCodeSuccess() {
        ToastUtils.show("验证码已发送");
    }

    @Override
    public void getCodeError() {
        // Cancelling does not run onFinish, so the label and the button state are reset here,
        // using the same phone-length rule.
        countDownTimer.cancel();
        getCodeButton.setText("获取验证码");
        if (phoneEdit.length() == 11) {
            getCodeButton.setBackgroundResource(R.drawable.llp_solid_corner_orange_12);
            getCodeButton.setOnClickListener(PersonChangePwdNewActivity.this);
        } else {
            getCodeButton.setBackgroundResource(R.drawable.llp_solid_corner_graydark_10);
            getCodeButton.setOnClickListener(null);

        }
    }

    public void SaveUserPwd(Map<String, String> data) {
        pwdPresenter.savePassword(data);
    }

    @Override
    public void SaveUserPwdSuccess() {
        // Logout happens only in "修改密码" mode and only when the field still matches phone. It
        // clears the user and temp prefs and posts a "loginout" MessageLogin on the default
        // EventBus. Any other case only reports a reset.
        if ("修改密码".equals(type) && phoneEdit.getText().toString().equals(phone)) {
            UserSession.getInstance().clearUserPrefs();
            UserSession.getInstance().clearTempPrefs();
            MessageLogin messagePersonButnLogin = new MessageLogin("loginout");
            EventBus.getDefault().post(messagePersonButnLogin);
            ToastUtils.show("密码修改成功");
            finish();
        } else {
            ToastUtils.show("密码已重置");
            finish();
        }
    }

    @Override
    public void SaveUserPwdFail() {
        // Applies the length rules again, undoing the disabling done in submitForm so the user can
        // retry.
        refreshSubmitState();
    }
}
