/*
 * Main screen hosting four tab fragments (home, new car, car life, personal center) with a
 * matching bottom bar. Tab changes go through EventBus: clicks and back presses post a
 * ChooseCarEvent, which this activity also receives to set currentTab and swap fragments. Startup
 * runs a version check whose outcome (no update, error, or cancelling the update dialog) then
 * loads a popup ad. The unread message count is fetched on resume and sent back through EventBus
 * to badge the last tab. Deep-link extras in the launch or new intent are handled once the window
 * gains focus, then cleared.
 */
package com.sytetec.llp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import b.i.f_2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.helper.PermissionUtils;
import com.sytetec.llp.presenter.MessagePresenter;
import com.sytetec.llp.presenter.VersionPresenter;
import com.sytetec.llp.presenter.AdPresenter;
import com.sytetec.llp.net.netOld.bean.CarChooseModelTypeBean;
import com.sytetec.llp.net.netOld.bean.AdDialogBean;
import com.sytetec.llp.net.netOld.bean.UpdateBean;
import com.sytetec.llp.model.homebean.WxLaunchBean;
import com.sytetec.llp.utils.ChooseCarEvent;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.EventData;
import com.sytetec.llp.utils.UpdateDialog;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.BottomIndexEvent;
import com.sytetec.llp.view.customview.AdCenterPopupView;
import com.sytetec.llp.wigdet.MainBottomView;
import fragment.HomeFragment;
import com.sytetec.llp.view.callbacks.MainView;
import com.sytetec.llp.view.callbacks.UpdateView;
import com.sytetec.llp.view.callbacks.ApiRecorder;
import com.sytetec.llp.view.callbacks.Recordable;
import com.sytetec.llp.view.callbacks.PageView;
import com.sytetec.llp.view.carlife.CarLifeFragment;
import com.sytetec.llp.view.newcar.NewCarFragment;
import com.sytetec.llp.login.activity.PersonLoginActivity;
import com.sytetec.llp.view.personalcenter.PersonMessageInfoActivity;
import app.mine.ui.PersonCenterFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements View.OnClickListener, MainView, PageView, Recordable, UpdateView {


    /**
     * Indexed the same as fragments: 0 home, 1 new car, 2 car life, 3 personal center; filled by
     * initBottomViews.
     */
    MainBottomView[] bottomViews = new MainBottomView[4];

    /**
     * Set only by onMoonEvent, so it stays empty until the first tab event, even though tab 0 is
     * shown from the start.
     */
    String currentTab = "";

    protected ArrayList<Fragment> fragments;

    /**
     * One instance is reused and mutated by every eventPostBottomIndex call, so each posted
     * ChooseCarEvent wraps the same object.
     */
    BottomIndexEvent tabEvent = new BottomIndexEvent();

    /**
     * Counts back presses for exitOnDoubleBack; reset after exit or after a 2-second timeout.
     */
    int backPressCount = 0;

    private MessagePresenter messagePresenter;

    private VersionPresenter versionPresenter;

    private AdCenterPopupView adPopupView;

    private AdPresenter adPresenter;

    private IWXAPI wxApi;


    /**
     * Holds the "type" extra of the intent last handled; any non-null value opens the message info
     * screen.
     */
    String messageType = "";


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData<String> data) {
        if ("VehicleBack".equals(data.getType())) {
            f_2.i();
        }
    }

    /**
     * Receives the events posted by eventPostBottomIndex (including this activity's own) and maps
     * each type string to the tab index used by fragments and bottomViews; unknown types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(ChooseCarEvent event) {
        if ("home".equals(event.getData().type)) {
            currentTab = "home";
            switchTab(0);
        } else if ("new_car".equals(event.getData().type)) {
            currentTab = "new_car";
            switchTab(1);
        } else if ("car_life".equals(event.getData().type)) {
            currentTab = "car_life";
            switchTab(2);
        } else if ("person_center".equals(event.getData().type)) {
            currentTab = "person_center";
            switchTab(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<String> data) {
        // "messageCountRefresh" lets other screens request a new count; "messageCount" is the
        // result posted back by getMessageCountSuccess or getMessageCountFail.
        if ("messageCountRefresh".equals(data.key)) {
            refreshMessageCount();
        } else if ("messageCount".equals(data.key)) {
            // The unread count (getMessageCountSuccess/Fail) shows as the me tab's notice.
            bottomViews[3].setNoticeShowState((Integer) ((EventMessage<?>) data).data > 0);
        }
    }


    Fragment currentFragment;


    @Override
    public void onBackPressed() {
        // Only from the home tab does back count toward exiting; from any other tab it returns to
        // home through the same event path as a tab click.
        if ("home".equals(currentTab)) {
            exitOnDoubleBack();
        } else {
            eventPostBottomIndex("home");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initWxApi();   //注册微信api
        EventBus.getDefault().register(this);
        initBottomViews();
        initFragments();
        // checkUpdate dereferences versionPresenter, so initPresenter must have run before this
        // point.
        checkUpdate();
        PermissionUtils.requestPermissions(this, false, false);
        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * Registers the app with the WeChat SDK now, and again whenever the WeChat refresh broadcast
     * arrives.
     */
    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_key), true);
        wxApi.registerApp(getResources().getString(R.string.wx_key));
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                wxApi.registerApp(getResources().getString(R.string.wx_key));
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that, if handling is deferred, handleIntent(null) can still read it through
        // getIntent.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * With a null argument it falls back to getIntent(), which is how onWindowFocusChanged
     * reprocesses the stored intent; a "type" extra takes priority over the "app_link" bundle, and
     * within the bundle "app_link_type" takes priority over the WeChat JSON.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            intent = getIntent();
        }
        if (intent != null) {
            messageType = intent.getStringExtra("type");
            if (messageType != null) {
                startActivity(new Intent(mContext, PersonMessageInfoActivity.class));
            } else {
                Bundle bundle = intent.getBundleExtra("app_link");
                if (bundle != null) {
                    String appLinkType = bundle.getString("app_link_type");
                    String wxType = bundle.getString("pap_wxh5_link_type");
                    if (ObjectUtils.isNotEmpty(appLinkType)) {
                        if ("car_detail".equals(appLinkType)) {
                            String cmId = bundle.getString("cmId");
                            String bpId = bundle.getString("bpId");
                            String serviceProvider = bundle.getString("serviceProvider");
                            IntentUtils.toCarDetail(mContext, cmId, bpId, serviceProvider);
                        } else if ("mall".equals(appLinkType)) {
                            String appLinkmallId = bundle.getString("app_link_mall_id");
                            // Without a token the login screen is opened with the mall id and a
                            // marker extra so the mall link can be followed after login; with a
                            // token the business page URL gets isTitle, id and token query
                            // parameters.
                            if (ObjectUtils.isEmpty(UserManager.getInstance().getToken())) {
                                Intent intentNew = new Intent();
                                intentNew.putExtra("app_link", "app_link_need_login");
                                intentNew.putExtra("app_link_mall_id", appLinkmallId);
                                IntentUtils.toActivity(this, PersonLoginActivity.class, intentNew);
                            } else {
                                Uri.Builder builder = Uri.parse(AppConfig.HOME_BUSINESS).buildUpon();

                                builder.appendQueryParameter("isTitle", "true");
                                builder.appendQueryParameter("id", appLinkmallId);
                                builder.appendQueryParameter("token", UserManager.getInstance().getToken());

                                IntentUtils.toWebView(this, builder.build().toString(), false);
                            }
                        }
                    } else if (ObjectUtils.isNotEmpty(wxType)) {
                        try {
                            // The extra is JSON; parse or launch failures are caught and only
                            // logged, so a bad payload leaves the user on this screen.
                            WxLaunchBean wxLaunchBean = GsonUtils.fromJson(wxType, WxLaunchBean.class);
                            IntentUtils.launchWx(this, wxLaunchBean);
                            LogUtil.debug(wxLaunchBean.toString());
                        } catch (Exception e) {
                            LogUtil.error("微信跳转数据异常");
                        }
                    }
                }
            }
            // Clearing the intent stops the same link from being handled again each time the
            // window regains focus.
            setIntent(null);
        }
    }


    private void refreshMessageCount() {  //刷新消息
        // Skipped for logged-out users, so no count event is posted and the badge keeps its last
        // state.
        if (UserManager.getInstance().isLogin()) {

            messagePresenter.requestMessageCount();
        }
    }

    private void checkUpdate() {
        int version = AppUtils.getAppVersionCode();
        versionPresenter.loadData(version);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // These static AppConfig values outlive the activity, so they are reset here for the next
        // launch.
        AppConfig.homeTypeAd = "";
        AppConfig.ad_time = 0;
    }

    private void openAdUrl(AdDialogBean bean) {
        // Opens the page only if the ad allows signed-out users (isSignIn 1) or the user is logged
        // in, and only when a frame URL is present; note the page opened is getFormatUrl, not the
        // checked URL.
        if (shouldShowAd(bean.getIsSignIn()) && ObjectUtils.isNotEmpty(bean.getCartridgeFrameUrl())) {
            IntentUtils.toWebPage(mContext, bean.getFormatUrl(), bean.getTitle());
        }
    }


    private void initBottomViews() {

        bottomViews[0] = (MainBottomView) findViewById(R.id.view_bottom_home);
        bottomViews[1] = (MainBottomView) findViewById(R.id.view_bottom_new_car);
        bottomViews[2] = (MainBottomView) findViewById(R.id.view_bottom_car_life);
        bottomViews[3] = (MainBottomView) findViewById(R.id.view_bottom_about_me);

        bottomViews[0].setOnClickListener(this);
        bottomViews[1].setOnClickListener(this);
        bottomViews[2].setOnClickListener(this);
        bottomViews[3].setOnClickListener(this);
        // Selects tab 0 in the bar directly, without posting an event, to match the fragment
        // initFragments shows.
        bottomViewClick(0);
    }

    /**
     * Example: the first press makes the count 1 and shows a toast; a second press within 2000 ms
     * makes it 2, which is over 1, so the activity finishes; otherwise the delayed task resets it
     * to 0.
     */
    private void exitOnDoubleBack() { //双击退出
        backPressCount++;
        if (backPressCount > 1) {
            backPressCount = 0;
            finish();
        } else {
            Toast.makeText(mContext, "再按一下返回键退出", Toast.LENGTH_SHORT).show();


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (backPressCount == 1) {
                        backPressCount = 0;

                    }
                }
            }, 2000);

        }
    }

    @Override
    public void initPresenter() {
        messagePresenter = new MessagePresenter(mContext, this);
        versionPresenter = new VersionPresenter(this);
        adPresenter = new AdPresenter(this);
        addPresenter(messagePresenter);
        addPresenter(versionPresenter);
        addPresenter(adPresenter);
    }

    /**
     * Fresh instances are created on every call; changeTab prefers fragments the FragmentManager
     * already holds under the same class-name tag.
     */
    protected void initFragments() {
        fragments = new ArrayList<>(4);

        fragments.add(new HomeFragment());
        fragments.add(new NewCarFragment());
        fragments.add(new CarLifeFragment());
        fragments.add(new PersonCenterFragment());

        changeTab(0);
    }

    /**
     * Keeps the visible fragment and the selected bottom button in step; both take the same index.
     */
    private void switchTab(int i) {
        changeTab(i);
        bottomViewClick(i);
    }

    private boolean shouldShowAd(int isSignIn) {
        return isSignIn == 1 || LoginUtils.isLogin(mContext);
    }

    private boolean darkBarEnabled = true;

    @Override
    public void onClick(View v) {
        // A click on the tab already shown does nothing; otherwise the change goes through
        // EventBus so onMoonEvent does the actual switch. Home reapplies the last stored status
        // bar mode, while the other tabs force the light mode.
        switch (v.getId()) {
            case R.id.view_bottom_car_life:
                if (!"car_life".equals(currentTab)) {
                    eventPostBottomIndex("car_life");
                    setDarkBar(true);
                }
                break;

            case R.id.view_bottom_home:
                if (!"home".equals(currentTab)) {
                    eventPostBottomIndex("home");
                    setDarkBar(darkBarEnabled);
                }
                break;

            case R.id.view_bottom_new_car:
                if (!"new_car".equals(currentTab)) {
                    eventPostBottomIndex("new_car");
                    setDarkBar(true);
                }
                break;

            case R.id.view_bottom_about_me:
                if (!"person_center".equals(currentTab)) {
                    eventPostBottomIndex("person_center");
                    setDarkBar(true);
                }
                break;
        }
    }


    private void requestAds() {

        adPresenter.loadData();
    }

    /**
     * A missing or non-numeric server version stays 0, so no dialog is shown; the dialog appears
     * only when the server code is greater than the installed version code.
     */
    @Override
    public void onGetNewVersion(UpdateBean updateBean) {

        int version = 0;
        try {
            version = Integer.parseInt(updateBean.getVersion());
        } catch (Exception e) {

        }

        if (AppUtils.getAppVersionCode() < version) {
            String downUrl = "";
            String versionName = "";
            String content = "";
            if (updateBean.getUrl() != null) {
                downUrl = updateBean.getUrl();
            }
            if (updateBean.getVersionName() != null) {
                versionName = updateBean.getVersionName();
            }
            if (updateBean.getVersionContent() != null) {
                content = updateBean.getVersionContent();
            }
            boolean isForce = false;
            // Only the exact value 1 makes the update mandatory; null text fields are replaced by
            // empty strings before showing the dialog.
            if (updateBean.getIsForce() == 1) {
                isForce = true;
            }
            UpdateDialog updateDialog = new UpdateDialog();
            // Ads are requested only after the user cancels the update, so the ad popup never
            // covers the update dialog.
            updateDialog.setOnCancelClickListener(new UpdateDialog.UpdateDialogClickListener() {
                @Override
                public void cancel() {
                    requestAds();
                }
            });
            updateDialog.showUpdate(downUrl,
                    versionName,
                    content, isForce);
        }
    }

    @Override
    public void onNoUpdateVersion() {
        requestAds();
    }

    @Override
    public void onUpdateError(String error) {
        requestAds();
    }

    /**
     * Exactly one button is selected when index is 0 to 3; any other index deselects all four.
     */
    public void bottomViewClick(int index) {
        for (int i = 0; i < 4; i++) {
            if (i == index) {
                bottomViews[i].setButtonSelected(true, i);
            } else {
                bottomViews[i].setButtonSelected(false, i);
            }
        }
    }

    /**
     * After a recreate, currentFragment is null and restored fragments may still be attached, so
     * all of them are hidden before showing the chosen one; afterwards only the previous fragment
     * needs hiding.
     */
    public void changeTab(int i) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {

            fragmentTransaction.hide(currentFragment);
        } else {
            for (Fragment tab : fragments) {
                Fragment restored = tab == null ? null : getSupportFragmentManager().findFragmentByTag(tab.getClass().getName());
                if (restored != null) {
                    fragmentTransaction.hide(restored);
                }
            }
        }
        // Fragments are tagged with their class name, so each tab class is added at most once and
        // a restored instance is reused over the new one from fragments.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragments.get(i).getClass().getName());
        if (fragment == null) {

            fragment = fragments.get(i);
        }

        currentFragment = fragment;

        try {

            if (!fragment.isAdded()) {


                fragmentTransaction.add(R.id.layout_fragment, fragment, fragment.getClass().getName());
            } else {


                fragmentTransaction.show(fragment);
            }

            // Allowing state loss lets a switch triggered by an event after onSaveInstanceState
            // still commit instead of throwing.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.d("fragment Add exception!");
        }
    }


    /**
     * The argument is a tab type string such as "home", not a numeric index; the bean's remark and
     * value are blanked so subscribers see only the tab type.
     */
    public void eventPostBottomIndex(String index) {


        CarChooseModelTypeBean carChooseModelTypeBean = new CarChooseModelTypeBean();
        carChooseModelTypeBean.remark = "";


        tabEvent.modelTypeBean = carChooseModelTypeBean;
        tabEvent.type = index;
        tabEvent.value = "";
        EventBus.getDefault().post(new ChooseCarEvent(tabEvent));
    }


    @Override
    public void getMessageCountSuccess(int messageCount) {
        // Posted rather than applied directly so the badge update runs through onMessageEvent on
        // the main thread, like counts requested by other screens.
        EventBus.getDefault().post(new EventMessage<>("messageCount", messageCount));
    }

    @Override
    public void getMessageCountFail(String msg) {
        // A failed request posts 0, which hides the badge.
        EventBus.getDefault().post(new EventMessage<>("messageCount", 0));
    }

    @Override
    public void getAdList(List<AdDialogBean> list) {
        // Only the first ad is used, and the popup is shown only if it has an image.
        AdDialogBean bean = list.get(0);
        if (ObjectUtils.isNotEmpty(bean.getCartridgeFrameImg())) {
            setAddDialog(bean);
        }
    }

    public void setAddDialog(AdDialogBean bean) {


        // Dismisses a popup still on screen so a second ad result does not stack another one over
        // it.
        if (adPopupView != null && adPopupView.isShow()) {
            adPopupView.dismiss();
        }
        adPopupView = new AdCenterPopupView(this, bean.getCartridgeFrameImg());
        adPopupView.setOnPicClickListener(new AdCenterPopupView.OnPicClickListener() {
            @Override
            public void onPicClicked() {
                // The click handler reads the ad captured here, so each popup opens its own ad's
                // page.
                openAdUrl(bean);
            }
        });
        XPopup.Builder b = new XPopup.Builder(this);
        b.hasShadowBg(false);
        b.asCustom(adPopupView);
        adPopupView.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so the badge reflects messages read on other screens.
        refreshMessageCount();
        MobclickAgent.onResume(this);
    }

    /**
     * The stored value is what the home tab reapplies in onClick; true sets the light status bar
     * mode, false clears it.
     */
    public void setDarkBar(boolean darkBar) {
        darkBarEnabled = darkBar;
        if (darkBar) {
            BarUtils.setStatusBarLightMode(this, true);
        } else {
            BarUtils.setStatusBarLightMode(this, false);
        }
    }

    @Override
    public Observable<ResponseBody> record(Map<String, String> params) {
        return ApiRecorder.record(this, params);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Deep links are handled on focus gain rather than in onCreate; handleIntent clears the
        // intent, so later focus changes find nothing to do.
        if (hasFocus) {

            handleIntent(null);
        }
    }
}
