/*
 * Hosts two tabs, a learning page and an order page, by swapping fragments under one title bar,
 * and keeps the title, the bottom tab highlight and the share button in step. onCreate sets up the
 * title bar and the tabs before it builds the fragments. Share data is requested once up front and
 * cached in shareBean, and the share button uses that cache or asks again. An EventBus message
 * with code drive_event_pay, or a tap on the order tab after a login check, switches to the order
 * tab.
 */
package com.sytetec.llp.view.drivingschool;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import lib.toast.util.ToastUtils2;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.ShareBean;
import com.sytetec.llp.presenter.DriveOrderDetailPresenter;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.ShareUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.callbacks.ShareView;
import com.sytetec.llp.view.customview.MainDriveBottomView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 0元学车首页
 */
public class DrivingSchoolActivity extends BaseActivity implements View.OnClickListener, ShareView {

    private MainDriveBottomView learnTab;
    private MainDriveBottomView orderTab;
    private TextView titleText, shareText;
    /**
     * Holds the two tab fragments in tab order. changeTab indexes it with both index and 1 -
     * index.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Fragment last shown by changeTab. It is hidden on the next switch and is null before the
     * first one.
     */
    private Fragment currentFragment;
    /**
     * Share data cached from the presenter callback. It stays empty until the first getShareInfo
     * result arrives.
     */
    private ShareBean shareBean;
    private DriveOrderDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_school, false);
        // Registered here and unregistered in onDestroy, so tab switches from events stop once the
        // activity is gone.
        EventBus.getDefault().register(this);
        // Runs first because initBottomTabs calls bottomViewClick, which sets shareText, and
        // initFragments calls changeTab, which sets titleText. Both views are looked up here.
        initTitleBar();
        initBottomTabs();
        loadData();
        initFragments();
    }

    /**
     * Delivered on the main thread, so it can commit fragment transactions and change views
     * directly. Unlike a tab tap, this path does no login check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<String> msg) {
        if ("drive_event_pay".equals(msg.code)) {
            changeTab(1);
            bottomViewClick(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initBottomTabs() {
        learnTab = findViewById(R.id.tab_learn);
        orderTab = findViewById(R.id.tab_order);
        orderTab.setOnClickListener(this);
        learnTab.setOnClickListener(this);
        // Marks the learning tab as selected at start, matching the changeTab(0) done later in
        // initFragments.
        bottomViewClick(0);
    }

    private void initFragments() {
        // Index 0 is the learning page and index 1 the order page. changeTab needs exactly two
        // entries because it reads position 1 - index.
        fragments = new ArrayList<>(2);
        fragments.add(new LearnFragment());
        fragments.add(new OrderFragment());
        changeTab(0);
    }

    /**
     * 	预先获取分享信息
     */
    private void loadData() {
        presenter.getShareInfo(true);
    }

    private void initTitleBar() {
        findViewById(R.id.back_img).setOnClickListener(this::onBackClick);
        titleText = findViewById(R.id.title_text);
        titleText.setText("0元学车");
        shareText = findViewById(R.id.right_text);
        shareText.setVisibility(View.VISIBLE);
        shareText.setText("分享");
        shareText.setTextColor(ContextCompat.getColor(this, R.color.black_333));
        // The debouncing listener drops rapid repeat taps. If nothing is cached yet, it requests
        // again with false, and getShareInfo then shares the result at once.
        shareText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (ObjectUtils.isEmpty(shareBean)) {
                    presenter.getShareInfo(false);
                } else {
                    ShareUtils.share(DrivingSchoolActivity.this, shareBean);
                }
            }
        });
    }

    @Override
    public void onError(boolean isLocal) {
        // Only a failure reported with isLocal false shows a toast. A failed silent prefetch gives
        // no message.
        if (!isLocal) {
            ToastUtils2.show("暂无法分享");
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    public void bottomViewClick(int position) {
        // Any position other than 0 counts as the order tab. The share text is shown only on the
        // learning tab.
        if (position == 0) {
            learnTab.updateState(true, 0);
            orderTab.updateState(false, 1);
            shareText.setVisibility(View.VISIBLE);
        } else {
            orderTab.updateState(true, 1);
            learnTab.updateState(false, 0);
            shareText.setVisibility(View.GONE);
        }
    }

    public void changeTab(int index) {
        if (index == 0) {
            titleText.setText("0元学车");
        } else {
            titleText.setText("订单");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides the fragment that was on screen so that only the new one stays visible.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Fragments are tagged with their class name. For index 1 this looks up the learning
        // fragment's tag and hides it if present, which also covers instances the fragment manager
        // restored after recreation.
        Fragment other = getSupportFragmentManager().findFragmentByTag(fragments.get(1 - index).getClass().getName());
        if (other != null) {
            transaction.hide(other);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragments.get(index).getClass().getName());
        // A fragment already known to the manager under its tag wins over the fresh instance in
        // fragments. The list entry is used only when nothing is registered yet.
        if (fragment == null) {
            fragment = fragments.get(index);
        }
        currentFragment = fragment;
        try {
            // The first visit adds the fragment with its class-name tag. Later visits only show it
            // again.
            if (!fragment.isAdded())
                transaction.add(R.id.drv_fragment_container, fragment, fragment.getClass().getName());
            else
                transaction.show(fragment);
            // Allows the commit even after the activity state has been saved, at the cost that
            // this switch may not survive a restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.d("fragment Add exception!");
        }
    }

    /**
     * 分享消息的返回
     */
    @Override
    public void getShareInfo(ShareBean data, boolean isLocal) {
        // Caches the data for later share taps. When isLocal is false the share sheet opens right
        // away; otherwise the data is only stored.
        shareBean = data;
        if (!isLocal) {
            ShareUtils.share(DrivingSchoolActivity.this, shareBean);
        }
    }

    @Override
    public void initPresenter() {
        // Creates the presenter once and registers it through addPresenter. Repeated calls keep
        // the same instance.
        if (presenter == null) {
            addPresenter(presenter = new DriveOrderDetailPresenter(this, this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_learn:
                changeTab(0);
                bottomViewClick(0);
                break;
            case R.id.tab_order:
                // The order tab opens only if the login check passes. Otherwise title, tab
                // highlight and fragment all stay as they were.
                if(LoginUtils.checkLogin(this)) {
                    changeTab(1);
                    bottomViewClick(1);
                }
                break;
            default:
                break;
        }
    }
}
