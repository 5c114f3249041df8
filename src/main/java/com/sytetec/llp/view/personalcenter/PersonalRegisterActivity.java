/*
 * Registration entry screen: the user enters a phone number and must turn on a custom agreement
 * toggle before a verification code can be requested. Without an "Auth" intent extra, the code is
 * sent directly with key "0". With the extra, the number is first checked through AliAuthPresenter
 * using the current login info's auth type and openid. getLoginAuthSuccess then decides whether to
 * send the code with key "11", in one case only after a confirm dialog. As on the forget-password
 * screen, the register button has a listener only while 11 characters are typed.
 */
package com.sytetec.llp.view.personalcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.presenter.AliAuthPresenter;
import com.sytetec.llp.presenter.CodePresenter2;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.AuthView2;
import com.sytetec.llp.view.callbacks.SmsView;

import java.util.HashMap;
import java.util.Map;

public class PersonalRegisterActivity extends BaseActivity implements View.OnClickListener, SmsView, AuthView2 {

    private EditText phoneEdit;
    private TextView nextButton;
    private ImageView clearButton;
    private View agreeLine;
    CodePresenter2 codePresenter;
    private ConfirmDialog confirmDialog;
    private AliAuthPresenter registerPresenter;
    private ImageView agreeIcon;

    /**
     * Starts false, so the register button shows a toast until the agree box has been tapped. An
     * odd number of taps leaves it true.
     */
    private boolean agreed = false;
    //认证类型
    private String authType = "";


    private void initViews() {
        nextButton = (TextView) findViewById(R.id.register_button);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        clearButton = (ImageView) findViewById(R.id.clear_button);
        agreeLine = findViewById(R.id.clear_line);
        agreeIcon = findViewById(R.id.agree_icon);

        clearButton.setOnClickListener(this);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (phoneEdit.length() > 0) {
                    agreeLine.setBackgroundColor(Color.parseColor("#fa5d19"));
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    agreeLine.setBackgroundColor(Color.parseColor("#3bfe2727"));
                    clearButton.setVisibility(View.GONE);
                }

                if (phoneEdit.length() == 11) {
                    nextButton.setOnClickListener(PersonalRegisterActivity.this);
                    nextButton.setBackgroundResource(R.drawable.bg_orange_button);
                } else {
                    nextButton.setBackgroundResource(R.drawable.bg_button_gray);
                    nextButton.setOnClickListener(null);
                }

            }
        });

        findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.textView5).setOnClickListener(this);
        findViewById(R.id.agree_box).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_register);
        MyApplication.getInstance().addActivity(this);
        // May be null when the extra is absent. onClick uses TextUtils.isEmpty, which treats null
        // and empty alike, so both fall back to the plain code request.
        authType = getIntent().getStringExtra("Auth");
        initViews();
    }


    public void getCode(String phone, String key, boolean ifLoading) {
        codePresenter.sendCode(phone, key, ifLoading);
    }


    /**
     * Passes the request map straight through. getLoginAuthSuccess is the AuthView2 callback that
     * handles the outcome string.
     */
    public void getLoginAuth(Map<String, String> loginParams) {
        registerPresenter.requestAuth(loginParams);
    }



    @Override
    public void getLoginAuthSuccess(String result) {
        // Only "0" and "-1" are handled. "0" sends the code with key "11" at once, "-1" asks for
        // confirmation first, and any other string does nothing, leaving the user on this screen.
        if ("0".equals(result)) {
            getCode(phoneEdit.getText().toString(), "11", true);
        } else if ("-1".equals(result)) {
            // Created once, on the first "-1" reply, and reused for later ones.
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(mContext);
            }
            // The two messages differ only in which account type they name: "WX" picks one message
            // and any other auth value picks the other. Both offer cancel and confirm.
            if (UserManager.getInstance().getLoginInfo().auth.equals("WX")) {
                confirmDialog.show("取消", "确定", "", "此手机号已经绑定了另外一个微信账号绑定，是否确定要修改吗？", "#999999", "#ff6701", 17, 17);
            } else {
                confirmDialog.show("取消", "确定", "", "此手机号已经绑定了另外一个支付宝账号绑定，是否确定要修改吗？", "#999999", "#ff6701", 17, 17);
            }

            confirmDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
                @Override
                public void onButton1Click(View view) {
                    confirmDialog.dismissDialog();
                    finish();
                }

                @Override
                public void onButton2Click(View view) {
                    getCode(phoneEdit.getText().toString(), "11", true);
                    confirmDialog.dismissDialog();

                }
            });

        }
    }

    public void validCode(String phone, String code, String type) {

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        codePresenter = new CodePresenter2(this, mContext);
        registerPresenter = new AliAuthPresenter(this, mContext);
        addPresenter(codePresenter);
        addPresenter(registerPresenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.register_button:
                if (!agreed) {
                    Toast.makeText(mContext, "请同意用户协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The length of 11 is guaranteed because the listener exists only at that length,
                // so only the leading 1 is checked here.
                if (phoneEdit.getText().toString().startsWith("1")) {
                    // 有authtype值，使用授权登录方式
                    if (!TextUtils.isEmpty(authType)) {
                        // Builds the VerifyAuth request from the stored login info and the trimmed
                        // number. getLoginInfo must return non-null here because its fields are
                        // read directly.
                        Map<String, String> loginParams2 = new HashMap<>();
                        loginParams2.put("action", "VerifyAuth");
                        loginParams2.put("type", UserManager.getInstance().getLoginInfo().auth);
                        loginParams2.put("openid", UserManager.getInstance().getLoginInfo().openid);
                        loginParams2.put("mobile", phoneEdit.getText().toString().trim());
                        getLoginAuth(loginParams2);
                    } else {
                        getCode(phoneEdit.getText().toString(), "0", true);
                    }
                } else {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.clear_button:
                phoneEdit.setText("");
                break;
            case R.id.textView5:
                String content = AppConfig.userAgreementUrl;
                IntentUtils.openWebView(mContext, content, true);
                break;
            case R.id.agree_box:
                // Flips the flag and the icon together, so the image always matches agreed.
                if (agreed) {
                    agreeIcon.setImageResource(R.mipmap.ic_false_check);
                    agreed = false;

                } else {
                    agreeIcon.setImageResource(R.mipmap.ic_true_check);
                    agreed = true;
                }
                break;

        }
    }
}
