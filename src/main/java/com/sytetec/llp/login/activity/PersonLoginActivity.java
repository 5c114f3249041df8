/*
 * Drives a phone-and-code login screen. The user requests a code through VerifyCodePresenter and
 * submits it through LoginPresenter. Alipay and WeChat sign-in are alternatives, and both end in
 * AuthPresenter.getAuth. Text watchers on both fields, the countdown timer and the presenter
 * callbacks attach or detach click listeners, so the code and login buttons react only while their
 * input rules hold. The presenters are built in initPresenter and report back through the listener
 * interfaces this activity implements. A MessageLogin event from EventBus closes the screen after
 * a login or logout elsewhere, and may first open MainActivity with a mall link.
 */
package com.sytetec.llp.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.MainActivity;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.AuthBean;
import com.sytetec.llp.net.netOld.bean.AuthResult;
import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.dialog.AgreementDialog;
import com.sytetec.llp.wigdet.PhoneEditTextView;

import app.util.ActivityNavigator;
import app.util.AppUtils;
import app.util.UserSession;

import app.callback.AuthListener;
import app.callback.CodeListener;
import app.callback.CodeResultListener;
import app.callback.LoginAuthListener;

import app.account.AuthPresenter;
import app.account.LoginAuthPresenter;
import app.account.LoginPresenter;
import app.account.VerifyCodePresenter;

import com.sytetec.llp.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;

public class PersonLoginActivity extends BaseActivity implements View.OnClickListener, LoginAuthListener, AuthListener, CodeListener, CodeResultListener {
    private EditText codeInput;
    private PhoneEditTextView phoneInput;
    private View contentView;
    private ImageView clearPhoneButton;
    private TextView getCodeButton;
    private TextView loginButton;
    private TextView pwdLoginText;
    private AuthPresenter authPresenter;
    private LoginAuthPresenter aliLoginPresenter;
    private LoginPresenter codePresenter;
    private VerifyCodeTimer codeTimer;
    private VerifyCodePresenter phoneLoginPresenter;
    /**
     * Read from the LOGIN_OUT extra. When it equals "loginout", going back opens MainActivity
     * instead of only finishing.
     */
    private String loginOutFlag;
    /**
     * Set only when the app_link extra is app_link_need_login. It is forwarded to the password
     * screen and used once after a code login, then cleared.
     */
    private String mallId;
    private CheckBox agreeCheckBox;

    /**
     * Both values are passed unchanged to LoginPresenter.login. fromWebType stays -1 unless the
     * login_from_web extra is true.
     */
    private boolean fromWeb = false;
    private int fromWebType = -1;

    /**
     * 支付宝登录
     */
    public void getLoginAuth(Map<String, String> params) {
        // The presenter answers through getLoginAuthSuccess, which hands the returned auth string
        // to authV2 to start the Alipay flow.
        aliLoginPresenter.getLoginAuth(params);
    }

    @Override
    public void getLoginAuthSuccess(String authInfo) {
        authV2(authInfo);
    }

    /**
     * 支付宝登录
     */
    public void authV2(final String authInfo) {
        // AuthTask.authV2 blocks until the Alipay flow returns, so it runs on a new thread. The
        // result map is posted to authHandler so it is read on the main thread, where toasts and
        // presenter calls are made.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                //构造AuthTask 对象
                AuthTask authTask = new AuthTask(PersonLoginActivity.this);
                //调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                // 2 is the only what value authHandler handles; any other message is dropped by
                // the default branch.
                msg.what = 2;
                msg.obj = result;
                authHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 支付宝验证
     */
    @SuppressLint("HandlerLeak")
    private Handler authHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj,
                            true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {

                        // The Alipay user id is stored in UserSession as an auth record of type
                        // Ali before getAuth sends the same id as openid. WeChat login builds the
                        // same shape with type WX.
                        AuthBean bean = new AuthBean();
                        bean.auth = "Ali";
                        bean.openid = authResult.getUserId();
                        UserSession.getInstance().saveAuth(bean);

                        Map<String, String> map = new HashMap<>();
                        map.put("openid", authResult.getUserId());
                        map.put("type", "Ali");
                        getAuth(map);

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PersonLoginActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Created once in initView and shown on every creation of the screen. Declining unchecks the
     * agreement box, which onClick then requires before logging in.
     */
    private AgreementDialog agreementDialog;

    /**
     * Shared by the hardware back key and the on-screen back button. The emptiness check runs
     * first, so equals is never called on a null flag.
     */
    private void backOrExit() {
        if (ObjectUtils.isNotEmpty(loginOutFlag) && loginOutFlag.equals("loginout")) {
            ActivityNavigator.startActivityAndFinish(this, MainActivity.class);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        backOrExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because the watchers added there use the views it
        // finds. EventBus registration comes last and is undone in onDestroy.
        setContentView(2131492955);
        initView();
        initData();
        parseIntent();
        EventBus.getDefault().register(this);

    }

    private void parseIntent() {
        Intent intent = getIntent();
        String appLink = intent.getStringExtra("app_link");
        fromWeb = intent.getBooleanExtra("login_from_web", false);
        if (fromWeb) {
            fromWebType = intent.getIntExtra("login_from_web_type", -1);
        }
        // Comparing from the literal side keeps a missing extra from throwing. If the link is
        // absent or different, mallId stays null.
        if ("app_link_need_login".equals(appLink)) {
            mallId = intent.getStringExtra("app_link_mall_id");
        }
    }

    private void initData() {
        loginOutFlag = getIntent().getStringExtra("LOGIN_OUT");
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the phone field has any text.
                if (phoneInput.length() > 0) {
                    clearPhoneButton.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneButton.setVisibility(View.GONE);
                }
                // The raw phone text must be exactly 13 characters to enable the code button.
                // Login is enabled here only when the code field already holds 6 characters. Any
                // other length disables both. Example: entering the code first and then finishing
                // the number turns login on at the last keystroke.
                if (phoneInput.length() == 13) {
                    getCodeButton.setOnClickListener(PersonLoginActivity.this);
                    if (codeInput.length() == 6) {
                        loginButton.setBackgroundResource(2131231132);
                        loginButton.setOnClickListener(PersonLoginActivity.this);
                    }
                } else {
                    getCodeButton.setOnClickListener(null);
                    loginButton.setBackgroundResource(2131231109);
                    loginButton.setOnClickListener(null);
                }


            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher strips '-' and wants 11 digits. Together with the phone watcher,
                // login stays active only while the code has 6 characters and the number is
                // complete. The background and the listener are always switched together.
                if (codeInput.length() == 6 && phoneInput.getText().toString().replaceAll("-", "").length() == 11) {
                    loginButton.setBackgroundResource(2131231132);
                    loginButton.setOnClickListener(PersonLoginActivity.this);
                } else {
                    loginButton.setBackgroundResource(2131231109);
                    loginButton.setOnClickListener(null);
                }
            }
        });
    }

    private void initView() {
        codeInput = (EditText) this.findViewById(R.id.code_input);
        phoneInput = (PhoneEditTextView) this.findViewById(R.id.phone_input);
        contentView = this.findViewById(R.id.content_view);
        pwdLoginText = this.findViewById(R.id.tv_next);
        loginButton = this.findViewById(R.id.tv_login);
        getCodeButton = this.findViewById(R.id.btn_get_code);
        clearPhoneButton = this.findViewById(R.id.btn_clear_phone);
        this.findViewById(R.id.btn_login_wechat).setOnClickListener(this);
        this.findViewById(R.id.btn_login_alipay).setOnClickListener(this);
        this.findViewById(R.id.btn_back).setOnClickListener(this);

        this.findViewById(R.id.tv_agreement_2).setOnClickListener(this);
        this.findViewById(R.id.tv_agreement_3).setOnClickListener(this);
        pwdLoginText.setOnClickListener(this);

        // The get-code button starts with no listener; the phone watcher attaches one once the
        // number is long enough.
        getCodeButton.setOnClickListener(null);
        clearPhoneButton.setOnClickListener(this);
        agreeCheckBox = this.findViewById(R.id.check_login);

        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(this);
        }
        // The dialog opens before any input. Its two buttons only hide it; declining also unchecks
        // the box.
        agreementDialog.show();
        agreementDialog.setOnCancelClickListener(() -> {
            //不同意 取消勾选
            declineAgreement();

        });
        agreementDialog.setOnSureClickListener(() -> {
            //同意
            dismissAgreement();
        });
    }

    private void declineAgreement() {
        agreeCheckBox.setChecked(false);
        agreementDialog.hideDialog();
    }

    private void dismissAgreement() {
        agreementDialog.hideDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                backOrExit();
                break;
            case R.id.btn_login_alipay: //支付宝登录
                // The request for the Alipay auth string sends action AliGrant and the default
                // user id as epkey.
                Map<String, String> params = new HashMap<>();
                params.put("action", "AliGrant");
                params.put("epkey", AppUtils.getDefaultUserId());
                getLoginAuth(params);
                break;
            case R.id.btn_login_wechat: //微信登录
                loginWithWechat();
                break;
            case R.id.tv_next: //密码登录
                // Forwards the phone digits without '-'. It always marks the request as
                // app_link_need_login, even when mallId is null.
                Intent intent = new Intent(mContext, PersonalPwdLoginActivity.class);
                intent.putExtra("phone", phoneInput.getText().toString().replaceAll("-", ""));
                intent.putExtra("app_link", "app_link_need_login");
                intent.putExtra("app_link_mall_id", mallId);
                startActivity(intent);
                break;
            case R.id.btn_clear_phone:
                phoneInput.setText("");
                break;
            case R.id.btn_get_code:
                // A number is accepted only if it starts with 1 and has 11 digits once '-' is
                // removed. The timer is built once and restarted on each request. Removing the
                // listener blocks repeat taps until onFinish or getCodeError restores it.
                if (phoneInput.getText().toString().startsWith("1")
                        && phoneInput.getText().toString().replaceAll("-", "").length() == 11) {
                    if (codeTimer == null) {
                        codeTimer = new VerifyCodeTimer(60000, 1000);
                    }
                    codeTimer.start();
                    getCodeButton.setOnClickListener(null);
                    codeInput.requestFocus();
                    // The boolean argument has no effect here, because getCode always passes true.
                    // Type "12" is the same value requestLoginCode sends as type.
                    getCode(phoneInput.getText().toString().replaceAll("-", ""), "12", true);
                } else {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_login:
                // With the box unchecked, nothing is sent and the login button keeps its listener,
                // so the user can tick the box and tap again.
                if (!agreeCheckBox.isChecked()) {
                    ToastUtils.showShort("请勾选同意后再进行登录");
                    return;
                }
                requestLoginCode();
                break;
            case R.id.tv_agreement_2:
                ActivityNavigator.openWebUrlWithHeader(mContext, AppConfig.agreementUrl, true);
                break;
            case R.id.tv_agreement_3:
                ActivityNavigator.openWebUrlWithHeader(mContext, AppConfig.privacyUrl, true);
                break;

        }
    }

    /**
     * Hides the keyboard and disables the login button before sending, so a second tap cannot send
     * the request twice; getCodeSuccess(String) restores it. The map carries the digits-only
     * mobile, the typed code, client 2, the device id, the chosen city, the default user id and
     * action Login.
     */
    private void requestLoginCode() {
        KeyboardUtils.hideSoftInput(this);
        //开始登录
        loginButton.setBackgroundResource(2131231109);
        loginButton.setOnClickListener(null);
        Map<String, String> params = new HashMap<>();
        params.put("type", "12");
        params.put("mobile", phoneInput.getText().toString().replaceAll("-", ""));
        params.put("code", codeInput.getText().toString());
        params.put("client", "2");
        params.put("device", AppUtils.getDeviceId(mContext));
        params.put("addr", UserSession.getInstance().getChosenCity());
        params.put("epkey", AppUtils.getDefaultUserId());
        params.put("action", "Login");

        getCode(params);
    }

    /**
     * 获取验证码
     */
    public void getCode(String phone, String type, boolean b) {
        // Only forwards the phone and type; the third parameter is ignored and true is always
        // passed.
        phoneLoginPresenter.getVerifyCode(phone, type, true);
    }

    public void validCode(String phone, String code, String action) {

    }

    /**
     * 登录
     */
    public void getCode(Map<String, String> params) {
        // Despite sharing a name with the code request, this overload performs the login and
        // carries the web-origin flags read in parseIntent.
        codePresenter.login(params, fromWeb, fromWebType);
    }

    @Override
    public void getCodeSuccess(String result) {
        // Restores the active background and listener that requestLoginCode removed, so the user
        // can try again.
        loginButton.setBackgroundResource(2131231132);
        loginButton.setOnClickListener(this);
    }

    public void getAuth(Map<String, String> params) {
        // Common end of both Alipay and WeChat sign-in. The map holds openid and a type of Ali or
        // WX.
        authPresenter.getAuth(params);
    }

    /**
     * 获取授权
     */
    @Override
    public void getAuthSuccess(String result) {
    }


    /**
     * 微信授权
     */
    private void loginWithWechat() {
        // ShareSDK calls onComplete after authorization. The unionid read from the platform
        // database is saved in UserSession and sent to getAuth as openid with type WX. onError and
        // onCancel do nothing, so the screen stays unchanged on failure.
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);

        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                platform.getDb().getUserId();
                String uniid = platform.getDb().get("unionid");

                AuthBean bean = new AuthBean();
                bean.auth = "WX";
                bean.openid = uniid;
                UserSession.getInstance().saveAuth(bean);

                Map<String, String> map = new HashMap<>();
                map.put("openid", uniid);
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
        // Starts the WeChat authorization; the listener above must be set before this call so
        // onComplete receives the result.
        wx.authorize();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (codeTimer != null) {
            // Cancelling the countdown keeps onTick and onFinish from updating views of a
            // destroyed activity. The null check covers the case where no code was ever requested.
            codeTimer.cancel();
        }

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Each presenter gets this activity as its callback listener and the shared context, and
        // is then passed to addPresenter.
        authPresenter = new AuthPresenter(this, mContext);
        aliLoginPresenter = new LoginAuthPresenter(this, mContext);
        codePresenter = new LoginPresenter(this, mContext);
        phoneLoginPresenter = new VerifyCodePresenter(this, mContext);
        addPresenter(authPresenter);
        addPresenter(aliLoginPresenter);
        addPresenter(codePresenter);
        addPresenter(phoneLoginPresenter);
    }

    @Override
    public void getCodeSuccess() {
        // Only shows a toast; the countdown was already started in onClick before the request went
        // out.
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void getCodeError() {
        // Stops the countdown early and resets the button text and colour the same way onFinish
        // does. The button is re-enabled only if the phone still has 11 digits.
        codeTimer.cancel();
        getCodeButton.setText("获取验证码");
        getCodeButton.setTextColor(Color.parseColor("#456AFF"));
        if (phoneInput.getText().toString().replaceAll("-", "").length() == 11) {
            getCodeButton.setOnClickListener(this);
        } else {
            getCodeButton.setOnClickListener(null);
        }
    }

    public void loginSuccess(String result) {
        // Opens MainActivity and closes this screen so back does not return to the login form.
        ActivityNavigator.startActivity(this, MainActivity.class);
        finish();
    }


    /**
     * Built with 60000 ms and a 1000 ms interval in onClick. It relabels the get-code button each
     * second and restores it when time runs out.
     */
    private class VerifyCodeTimer extends CountDownTimer {

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeButton.setText("获取验证码");
            getCodeButton.setTextColor(Color.parseColor("#456AFF"));
            // Example: if the user cleared part of the number during the countdown, the button
            // comes back with its text reset but without a listener, until the phone watcher sees
            // 13 characters again.
            if (phoneInput.getText().toString().replaceAll("-", "").length() == 11) {
                getCodeButton.setOnClickListener(PersonLoginActivity.this);
            } else {
                getCodeButton.setOnClickListener(null);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction. Example: with 42500 ms left, the label shows
            // 重新发送(42s) in grey.
            getCodeButton.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
            getCodeButton.setTextColor(Color.parseColor("#999999"));

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageLogin messageLogin) {
        // A logout or a password login finishes this screen directly, without opening anything
        // else.
        if ("loginout".equals(messageLogin.msg) || "loginok_pwd".equals(messageLogin.msg)) {
            finish();
        }

        // After a code login, MainActivity receives a bundle under app_link with type mall and the
        // saved mallId, but only if one was given. mallId is then cleared so it is used once, and
        // the screen finishes either way.
        if ("loginok_code".equals(messageLogin.msg)) {
            if (ObjectUtils.isNotEmpty(mallId)){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("app_link_type", "mall");
                bundle.putString("app_link_mall_id", mallId);
                intent.putExtra("app_link", bundle);
                ActivityNavigator.startActivityWithIntent(this, MainActivity.class, intent);
            }
            mallId = null;
            finish();
        }
    }

}
