/*
 * Settings screen showing pay-password status, location, cache size, notification switch and login
 * state, and routing taps to agreements, update check, cache clearing, sharing, account screens
 * and logout. onCreate builds the views, then refreshViews shows a loading dialog and asks
 * BalancePresenter for the pay-password status, whose success or failure callback dismisses it.
 * Confirmed logout stops push, finishes, posts a "loginout" LoginEvent, clears stored user data,
 * posts a sticky "personalView" event and then calls the server. The activity is registered with
 * EventBus from onCreate to onDestroy and closes itself on any "loginout" event. Update checks
 * compare the server's version code against the installed one.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.wigdet.ShareDialog;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.Contast;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.net.netOld.bean.UpdateBean;
import com.sytetec.llp.presenter.VersionPresenter;
import com.sytetec.llp.presenter.BalancePresenter;
import util.CacheUtils;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UpdateDialog;
import com.sytetec.llp.utils.UserManager;
import app.util.StatusBarUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.BankCardDataView;
import com.sytetec.llp.view.callbacks.UpdateView;
import com.sytetec.llp.login.activity.VerifyOldPhoneNumberActivity;

import io.reactivex.Observer;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import com.sytetec.llp.login.activity.LogOutActivity;
import com.sytetec.llp.login.activity.PersonChangePwdNewActivity;
import com.sytetec.llp.login.activity.PersonDataActivity;
import com.sytetec.llp.login.activity.PersonLoginActivity;

public class PersonSettingActivity extends BaseActivity implements View.OnClickListener, BankCardDataView, UpdateView {

    /**
     * Opens LogOutActivity when logged in, the login screen otherwise.
     */
    private RelativeLayout rlLogout;

    /**
     * Visible only while a user is logged in; tapping it opens the logout confirmation.
     */
    TextView tvLogout;
    TextView tvTitle;
    TextView tvAddress;
    TextView tvCacheSize;
    TextView tvPayPwdStatus;
    /**
     * Created lazily on the first logout tap and reused after that.
     */
    ConfirmDialog logoutDialog;


    private BalancePresenter settingPresenter;

    private LoadingDialog loadingDialog;

    private VersionPresenter versionPresenter;

    /**
     * Created once on the first share tap, so its title, URL and description are fixed from then
     * on.
     */
    ShareDialog updateDialog;
    /**
     * Result of the last pay-password inquiry, passed to VerifyOldPhoneNumberActivity as
     * isPayPwdSet.
     */
    private boolean payPwdSet = false;
    /**
     * Mirrors the "notifySwitch" preference; the initial true is overwritten in refreshViews,
     * where an unsaved preference reads as false.
     */
    private boolean notifyEnabled = true;
    private ImageView ivNotifySwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_setting);
        initView();
        // Must follow initView, since it uses loadingDialog and the text views that initView looks
        // up.
        refreshViews();
        StatusBarUtils.setLightStatusBar(this);
        // Registration is undone in onDestroy; onMoonEvent receives events only in between.
        EventBus.getDefault().register(this);
    }


    private void refreshViews() {
        loadingDialog.showLoading();
        tvTitle.setText("设置");
        // The answer returns through inquirePwdSuccess or inquirePwdFail, both of which dismiss
        // the loading dialog shown above.
        settingPresenter.inquirePayPwd(false);
        if (UserManager.getInstance().isLogin()) {
            tvLogout.setVisibility(View.VISIBLE);
        } else {
            tvLogout.setVisibility(View.GONE);
        }
        tvAddress.setText(ClickUtils2.getAddress(mContext, true));
        notifyEnabled = SPUtils.getInstance().getBoolean("notifySwitch", false);
        if (notifyEnabled) {
            ivNotifySwitch.setBackgroundResource(R.mipmap.icons_searchswitch_on);
        } else {
            ivNotifySwitch.setBackgroundResource(R.mipmap.icons_searchswitch_off);
        }
    }

    private void initView() {
        // Created first because refreshViews shows it right after initView returns.
        loadingDialog = new LoadingDialog(mContext);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle = findViewById(R.id.tv_title);
        tvLogout = findViewById(R.id.tv_logout);
        tvLogout.setOnClickListener(this);
        tvAddress = findViewById(R.id.tv_address);
        tvPayPwdStatus = findViewById(R.id.tv_pay_pwd_status);
        ivNotifySwitch = findViewById(R.id.iv_notify_switch);
        findViewById(R.id.rl_useragreement).setOnClickListener(this);
        findViewById(R.id.rl_serviceagreement).setOnClickListener(this);
        findViewById(R.id.tv_check_update).setOnClickListener(this);
        findViewById(R.id.tv_clear_cache).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
        tvCacheSize = findViewById(R.id.tv_cache_size);
        // The shown size text is compared against "0KB" when the user clears the cache.
        tvCacheSize.setText(CacheUtils.getTotalCacheSize(this) + "");
        findViewById(R.id.rl_person_info).setOnClickListener(this);
        findViewById(R.id.rl_change_login_pwd).setOnClickListener(this);
        findViewById(R.id.rl_change_pay_pwd).setOnClickListener(this);
        ivNotifySwitch.setOnClickListener(this);
        rlLogout = (RelativeLayout) findViewById(R.id.rl_logout);
        rlLogout.setOnClickListener(this);
    }

    private void openUrl(String url) {
        IntentUtils.openWebView(mContext, url, true);
    }

    @Override
    public void cancelAccountFailed(String errorMsg) {
        // The loading dialog is dismissed before the error message is passed on.
        loadingDialog.dismissLoading();
        b.e.a.i_2.e(errorMsg);
    }

    @Override
    public void cancelAccountSuccessed() {
        loadingDialog.dismissLoading();
        b.e.a.i_2.e("注销成功");
        LoginUtils.stopPush(mContext);
        finish();
        LoginEvent loginEvent = new LoginEvent("loginout");
        EventBus.getDefault().post(loginEvent);
        UserManager.getInstance().clearUserInfo();
        UserManager.getInstance().clearLoginData();
        // A sticky event stays stored in EventBus, so subscribers that register later still
        // receive "personalView".
        EventBus.getDefault().postSticky("personalView");
    }

    /**
     * Sends the logout request through the shared data service; the result only clears the stored
     * cookie, and errors and completion are ignored, so local sign-out does not wait on or depend
     * on this call.
     */
    public void doLogout() {
        ApiManager.getInstence().getDataService().doLogout().compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Handing the disposable to the base activity ties the request to its lifetime.
                addDisposable(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    // The cookie is cleared before parsing, so it is cleared even when the body
                    // fails to parse.
                    Contast.Cookie_my = "";
                    String result = new String(value.bytes());
                    JSONObject jsonObject = new JSONObject(result);
                    int rel = jsonObject.optInt("code");
                    String msg = jsonObject.getString("msg");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
        // The same presenter serves both the pay-password inquiry and the account-cancellation
        // callbacks of BankCardDataView.
        settingPresenter = new BalancePresenter(mContext, this);
        versionPresenter = new VersionPresenter(this);
        addPresenter(settingPresenter);
        addPresenter(versionPresenter);
    }

    @Override
    public void inquirePwdFail() {
        loadingDialog.dismissLoading();
    }

    @Override
    public void inquirePwdSuccess(String msg, PayPasswordBean bean) {
        loadingDialog.dismissLoading();
        // Only the exact message "已设置" counts as set; any other message, including null, marks the
        // password as not set.
        if ("已设置".equals(msg)) {
            payPwdSet = true;
            tvPayPwdStatus.setText("支付密码 已设置");
        } else {
            tvPayPwdStatus.setText("支付密码 未设置");
            payPwdSet = false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_useragreement:
                openUrl(AppConfig.USER_AGREEMENT_URL);
                break;
            case R.id.rl_serviceagreement:
                openUrl(AppConfig.SERVICE_AGREEMENT_URL);
                break;
            case R.id.tv_check_update:
                checkVersion();
                break;
            case R.id.tv_clear_cache:
                // The if guards only the try block: clearing is skipped when the label already
                // reads "0KB", but the label reset and toast run either way.
                if (!tvCacheSize.getText().toString().trim().equals("0KB"))
                    try {
                        CacheUtils.clearAllCache(mContext);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                tvCacheSize.setText("0KB");
                Toast.makeText(mContext, "已清除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_logout:
                if (UserManager.getInstance().isLogin()) {
                    IntentUtils.startActivity(mContext, LogOutActivity.class);
                } else {
                    startActivity(new Intent(mContext, PersonLoginActivity.class));
                }
                break;
            case R.id.rl_person_info:
                IntentUtils.startActivity(this, PersonDataActivity.class);
                break;
            case R.id.rl_change_login_pwd:
                startActivity(new Intent(mContext, PersonChangePwdNewActivity.class)
                        .putExtra("type", "修改密码"));
                break;
            case R.id.rl_change_pay_pwd:
                // The label reads plain "支付密码" only while no inquiry result has replaced it, since
                // results append a status suffix; in that case the status is queried again with
                // true instead of opening the verify screen.
                if ("支付密码".equals(tvPayPwdStatus.getText().toString())) {
                    settingPresenter.inquirePayPwd(true);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("isPayPwdSet", payPwdSet);
                    intent.putExtra("psd_from_where", "psd_from_setting");
                    IntentUtils.startActivityWithIntent(mContext, VerifyOldPhoneNumberActivity.class, intent);
                }
                break;
            case R.id.tv_share:
                String url = AppConfig.SHARE_URL;
                String title = "下载悦途出行，免首付用车";
                String desc = "车源直供，包购置税，送一年保险!";
                if (updateDialog == null) {
                    updateDialog = new ShareDialog(mContext, title, url, desc, "");
                }
                updateDialog.ShowDialog();
                break;
            case R.id.tv_logout:
                if (logoutDialog == null) {
                    logoutDialog = new ConfirmDialog(mContext);
                }
                logoutDialog.showDialog("取消", "确定", "退出登录", null, "#999999", "#ff6701", 17, 17);
                // The listener is set again on every tap, replacing the previous one on the reused
                // dialog.
                logoutDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
                    @Override
                    public void onButton1Click(View v) {
                        logoutDialog.dismissDialog();
                    }

                    @Override
                    public void onButton2Click(View v) {
                        // The second button confirms: local sign-out runs first, and the server
                        // logout is sent last, after user data is cleared.
                        LoginUtils.stopPush(mContext);
                        logoutDialog.dismissDialog();
                        finish();
                        LoginEvent loginEvent = new LoginEvent("loginout");
                        EventBus.getDefault().post(loginEvent);
                        UserManager.getInstance().clearUserInfo();
                        UserManager.getInstance().clearLoginData();
                        EventBus.getDefault().postSticky("personalView");

                        doLogout();
                    }
                });
                break;
            case R.id.iv_notify_switch:
                // Toggling stops or restarts push with the stored alias, and the new state is
                // persisted so refreshViews restores it next time.
                if (notifyEnabled) {
                    notifyEnabled = false;
                    ivNotifySwitch.setBackgroundResource(R.mipmap.icons_searchswitch_off);
                    LoginUtils.stopPush(mContext);
                } else {
                    notifyEnabled = true;
                    ivNotifySwitch.setBackgroundResource(R.mipmap.icons_searchswitch_on);
                    LoginUtils.startPush(mContext, UserManager.getInstance().getPushAlias());
                }
                SPUtils.getInstance().put("notifySwitch", notifyEnabled);
                break;
        }
    }

    /**
     * 检测更新
     */
    private void checkVersion() {
        // Sends the installed version code; the outcome arrives in onGetNewVersion,
        // onNoUpdateVersion or onUpdateError.
        versionPresenter.checkVersion(AppUtils.getAppVersionCode());
    }

    @Override
    public void onGetNewVersion(UpdateBean bean) {
        // An unparseable or missing server version leaves 0, which is never above the installed
        // code, so no dialog appears; for example server "57" against installed 56 shows the
        // dialog, while "abc" shows nothing.
        int versonCode = 0;
        try {
            versonCode = Integer.parseInt(bean.getVersion());
        } catch (Exception ex) {
        }

        int nowVersion = AppUtils.getAppVersionCode();
        if (nowVersion < versonCode) {
            // Null URL, name or content become empty strings before they reach the dialog.
            String url = bean.getUrl() == null ? "" : bean.getUrl();
            String name = bean.getVersionName() == null ? "" : bean.getVersionName();
            String content = bean.getVersionContent() != null ? bean.getVersionContent() : "";
            // Only an isForce value of exactly 1 makes the update mandatory.
            boolean isForce = bean.getIsForce() == 1 ? true : false;
            new UpdateDialog().showUpdate(
                    url, name, content, isForce);
        }
    }

    @Override
    public void onNoUpdateVersion() {
        b.e.a.i_2.e("当前已经是最新版本了");
    }

    @Override
    public void onUpdateError(String errorMsg) {
        b.e.a.i_2.e(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LoginEvent event) {
        // Closes on "loginout" from anywhere, including the logout posts made by this activity
        // itself.
        if ("loginout".equals(event.message)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-queries the pay-password status when the running activity receives a new intent; no
        // loading dialog is shown for this query.
        settingPresenter.inquirePayPwd(false);
    }


}
