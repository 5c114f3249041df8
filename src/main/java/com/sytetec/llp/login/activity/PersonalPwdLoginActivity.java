/*
 * Password login screen: two text watchers enable the login button only when the phone has 11
 * characters and the password at least 6. Tapping it needs the agreement box to be checked, checks
 * the input again, disables the button and calls LoginPresenter2. showResult re-enables the button
 * after a failed attempt. The agreement dialog opens with the page, and cancelling it unchecks the
 * box. A mall id read from the launching intent is kept until a "loginok_pwd" EventBus message,
 * which opens MainActivity at that mall and then closes this page.
 */
package com.sytetec.llp.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetec.llp.config.AppConfig;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.MainActivity;
import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.dialog.AgreementDialog;

import app.account.LoginPresenter2;
import app.callback.ResultListener;
import app.util.ActivityNavigator;
import app.util.AppUtils;
import app.util.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;

public class PersonalPwdLoginActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    TextView registerView,loginButton;

    LoginPresenter2 loginPresenter;
    ImageView clearPhoneButton, passwordToggle;
    EditText phoneEdit, passwordEdit;
    View tipViewFirst, tipViewSecond;
    private boolean passwordVisible = false;
    private CheckBox agreeCheckBox;
    private AgreementDialog agreementDialog;
    String authText = "授权";
    /**
     * Set only when the page was opened with app_link "app_link_need_login"; cleared after a
     * password login.
     */
    private String appLinkMallId;
    private void submitLogin() {
        // Same rule as the text watchers plus a leading "1"; returns early with a toast so the
        // button stays enabled.
        if (!(phoneEdit.getText().toString().startsWith("1")) || phoneEdit.length() != 11) {
            Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (passwordEdit.length() < 6) {
            Toast.makeText(mContext, "请输入正确的登录密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to block repeat submits while the request runs; showResult enables it again.
        loginButton.setEnabled(false);
        doLogin(phoneEdit.getText().toString(), passwordEdit.getText().toString(), "0", AppUtils.getDefaultUserId(), UserSession.getInstance().getChosenCity());
    }

    private void readAppLink(){
        Intent intent = getIntent();
        String link = intent.getStringExtra("app_link");
        if("app_link_need_login".equals(link)) {
            appLinkMallId = intent.getStringExtra("app_link_mall_id");
        }
    }

    private void initView() {

        registerView = findViewById(R.id.tv_register);
        loginButton = (TextView) findViewById(R.id.tv_wc);
        clearPhoneButton = findViewById(R.id.iv_phone_clear);
        phoneEdit = findViewById(R.id.et_phone);
        passwordEdit = findViewById(R.id.et_pwd);
        passwordToggle = findViewById(R.id.iv_pwd_toggle);
        passwordToggle.setOnClickListener(this);
        tipViewFirst = findViewById(R.id.tv_tip1);
        tipViewSecond = findViewById(R.id.tv_tip2);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        findViewById(R.id.tv_user_xy).setOnClickListener(this);
        findViewById(R.id.tv_yszc).setOnClickListener(this);
        registerView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        clearPhoneButton.setOnClickListener(this);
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
                    clearPhoneButton.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneButton.setVisibility(View.GONE);
                }
                // Both watchers use the same rule, so the button state is correct whichever field
                // was edited last.
                if (phoneEdit.length() == 11 && passwordEdit.length() >= 6) {
                    loginButton.setEnabled(true);
                } else {
                    loginButton.setEnabled(false);
                }
            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordEdit.length() >= 6 && phoneEdit.length() == 11) {
                    loginButton.setEnabled(true);
                } else {
                    loginButton.setEnabled(false);
                }
            }
        });
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The dialog is shown each time the page is built; its cancel and confirm buttons only
        // close it or uncheck the box and do not close the page.
        if (null == agreementDialog) {
            agreementDialog = new AgreementDialog(this);
        }
        agreementDialog.show();

        agreementDialog.setOnCancelClickListener(()-> onAgreementCancel());
        agreementDialog.setOnSureClickListener(()-> onAgreementSure());
    }

    private void onAgreementCancel() {
        agreeCheckBox.setChecked(false);
        agreementDialog.hideDialog();
    }

    private void onAgreementSure() {
        agreementDialog.hideDialog();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    public void doLogin(String mobile, String pwd, String type, String token, String addr) {
        loginPresenter.login(mobile, pwd, type, token, addr);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        loginPresenter = new LoginPresenter2(this, mContext);
        addPresenter(loginPresenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tap switches between plain and masked text and swaps the icon.
            case R.id.iv_pwd_toggle:
                if (passwordVisible) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = false;
                    passwordToggle.setImageResource(R.mipmap.ic_open);
                } else {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.mipmap.ic_close);
                    passwordVisible = true;
                }
                // Moves the cursor to the end of the text after the display mode changes.
                passwordEdit.setSelection(passwordEdit.getText().length());
                break;
            case R.id.iv_phone_clear:
                phoneEdit.setText("");
                break;
            case R.id.tv_wc:
                try {

                    // Login is refused until the agreement box is checked, even if the button is
                    // enabled.
                    if (!agreeCheckBox.isChecked()) {
                        ToastUtils.show("请勾选同意后再进行登录");
                        return;
                    }

                    submitLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_user_xy://跳转用户协议
                String userAgreementUrl = AppConfig.userAgreementUrl;
                ActivityNavigator.openWebUrlWithHeader(mContext, userAgreementUrl, true);
                break;
            case R.id.tv_yszc://跳转隐私政策
                String url = AppConfig.privacyUrl;
                ActivityNavigator.openWebUrlWithHeader(mContext, url, true);
                break;
            case R.id.tv_register:
                // Opens the password reset screen with the typed phone number filled in.
                Intent intent3 = new Intent(mContext, PersonChangePwdNewActivity.class).putExtra("type", "找回登录密码");
                intent3.putExtra("phone",phoneEdit.getText().toString());
                startActivity(intent3);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginpwd);
        EventBus.getDefault().register(this);
        // Registers this page with the application's activity list before the views are built.
        MyApplication.instance.addActivity(this);
        initView();
        // Runs after initView; it only reads intent extras, so the order does not matter for the
        // views.
        readAppLink();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 退出登录或验证码登录成功时关闭页面；密码登录成功时按需跳转商城后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageLogin eventCenter) {
        // A logout or a code login on another screen also closes this password screen.
        if ("loginout".equals(eventCenter.msg) || "loginok_code".equals(eventCenter.msg)) {
            finish();
        }
        if ("loginok_pwd".equals(eventCenter.msg)) {
            // The mall id is sent to MainActivity in a Bundle under "app_link", with
            // "app_link_type" set to "mall"; with no id the page just finishes.
            if(ObjectUtils.isNotEmpty(appLinkMallId)){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("app_link_type", "mall");
                bundle.putString("app_link_mall_id", appLinkMallId);
                intent.putExtra("app_link", bundle);
                ActivityNavigator.startActivityWithIntent(this, MainActivity.class, intent);
            }
            appLinkMallId = null;
            finish();
        }
    }

    @Override
    public void showResult(String s) {
        // Only re-enables the login button; the message text is not shown here.
        loginButton.setEnabled(true);
    }
}
