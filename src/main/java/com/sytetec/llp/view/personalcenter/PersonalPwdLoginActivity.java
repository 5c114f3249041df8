/*
 * Password login screen: the user enters an 11-digit phone number and a password of at least six
 * characters and must tick the agreement checkbox. Login is then delegated to LoginPresenter with
 * type "0", the device id and the token from UserManager. Results come back two ways: showResult
 * re-enables the login button, and a LoginEvent posted on EventBus closes the screen. After a
 * password login, that event can also open MainActivity with a mall id read from the launch
 * intent. An agreement dialog shown on creation ticks or unticks the checkbox through its buttons.
 */
package com.sytetec.llp.view.personalcenter;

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

import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.application.MyApplication;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.dialog.AgreementDialog;
import com.sytetec.llp.presenter.LoginPresenter;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.MainActivity;
import com.sytetec.llp.view.callbacks.LoginView2;

import lib.toast.util.ToastUtils2;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sytetec.llp.login.activity.PersonChangePwdNewActivity;

public class PersonalPwdLoginActivity extends BaseActivity implements View.OnClickListener, LoginView2 {

    EditText phoneEdit;
    EditText passwordEdit;
    TextView forgetPwdButton;
    TextView loginButton;
    ImageView clearButton;
    ImageView eyeButton;
    private CheckBox agreeCheckBox;
    LoginPresenter loginPresenter;
    /**
     * Read by the eye button to choose which transformation to apply to the password field, then
     * flipped.
     */
    private boolean passwordVisible = false;
    private String pendingMallId;   // app_link_need_login 跳转携带的 mallId，登录成功后用来跳 MainActivity
    private AgreementDialog agreementDialog;


    /**
     * Re-validates on click because the watchers check only lengths. A number must start with 1
     * and be exactly 11 characters: 13812345678 passes, while 23812345678 gets the phone toast.
     * The button is disabled before the request, so further taps do nothing until showResult turns
     * it back on.
     */
    private void attemptLogin() {
        if (phoneEdit.getText().toString().startsWith("1") && phoneEdit.length() == 11) {
            if (passwordEdit.length() >= 6) {
                loginButton.setEnabled(false);
                doLogin(phoneEdit.getText().toString(), passwordEdit.getText().toString(), "0", ClickUtils2.getDeviceId(), UserManager.getInstance().getToken());
            } else {
                Toast.makeText(mContext, "请输入正确的登录密码", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_pwd_login);
        // Registered here and unregistered in onDestroy, so onMoonEvent receives events only while
        // this screen exists.
        EventBus.getDefault().register(this);
        MyApplication.getInstance().addActivity(this);
        initViews();
        // Runs after initViews. It only sets pendingMallId, which is read later in onMoonEvent.
        readMallIdFromIntent();
    }

    /** 解析 app_link_need_login 场景携带的 mallId，登录成功后跳转 MainActivity */
    private void readMallIdFromIntent() {
        final Intent intent = getIntent();
        // Putting the literal first keeps a missing extra from throwing. Any other or missing
        // app_link value leaves pendingMallId null, so a later password login simply closes the
        // screen.
        if ("app_link_need_login".equals(intent.getStringExtra("app_link"))) {
            pendingMallId = intent.getStringExtra("app_link_mall_id");
        }
    }

    private void initViews() {
        forgetPwdButton = (TextView) findViewById(R.id.forget_pwd_button);
        loginButton = (TextView) findViewById(R.id.login_button);
        clearButton = (ImageView) findViewById(R.id.clear_button);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        passwordEdit = (EditText) findViewById(R.id.pwd_edit);
        eyeButton = (ImageView) findViewById(R.id.eye_button);

        eyeButton.setOnClickListener(this);

        findViewById(R.id.clear_line);
        findViewById(R.id.view4);
        agreeCheckBox = findViewById(R.id.checkbox_agree);


        findViewById(R.id.textView5).setOnClickListener(this);
        findViewById(R.id.textView7).setOnClickListener(this);

        forgetPwdButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        // 用户协议弹窗
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(this);
        }
        agreementDialog.showDialog();

        // Cancel unticks and confirm ticks the agreement checkbox, and each one then dismisses the
        // dialog.
        agreementDialog.setOnCancelClickListener(this::onAgreementCancel);
        agreementDialog.setOnSureClickListener(this::onAgreementConfirm);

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

                    clearButton.setVisibility(View.VISIBLE);
                } else {

                    clearButton.setVisibility(View.GONE);
                }

                // Both watchers apply the same rule because editing either field can change the
                // result. The button is enabled only when the phone has 11 characters and the
                // password at least 6; for example, 11 and 5 keep it disabled.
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

        findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void onAgreementCancel() {
        agreeCheckBox.setChecked(false);
        agreementDialog.dismissDialog();
    }

    private void onAgreementConfirm() {
        agreeCheckBox.setChecked(true);
        agreementDialog.dismissDialog();
    }


    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * "loginout" and "loginok_code" just close this screen. For "loginok_pwd", when the ObjectUtils.isNotEmpty check
     * on pendingMallId passes, MainActivity gets a bundle under "app_link" with type "mall" and
     * that id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
        if ("loginout".equals(event.type) || "loginok_code".equals(event.type)) {
            finish();
        }
        if ("loginok_pwd".equals(event.type)) {
            if (ObjectUtils.isNotEmpty(pendingMallId)) {
                final Intent result = new Intent();
                final Bundle bundle = new Bundle();
                bundle.putString("app_link_type", "mall");
                bundle.putString("app_link_mall_id", pendingMallId);
                result.putExtra("app_link", bundle);
                IntentUtils.jump(this, MainActivity.class, result);
            }
            // Cleared whether or not the jump to MainActivity happened, so the id is used at most
            // once.
            pendingMallId = null;
            finish();
        }
    }

    @Override
    public void showResult(String result) {
        // Whatever the result string is, this only restores the button that attemptLogin disabled.
        // Leaving the screen is left to the LoginEvent handler.
        loginButton.setEnabled(true);
    }

    /**
     * From attemptLogin the type is always "0", and deviceNo and deviceToken are read from
     * ClickUtils2 and UserManager at the moment of the click.
     */
    public void doLogin(String phone, String pwd, String type, String deviceNo, String deviceToken) {
        loginPresenter.login(phone, pwd, type, deviceNo, deviceToken);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        loginPresenter = new LoginPresenter(this, mContext);
        addPresenter(loginPresenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_pwd_button:
                // Passes whatever is currently typed as the phone extra, even if it is empty or
                // partial, together with a type extra that names the recovery flow.
                startActivity(new Intent(mContext, PersonChangePwdNewActivity.class).putExtra("type", "找回登录密码").putExtra("phone", phoneEdit.getText().toString()));
                break;
            case R.id.login_button:
                try {
                    // The agreement check comes first, so while the box is unticked no field
                    // validation runs and no phone or password toast appears.
                    if (!agreeCheckBox.isChecked()) {
                        ToastUtils2.show("请勾选同意后再进行登录");
                        return;
                    } else {
                        attemptLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.textView5:
                String content = AppConfig.userAgreementUrl;
                IntentUtils.openWebView(mContext, content, true);
                break;
            case R.id.textView7:
                String contents = AppConfig.privacyUrl;
                IntentUtils.openWebView(mContext, contents, true);

                break;
            case R.id.clear_button:
                phoneEdit.setText("");
                break;
            case R.id.eye_button:
                // Switches between the two transformation methods and their eye icons according to
                // passwordVisible, then flips the flag.
                if (passwordVisible) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = false;
                    eyeButton.setImageResource(R.mipmap.ic_eye_close);
                } else {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eyeButton.setImageResource(R.mipmap.ic_eye_open);
                    passwordVisible = true;
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                passwordEdit.setSelection(passwordEdit.getText().length());
                break;
        }
    }
}
