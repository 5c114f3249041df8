/*
 * Sets or resets a password by phone number and SMS code. The user asks CodePresenter for a code,
 * enters it with the new password twice, and submitNewPwd sends a SaveUser request through
 * SaveUserPresenter. Text watchers on all four fields keep the submit and get-code buttons
 * clickable only while the lengths allow, and a 60-second CodeCountDownTimer blocks repeat code
 * requests. The intent's type extra sets the title and whether the phone can be edited. On
 * success, the change-password type with an unchanged phone logs the user out, and either way the
 * screen closes.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import b.e.a.i_2;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.presenter.SaveUserPresenter;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AuthView;
import com.sytetec.llp.view.callbacks.GetCodeView;
import com.sytetec.llp.presenter.CodePresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class PersonChangePwdNewActivity extends BaseActivity implements View.OnClickListener, AuthView, GetCodeView {

    TextView mTextTitle;
    EditText mEditPwd;
    EditText mEditPwdConfirm;
    TextView mBtnGetCode;
    TextView mBtnSubmit;
    private EditText mEditPhone;
    private EditText mEditCode;

    private CodePresenter mCodePresenter;
    /**
     * Sent with both the code request and SaveUser. Both branches in initTypeInfo set "2", so it
     * stays "2".
     */
    private String mCodeType = "2";
    private SaveUserPresenter mSaveUserPresenter;
    private CodeCountDownTimer mCountDownTimer;
    /**
     * Starts as the intent's phone, is replaced by the stored mobile for both recognised types,
     * and is overwritten with the typed number on every code request. SaveUserPwdSuccess compares
     * the field against it.
     */
    private String mPhone;
    private String mActionType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_change_pwd_new);
        mPhone = getIntent().getStringExtra("phone");
        initView();
        initTypeInfo();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mSaveUserPresenter = new SaveUserPresenter(this, mContext);
        mCodePresenter = new CodePresenter(this, mContext);
        addPresenter(mSaveUserPresenter);
        addPresenter(mCodePresenter);

    }

    private void initView() {
        mBtnSubmit = findViewById(R.id.text_submit);
        // The field names are crossed relative to the ids. Submit requires the two fields to be
        // equal, so only the format check depends on which one is mEditPwd.
        mEditPwd = findViewById(R.id.edit_pwd_confirm);
        mEditPwdConfirm = findViewById(R.id.edit_pwd);
        mEditPhone = findViewById(R.id.edit_phone);
        mTextTitle = findViewById(R.id.text_title);
        mBtnGetCode = findViewById(R.id.text_get_code);
        mEditCode = findViewById(R.id.edit_check_code);
        findViewById(R.id.img_back).setOnClickListener(this);
        // Attached unconditionally here, but the phone watcher removes it after any edit that
        // leaves the length other than 11.
        mBtnGetCode.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                // Get-code becomes clickable at exactly 11 characters. For example, deleting one
                // digit of an 11-digit number detaches the listener.
                if (mEditPhone.length() == 11) {
                    mBtnGetCode.setBackgroundResource(R.mipmap.button_longblue_style);
                    mBtnGetCode.setOnClickListener(PersonChangePwdNewActivity.this);
                } else {
                    mBtnGetCode.setBackgroundResource(R.mipmap.button_noty);
                    mBtnGetCode.setOnClickListener(null);
                }
            }
        });
        mEditCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        mEditPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        mEditPwdConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });

    }

    private void initTypeInfo() {
        mActionType = getIntent().getStringExtra("type");
        mTextTitle.setText(mActionType);
        // The change-password type locks the phone field and fills it with the stored mobile. The
        // find-password type keeps the field editable but prefills the same stored mobile. Both
        // branches need stored user info.
        if ("修改密码".equals(mActionType)) {
            mEditPhone.setCursorVisible(false);
            mEditPhone.setFocusable(false);
            mEditPhone.setFocusableInTouchMode(false);
            mPhone = UserManager.getInstance().getUserInfo().U_Mobile;
            mCodeType = "2";

        } else if ("找回登录密码".equals(mActionType)) {
            mEditPhone.setFocusable(true);
            mPhone = UserManager.getInstance().getUserInfo().U_Mobile;
            mCodeType = "2";
        }
        // setText fires the phone watcher, which sets the get-code and submit states for the
        // prefilled number. Any other type keeps the intent's phone.
        if (!TextUtils.isEmpty(mPhone)) {
            mEditPhone.setText(mPhone);
        }

    }


    /**
     * Recomputed after every edit to any of the four fields. The button is active only when the
     * phone has 11 characters, the code has exactly 6, and both passwords have at least 6;
     * otherwise its listener is removed.
     */
    private void updateSubmitState() {
        if (mEditPhone.length() == 11
                && mEditCode.length() == 6
                && mEditPwd.length() >= 6
                && mEditPwdConfirm.length() >= 6) {
            mBtnSubmit.setBackgroundResource(R.mipmap.button_longblue_style);
            mBtnSubmit.setOnClickListener(this);
        } else {
            mBtnSubmit.setBackgroundResource(R.mipmap.button_noty);
            mBtnSubmit.setOnClickListener(null);

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;


            case R.id.text_get_code:
                String phone = mEditPhone.getText().toString();
                mPhone = phone;
                // The number must start with "1" and be 11 long; an 11-digit number starting with
                // "2" gets a toast. The timer starts and the listener is removed before the
                // request, so no second request can go out while it is pending.
                if (phone.startsWith("1") && phone.length() == 11) {
                    // 60000 ms in total with 1000 ms ticks, which gives a 60-second lockout.
                    mCountDownTimer = new CodeCountDownTimer(60000, 1000);
                    mCountDownTimer.start();
                    mBtnGetCode.setOnClickListener(null);
                    getCode(phone, mCodeType, true);
                } else {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.text_submit:
                submitNewPwd();
                break;
        }
    }

    private void submitNewPwd() {
        // The button state tracks lengths only, so the leading "1" is checked again here.
        if (!(mEditPhone.getText().toString().length() == 11 && mEditPhone.getText().toString().startsWith("1") ) ) {
            Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!(mEditCode.getText().toString().length() == 6)) {
            Toast.makeText(mContext, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ObjectUtils.isEmpty(mEditPwd.getText().toString())) {
            Toast.makeText(mContext, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!(mEditPwd.getText().toString().equals(mEditPwdConfirm.getText().toString()))) {
            Toast.makeText(mContext, "2次密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only ASCII letters and digits are allowed, at least 6 of them. For example, "abc123" and
        // "123456" pass and "abc-12" fails.
        String regex = "^[A-Za-z0-9]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(mEditPwd.getText().toString());
        if (!(mEditPwd.getText().toString().length() >= 6 && m.matches())) {
            Toast.makeText(mContext, "密码必须是6-16位字母、数字组合", Toast.LENGTH_SHORT).show();
            return;
        }
        // Submit is disabled while the request is in flight; SaveUserPwdFail brings it back
        // through updateSubmitState.
        mBtnSubmit.setBackgroundResource(R.mipmap.button_noty);
        mBtnSubmit.setOnClickListener(null);


        String pwd = mEditPwd.getText().toString();
        String phone = mEditPhone.getText().toString();


        Map<String, String> map = new HashMap<>();
        map.put("action", "SaveUser");
        map.put("epkey", ClickUtils2.getEpKey());
        map.put("mobile", phone);
        map.put("pwd", pwd);
        map.put("client", "0");
        map.put("code", mEditCode.getText().toString());
        map.put("type", mCodeType);

        SaveUserPwd(map);
    }

    public void SaveUserPwd(Map<String, String> map) {
        mSaveUserPresenter.saveUserPwd(map);
    }

    @Override
    public void SaveUserPwdSuccess() {

        // The logout happens only for the change-password type when the phone field still equals
        // mPhone. Any other outcome just shows a message and closes.
        if ("修改密码".equals(mActionType) && mEditPhone.getText().toString().equals(mPhone)) {
            UserManager.getInstance().clearUserInfo();
            UserManager.getInstance().clearLoginInfo();
            LoginEvent loginEvent = new LoginEvent("loginout");
            EventBus.getDefault().post(loginEvent);
            i_2.e("密码修改成功");
            finish();
        } else {

            i_2.e("密码已重置");
            finish();
        }
    }

    @Override
    public void SaveUserPwdFail() {
        // Restores the submit button that submitNewPwd disabled, judged by the current field
        // lengths.
        updateSubmitState();
    }

    public void getCode(String phone, String type, boolean isSerif) {
        mCodePresenter.getCode(phone, type, isSerif);
    }

    @Override
    public void getCodeSuccess() {
        i_2.e("验证码已发送");
    }

    public void validCode(String phone, String newPhone, String code) {
    }

    @Override
    public void getCodeError() {
        // Every code request creates the timer first, so it is set by the time this error arrives.
        mCountDownTimer.cancel();
        mBtnGetCode.setText("获取验证码");
        if (mEditPhone.length() == 11) {
            mBtnGetCode.setBackgroundResource(R.mipmap.button_longblue_style);
            mBtnGetCode.setOnClickListener(this);
        } else {
            mBtnGetCode.setBackgroundResource(R.mipmap.button_noty);
            mBtnGetCode.setOnClickListener(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * An inner class, so it can update the get-code button and read the phone field directly.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates: for example, 59400 ms remaining shows "59s".
            mBtnGetCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            mBtnGetCode.setText("重新发送");
            // Uses the same 11-character rule as the phone watcher, so the button comes back only
            // for a complete number.
            if (mEditPhone.length() == 11) {
                mBtnGetCode.setBackgroundResource(R.mipmap.button_longblue_style);
                mBtnGetCode.setOnClickListener(PersonChangePwdNewActivity.this);
            } else {
                mBtnGetCode.setBackgroundResource(R.mipmap.button_noty);
                mBtnGetCode.setOnClickListener(null);
            }
        }
    }
}
