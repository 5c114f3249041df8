/*
 * Runs the sign-in screen for phone plus SMS code, with Alipay and WeChat sign-in as alternatives.
 * The two text watchers enable the get-code and login buttons by attaching or removing this
 * activity as their click listener, based on field lengths. A code request starts a 60-second
 * countdown and goes to smsPresenter. The login request goes to loginPresenter along with the
 * web-login flags read from the intent. Alipay runs aliAuthPresenter, then authV2 on a worker
 * thread, then authHandler on the main thread, then authPresenter; WeChat runs ShareSDK authorize,
 * then onComplete, then authPresenter. Login events on EventBus close the screen and may reopen a
 * mall link held in mallId.
 */
package com.sytetec.llp.view.personalcenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.AuthResult;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.dialog.AgreementDialog;
import com.sytetec.llp.presenter.AliAuthPresenter;
import com.sytetec.llp.presenter.AuthPresenter;
import com.sytetec.llp.presenter.BindPresenter;
import com.sytetec.llp.presenter.CodePresenter;
import com.sytetec.llp.net.netOld.bean.AuthBean;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.MainActivity;
import com.sytetec.llp.view.callbacks.AliAuthView;
import com.sytetec.llp.view.callbacks.AuthView;
import com.sytetec.llp.view.callbacks.AuthView2;
import com.sytetec.llp.view.callbacks.LoginView;

import b.e.a.i_2;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sytetec.llp.login.activity.PersonalPwdLoginActivity;

/**
 * Implements several callback interfaces so that each of the four presenters built in
 * initPresenter can report back to this one activity.
 */
public class PersonLoginActivity extends BaseActivity implements View.OnClickListener, LoginView, AuthView2, AuthView, AliAuthView {

    private EditText codeEdit;
    private EditText phoneEdit;

    private TextView loginButton;

    private AuthPresenter authPresenter;
    private BindPresenter loginPresenter;
    private CodePresenter smsPresenter;
    private TextView getCodeButton;
    /**
     * Null until the first valid get-code tap creates it; that one instance is restarted on every
     * later send.
     */
    private CodeCountDownTimer countDownTimer;
    private CheckBox agreeCheckBox;
    /**
     * Read from the intent and passed unchanged with every login request; webLoginType stays -1
     * unless login_from_web is true.
     */
    private boolean fromWebLogin = false;
    private int webLoginType = -1;
    /**
     * Taken from the LOGIN_OUT extra; only the value "loginout" makes exitLogin open MainActivity
     * instead of just finishing.
     */
    private String loginOutFlag;
    /**
     * Set only when the app_link extra equals "app_link_need_login"; it is forwarded to the
     * password screen and used once after a code login.
     */
    private String mallId;
    private TextView pwdLoginText;
    private AgreementDialog agreementDialog;
    private ImageView clearButton;
    private AliAuthPresenter aliAuthPresenter;

    /**
     * Runs on the main thread. "loginout" and "loginok_pwd" only close this screen. "loginok_code"
     * also reopens MainActivity with a mall app link when ObjectUtils.isNotEmpty(mallId) holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
        if ("loginout".equals(event.action) || "loginok_pwd".equals(event.action)) {
            finish();
        }
        if ("loginok_code".equals(event.action)) {
            if (ObjectUtils.isNotEmpty(mallId)) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("app_link_type", "mall");
                bundle.putString("app_link_mall_id", mallId);
                intent.putExtra("app_link", bundle);
                IntentUtils.openActivityWithIntent(this, MainActivity.class, intent);
            }
            // Cleared before finishing, so the mall link is acted on at most once.
            mallId = null;
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_login_layout);
        // The views must be found before bindTextWatchers, because its watchers read phoneEdit,
        // codeEdit and the buttons.
        initViews();
        bindTextWatchers();
        parseIntent();
        // Registration lasts until onDestroy unregisters, so login events finish this screen only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    private void exitLogin() {
        // When the flag is "loginout" this opens MainActivity and does not call finish here; any
        // other value, including null, just closes the screen.
        if (ObjectUtils.isNotEmpty(loginOutFlag) && loginOutFlag.equals("loginout")) {
            IntentUtils.startActivity(this, MainActivity.class);
        } else {
            finish();
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        authPresenter = new AuthPresenter(this, mContext);
        aliAuthPresenter = new AliAuthPresenter(this, mContext);
        loginPresenter = new BindPresenter(this, mContext);
        smsPresenter = new CodePresenter(this, mContext);
        addPresenter(authPresenter);
        addPresenter(aliAuthPresenter);
        addPresenter(loginPresenter);
        addPresenter(smsPresenter);
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same path as the tvBb4 button.
        exitLogin();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        String appLink = intent.getStringExtra("app_link");
        fromWebLogin = intent.getBooleanExtra("login_from_web", false);
        if (fromWebLogin) {
            // The type is read only for web logins, so it stays -1 otherwise.
            webLoginType = intent.getIntExtra("login_from_web_type", -1);
        }
        if ("app_link_need_login".equals(appLink)) {
            mallId = intent.getStringExtra("app_link_mall_id");
        }
    }

    private void bindTextWatchers() {
        loginOutFlag = getIntent().getStringExtra("LOGIN_OUT");
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the phone field has text.
                if (phoneEdit.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
                // Exactly 11 characters enables get-code; login also needs a 6-character code. For
                // example, typing the 11th digit while a 6-digit code is present enables both, and
                // deleting one digit disables both again.
                if (phoneEdit.length() == 11) {
                    getCodeButton.setBackgroundResource(R.drawable.press_bg2);
                    getCodeButton.setOnClickListener(PersonLoginActivity.this);
                    if (codeEdit.length() == 6) {
                        loginButton.setBackgroundResource(R.drawable.press_bg2);
                        loginButton.setOnClickListener(PersonLoginActivity.this);
                    }
                } else {
                    getCodeButton.setBackgroundResource(R.drawable.press_bg);
                    getCodeButton.setOnClickListener(null);
                    loginButton.setBackgroundResource(R.drawable.press_bg);
                    loginButton.setOnClickListener(null);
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
                // Mirrors the phone watcher from the code side, so the order in which the fields
                // are filled doesn't matter.
                if (codeEdit.length() == 6 && phoneEdit.length() == 11) {
                    loginButton.setBackgroundResource(R.drawable.press_bg2);
                    loginButton.setOnClickListener(PersonLoginActivity.this);
                } else {
                    loginButton.setBackgroundResource(R.drawable.press_bg);
                    loginButton.setOnClickListener(null);
                }
            }
        });
    }

    private void initViews() {
        codeEdit = findViewById(R.id.code_edit);
        phoneEdit = findViewById(R.id.phone_edit);
        findViewById(R.id.tvBb1);
        findViewById(R.id.tvBb2);
        pwdLoginText = findViewById(R.id.tvBb3);
        loginButton = findViewById(R.id.save_login_button);
        getCodeButton = findViewById(R.id.get_code_button);
        clearButton = findViewById(R.id.clearButton);
        findViewById(R.id.tvBb4).setOnClickListener(this);
        findViewById(R.id.tvBb5).setOnClickListener(this);
        findViewById(R.id.tvBb8).setOnClickListener(this);
        findViewById(R.id.tvBb10).setOnClickListener(this);
        findViewById(R.id.tvBb11).setOnClickListener(this);
        pwdLoginText.setOnClickListener(this);
        // Get-code starts disabled until the phone watcher sees 11 characters.
        getCodeButton.setOnClickListener(null);
        clearButton.setOnClickListener(this);
        agreeCheckBox = findViewById(R.id.agree_check_box);

        // The agreement dialog opens on every creation of this screen; its buttons only set
        // agreeCheckBox, which login requires.
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(this);
        }
        agreementDialog.show();
        agreementDialog.setOnCancelClickListener(() -> onAgreementCancel());
        agreementDialog.setOnSureClickListener(() -> onAgreementSure());

    }

    private void wechatLogin() {
        // WeChat sign-in: authorize calls back into the listener, and onComplete uses the stored
        // "unionid" as the openid. It saves it as a "WX" AuthBean and sends it through the same
        // getAuth path as Alipay. onError and onCancel leave the screen as it is.
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb db = platform.getDb();
                db.getUserId(); //获取用户账号
                String unionId = platform.getDb().get("unionid");
                AuthBean bean = new AuthBean();
                bean.auth = "WX";
                bean.openid = unionId;
                UserManager.getInstance().saveAuthBean(bean);
                Map<String, String> map = new HashMap<>();
                map.put("openid", unionId);
                map.put("type", "WX");
                getAuth(map);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        plat.authorize();
    }

    @SuppressLint("HandlerLeak")
    private Handler authHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 2 is the what value that authV2 sets on the result message.
                case 2:
                    AuthResult result = new AuthResult((Map<String, String>) msg.obj, true);
                    // 支付宝返回此次授权结果
                    String resultStatus = result.getResultStatus();
                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(result.getResultCode(), "200")) {
                        // On success the Alipay user id becomes the openid of an "Ali" AuthBean,
                        // and is then sent through getAuth like the WeChat id.
                        AuthBean bean = new AuthBean();
                        bean.auth = "Ali";
                        bean.openid = result.getUserId();
                        UserManager.getInstance().saveAuthBean(bean);
                        Map<String, String> map = new HashMap<>();
                        map.put("openid", result.getUserId());
                        map.put("type", "Ali");
                        getAuth(map);
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PersonLoginActivity.this,
                                "授权失败",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };


    /**
     * Both dialog buttons only set the checkbox and close the dialog; neither one starts a login.
     */
    private void onAgreementCancel() {
        agreeCheckBox.setChecked(false);
        agreementDialog.dismiss();
    }

    private void onAgreementSure() {
        agreeCheckBox.setChecked(true);
        agreementDialog.dismiss();
    }

    private void login() {
        // The login button is disabled at once so that repeated taps can't send duplicate
        // requests. It becomes tappable again through getCodeSuccess(String), or when either text
        // watcher sees valid lengths.
        KeyboardUtils.hideSoftInput(this);
        loginButton.setBackgroundResource(R.drawable.press_bg);
        loginButton.setOnClickListener(null);
        Map<String, String> map = new HashMap<>();
        // "type" "12" is the same type passed when the SMS code is requested; the map goes to
        // loginPresenter, not smsPresenter.
        map.put("type", "12");
        map.put("mobile", phoneEdit.getText().toString());
        map.put("code", codeEdit.getText().toString());
        map.put("client", "2");
        map.put("device", ClickUtils2.getDeviceId(mContext));
        map.put("addr", UserManager.getInstance().getCity());
        map.put("epkey", ClickUtils2.getEpKey());
        map.put("action", "Login");
        // This overload takes a Map and sends it to loginPresenter with fromWebLogin and
        // webLoginType; the three-argument getCode requests the SMS instead.
        getCode(map);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clearButton:
                phoneEdit.setText("");
                break;
            case R.id.tvBb11:
                String policyUrl = AppConfig.privacyPolicyUrl;
                IntentUtils.openUrl(mContext, policyUrl, true);
                break;
            case R.id.tvBb10:
                String agreementUrl = AppConfig.userAgreementUrl;
                IntentUtils.openUrl(mContext, agreementUrl, true);
                break;
            case R.id.tvBb3:
                // 密码登录
                Intent intent = new Intent(mContext, PersonalPwdLoginActivity.class);
                intent.putExtra("phone", phoneEdit.getText().toString());
                intent.putExtra("app_link", "app_link_need_login");
                intent.putExtra("app_link_mall_id", mallId);
                startActivity(intent);
                break;
            case R.id.get_code_button:
                // The number must start with "1" and be 11 characters; an 11-digit number starting
                // with "2" only gets the toast.
                if (phoneEdit.getText().toString().startsWith("1") && phoneEdit.length() == 11) {
                    // 倒计时开始
                    if (countDownTimer == null) {
                        // 60 000 ms in 1 000 ms ticks, giving a 60-second countdown shown on the
                        // button.
                        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
                    }
                    countDownTimer.start();
                    // Get-code stays disabled while counting; onFinish or getCodeError enables it
                    // again.
                    getCodeButton.setOnClickListener(null);
                    codeEdit.requestFocus();
                    // 发送验证码
                    getCode(phoneEdit.getText().toString(), "12", true);
                } else {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.save_login_button:
                // Without the ticked agreement, the method returns before anything is sent.
                if (!agreeCheckBox.isChecked()) {
                    i_2.e("请勾选同意后再进行登录");
                    return;
                }
                login();
                break;
            case R.id.tvBb5:
                // Alipay sign-in first asks aliAuthPresenter for an auth info string with action
                // "AliGrant"; the answer arrives in getLoginAuthSuccess.
                Map<String, String> map1 = new HashMap<>();
                map1.put("action", "AliGrant");
                map1.put("epkey", ClickUtils2.getEpKey());
                getLoginAuth(map1);
                break;
            case R.id.tvBb8:
                wechatLogin();
                break;
            case R.id.tvBb4:
                exitLogin();
                break;
        }
    }

    /**
     * An inner class so that its ticks can update getCodeButton and read phoneEdit.
     */
    private class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds by integer division; for example, 59 500 ms left is shown as
            // "59s ".
            getCodeButton.setText(millisUntilFinished / 1000 + "s ");
        }

        @Override
        public void onFinish() {
            getCodeButton.setText("重新发送");
            // After the countdown, get-code is enabled again only if the phone still has 11
            // characters.
            if (phoneEdit.length() == 11) {
                getCodeButton.setBackgroundResource(R.drawable.press_bg2);
                getCodeButton.setOnClickListener(PersonLoginActivity.this);
            } else {
                getCodeButton.setBackgroundResource(R.drawable.press_bg);
                getCodeButton.setOnClickListener(null);
            }
        }
    }

    @Override
    public void getAuthSuccess(String userID) {

    }

    @Override
    public void getCodeSuccess(String phone) {
        // Enables login whatever the field lengths are; a later edit lets the watchers apply their
        // rules again.
        loginButton.setBackgroundResource(R.drawable.press_bg2);
        loginButton.setOnClickListener(this);
    }

    public void loginSuccess(String phone) {
        // Opens MainActivity and closes this screen.
        IntentUtils.openActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public void getCodeError() {
        // Depends on countDownTimer, which the get-code tap creates before any code request is
        // sent.
        countDownTimer.cancel();
        getCodeButton.setText("获取验证码");
        if (phoneEdit.length() == 11) {
            getCodeButton.setBackgroundResource(R.drawable.press_bg2);
            getCodeButton.setOnClickListener(this);
        } else {
            getCodeButton.setBackgroundResource(R.drawable.press_bg);
            getCodeButton.setOnClickListener(null);
        }
    }

    public void getCode(Map<String, String> map) {
        loginPresenter.requestCode(map, fromWebLogin, webLoginType);
    }


    /**
     * Runs AuthTask.authV2 on a new thread and passes its result map to authHandler as message 2,
     * so the result is handled on the main thread.
     */
    public void authV2(String authInfo) {
        // 完成授权信息逻辑
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(PersonLoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                authHandler.sendMessage(msg);
            }
        };
        // 异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void getCodeSuccess() {
        i_2.e("验证码已发送");
    }

    public void getAuth(Map<String, String> params) {
        authPresenter.requestAuth(params);
    }

    public void getCode(String phone, String type, boolean type2) {
        // Sends the SMS code request through smsPresenter.
        smsPresenter.requestCode(phone, type, true);
    }

    public void getLoginAuth(Map<String, String> map) {
        aliAuthPresenter.requestAuth(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown so that its callbacks don't touch the views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void getLoginAuthSuccess(String authInfo) {
        // Receives the auth info string from aliAuthPresenter and starts the Alipay authorization.
        authV2(authInfo);
    }

    public void validCode(String phone, String code, String type) {

    }
}
