/*
 * Shows the settings screen and sends each tap to cache clearing, logout, web pages, sharing,
 * update checks, account and password screens, or the notification switch. onCreate builds the
 * views, then initData shows a loading dialog and asks settingPresenter whether a pay password
 * exists. The inquirePwdSuccess/inquirePwdFail callbacks close that dialog and fill the
 * pay-password row. The hasPayPassword and notifyEnabled fields hold the last known state between
 * callbacks and clicks; notifyEnabled is also saved to SPUtils under "notifySwitch". Logout and
 * account cancellation clear the session and post EventBus messages, and onMoonEvent closes this
 * page when a "loginout" message arrives.
 */
package com.sytetec.llp.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.Contast;
import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.net.netOld.bean.UpdateBean;
import com.sytetec.llp.wigdet.LoadingCarDialog;
import com.sytetec.llp.wigdet.ShareDialog;
import com.sytetec.llp.wigdet.llpDialog;

import app.util.ActivityNavigator;
import app.util.AppUpdateHelper;
import app.util.AppUtils;
import app.util.AppUtils2;
import util.CacheUtils;
import app.util.StatusBarUtils;
import app.util.UserSession;

import app.account.CancelAccountPresenter;
import presenter.UpdatePresenter;
import app.callback.PayPasswordListener;
import app.callback.UpdateListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;

import com.sytetec.llp.config.AppConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import toast.ToastUtils;

/**
 * 设置页
 */
public class PersonSettingActivity extends BaseActivity implements View.OnClickListener, PayPasswordListener, UpdateListener {

    TextView titleView,logoutView, phoneText, payPasswordText;
    TextView cacheSizeText;
    llpDialog logoutDialog;
    ShareDialog shareDialog;
    private UpdatePresenter updatePresenter;
    private CancelAccountPresenter settingPresenter;
    private LoadingCarDialog loadingDialog;
    private ImageView notifySwitchIcon;
    private RelativeLayout accountLayout;


    /**
     * Set only by inquirePwdSuccess and passed to VerifyOldPhoneNumberActivity as "isPayPwdSet",
     * so it stays false until the first query result arrives.
     */
    private boolean hasPayPassword = false;  // 缓存状态信息
    /**
     * Overwritten in initData from the stored "notifySwitch" value (default false), so this
     * initial true is never shown.
     */
    private boolean notifyEnabled = true;
    String defaultText = "";

    private void checkVersion() {
        // The installed version code is sent to the presenter, which replies through
        // onGetNewVersion, onNoUpdateVersion or onUpdateError.
        updatePresenter.checkUpdate(com.blankj.utilcode.util.AppUtils.getAppVersionCode());
    }

    private void openWebPage(String url) {
        ActivityNavigator.openWebUrlWithHeader(mContext, url, true);
    }

    /**
     * Uses views and loadingDialog created in initView, and settingPresenter created in
     * initPresenter, so both must run first.
     */
    private void initData() {
        loadingDialog.show();
        titleView.setText("设置");
        //发起支付密码设置查询
        settingPresenter.inquirePayPassword(false);
        if (UserSession.getInstance().isUserLoggedIn()){
            logoutView.setVisibility(View.VISIBLE);
        }else {
            logoutView.setVisibility(View.GONE);
        }
        phoneText.setText(AppUtils.getVersionNameLimited(mContext, true));


        notifyEnabled = SPUtils.getInstance().getBoolean("notifySwitch", false);
        if (notifyEnabled) {
            notifySwitchIcon.setBackgroundResource(R.mipmap.kg_selected);
        } else {
            notifySwitchIcon.setBackgroundResource(R.mipmap.kg_normal);
        }
    }
    private void initView() {

        loadingDialog = new LoadingCarDialog(mContext);
        //返回键
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = findViewById(R.id.tv_title);
        logoutView = findViewById(R.id.tv_logout);
        logoutView.setOnClickListener(this);
        phoneText = findViewById(R.id.tv_phone);
        payPasswordText = findViewById(R.id.tv_pwd);
        notifySwitchIcon = findViewById(R.id.iv_notify_switch);


        findViewById(R.id.layout_user_xy).setOnClickListener(this);
        findViewById(R.id.layout_yszc).setOnClickListener(this);

        //功能
        findViewById(R.id.rl_update).setOnClickListener(this);
        findViewById(R.id.rl_clear).setOnClickListener(this);
        findViewById(R.id.layout_share).setOnClickListener(this);
        cacheSizeText = findViewById(R.id.tv_clear);
        // Shows the current cache size as text; the rl_clear handler compares this text with "0KB"
        // to decide whether there is anything to clear.
        cacheSizeText.setText(CacheUtils.getTotalCacheSize(this)+"");
        findViewById(R.id.rl_data).setOnClickListener(this);
        findViewById(R.id.layout_pwd).setOnClickListener(this);
        findViewById(R.id.layout_pay_pwd).setOnClickListener(this);

        // Uses the same onClick switch as the other rows, through a method reference instead of
        // this.
        notifySwitchIcon.setOnClickListener(this::onClick);

        accountLayout = findViewById(R.id.layout_account);
        accountLayout.setOnClickListener(this::onClick);
    }

    @Override
    public void cancelAccountFailed(String desc) {
        loadingDialog.dismiss();
        ToastUtils.show(desc);
    }

    @Override
    public void cancelAccountSuccessed() {
        loadingDialog.dismiss();
        ToastUtils.show("注销成功");
        finish();
        MessageLogin messageLogin = new MessageLogin("loginout");
        EventBus.getDefault().post(messageLogin);
        UserSession.getInstance().clearUserPrefs();
        UserSession.getInstance().clearTempPrefs();
        EventBus.getDefault().postSticky("personalView");
    }

    /**
     * Tells the server about the logout after local state is already cleared; the subscription is
     * added to the base class through addDisposable.
     */
    public void doLogout(){
        OldRetrofitClient.getInstance().getService().logout()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        try {
                            // Clears the cookie held in Contast before parsing, so it is reset
                            // even if the body is not valid JSON. Parse errors are only printed.
                            Contast.Cookie_my = "";
                            String str = new String(o.bytes());
                            JSONObject jSONObject = new JSONObject(str);
                            jSONObject.optInt("code");
                            jSONObject.getString("msg");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 退出接口出错时不做处理
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        settingPresenter = new CancelAccountPresenter(mContext,this);
        updatePresenter = new UpdatePresenter(this);
        addPresenter(settingPresenter);
        addPresenter(updatePresenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_clear:
                // Clearing runs only if the label is not already "0KB". The label is then set to
                // "0KB" and the toast shown either way, even if clearAllCache threw.
                if (!cacheSizeText.getText().toString().trim().equals("0KB")) {
                    try {
                        CacheUtils.clearAllCache(mContext);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cacheSizeText.setText("0KB");
                Toast.makeText(mContext, "已清除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_logout:
                if (logoutDialog == null) {
                    logoutDialog = new llpDialog(mContext);
                }
                // The dialog is created once and reused; its button listener is set again on every
                // tap, replacing the previous one.
                logoutDialog.ShowDialog("取消","确定","退出登录",null,"#999999","#ff6701", Gravity.CENTER, Gravity.CENTER);
                logoutDialog.setOnButtonClickListener(new llpDialog.OnButtonClickListener() {
                    @Override
                    public void onButton1Click(View view) {
                        logoutDialog.dismiss();
                    }

                    // Confirm: closes the page, clears user and temp prefs, posts the sticky
                    // "personalView" and then "loginout" so other subscribed screens can react,
                    // and last calls the server logout.
                    @Override
                    public void onButton2Click(View view) {
                        logoutDialog.dismiss();
                        finish();
                        UserSession.getInstance().clearUserPrefs();
                        UserSession.getInstance().clearTempPrefs();
                        EventBus.getDefault().postSticky("personalView");
                        MessageLogin messageLogin = new MessageLogin("loginout");
                        EventBus.getDefault().post(messageLogin);
                        doLogout();
                    }
                });
                break;
            case R.id.layout_user_xy:
                openWebPage(AppConfig.userAgreementUrl);
                break;
            case R.id.layout_yszc:
                openWebPage(AppConfig.privacyUrl);
                break;

            case R.id.layout_share:
                String url = AppConfig.shareUrl;
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(mContext, "下载星航出行，免首付用车", url, "车源直供，包购置税，送一年保险!", "");
                }
                shareDialog.ShowDialog();
                break;
            case R.id.rl_update:
                checkVersion();
                break;
            case R.id.rl_data:
                ActivityNavigator.startActivity(this, PersonDataActivity.class);
                break;
            case R.id.layout_pwd:
                startActivity(new Intent(mContext, PersonChangePwdNewActivity.class).putExtra("type", "修改密码"));
                break;
            case R.id.layout_pay_pwd:
                // The text is exactly "支付密码" only while no query result has set it, because
                // inquirePwdSuccess always appends 已设置 or 未设置. In that case the query is run again
                // with true; otherwise the user goes to phone verification.
                if ("支付密码".equals(payPasswordText.getText().toString())) {
                    settingPresenter.inquirePayPassword(true);

                } else {
                    Intent in = new Intent();
                    in.putExtra("isPayPwdSet", hasPayPassword);
                    in.putExtra("psd_from_where", "psd_from_setting");
                    ActivityNavigator.startActivityWithIntent(mContext, VerifyOldPhoneNumberActivity.class, in);
                }
                break;
            case R.id.iv_notify_switch:
                // Flips the flag, swaps the switch image, then saves the new value so initData can
                // restore it next time.
                if (notifyEnabled) {
                    notifyEnabled = false;
                    notifySwitchIcon.setBackgroundResource(R.mipmap.kg_normal);
                } else {
                    notifyEnabled = true;
                    notifySwitchIcon.setBackgroundResource(R.mipmap.kg_selected);
                }
                SPUtils.getInstance().put("notifySwitch", notifyEnabled);
                break;
            case R.id.layout_account:
                // Logged-out users get the login screen; logged-in users get LogOutActivity.
                if (!UserSession.getInstance().isUserLoggedIn()){
                    Intent intent = new Intent(mContext, PersonLoginActivity.class);
                    startActivity(intent);
                }else {
                    ActivityNavigator.startActivity(mContext, LogOutActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        initData();
        StatusBarUtils.setLightStatusBar(this);
        // Registers so onMoonEvent gets MessageLogin posts, including the "loginout" this page
        // posts itself; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * 收到退出登录消息时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageLogin eventCenter) {
        if ("loginout".equals(eventCenter.msg)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Queries the pay password again when the activity is reused with a new intent, so the row
        // shows the current state.
        settingPresenter.inquirePayPassword(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 支付密码是否设置
     */
    @Override
    public void inquirePwdSuccess(String msg, PayPasswordBean data) {
        loadingDialog.dismiss();
        // Any message other than "已设置" counts as not set.
        if ("已设置".equals(msg)) {
            hasPayPassword = true;
            payPasswordText.setText("支付密码 已设置");
        } else {
            payPasswordText.setText("支付密码 未设置");
            hasPayPassword = false;
        }
    }

    @Override
    public void inquirePwdFail() {
        loadingDialog.dismiss();
    }

    /**
     * 获取最新版本
     */
    @Override
    public void onGetNewVersion(UpdateBean data) {
        int newVersionCode = 0;
        try {
            // A missing or non-numeric version leaves newVersionCode at 0, so the check below
            // returns and no dialog appears. Example: installed 12 and server "13" continues;
            // server "abc" gives 0 and returns.
            newVersionCode = Integer.parseInt(data.getVersion());
        } catch (Exception ignored) {

        }
        if (com.blankj.utilcode.util.AppUtils.getAppVersionCode() >= newVersionCode) {
            return;
        }
        String channel = AppUtils2.getChannel(mContext);
        // On the "huawei" channel the user is sent to the app market or shown a toast, and the
        // download dialog below is skipped.
        if ("huawei".equals(channel)) {
            if (AppUtils2.isAppInstalled(mContext, "")) {
                AppUtils2.openAppMarket(mContext, "com.yurenyoga.com", "");
            } else {
                ToastUtils.show("请到华为应用市场下载最新版本！");
            }
            return;
        }
        // Null fields become empty strings before they reach the dialog; an isForce value of 1
        // marks the update as forced.
        String url = data.getUrl() == null ? "" : data.getUrl();
        String versionName = data.getVersionName() == null ? "" : data.getVersionName();
        String versionContent = data.getVersionContent() == null ? "" : data.getVersionContent();
        boolean isForce = data.getIsForce() == 1 ? true : false;
        AppUpdateHelper mAppUpdateHelper = new AppUpdateHelper();
        mAppUpdateHelper.showUpdateDialog(url, versionName, versionContent, isForce);
    }

    /**
     * 已经是最新版本
     */
    @Override
    public void onNoUpdateVersion() {
        ToastUtils.show("当前已经是最新版本了");
    }

    @Override
    public void onUpdateError(String msg) {
        ToastUtils.show(msg);
    }
}
