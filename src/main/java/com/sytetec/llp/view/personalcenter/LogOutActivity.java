/*
 * Shows the account-cancellation screen. The current user's phone number is masked into a tip, and
 * the cancel button opens a confirmation popup. Confirming shows a loading dialog and asks
 * BalancePresenter to cancel the account. The presenter answers through the BankCardDataView
 * callbacks. On success the screen stops push, closes, posts a logout event and clears the stored
 * user and login data.
 */
package com.sytetec.llp.view.personalcenter;

import android.os.Bundle;
import android.view.View;

import b.e.a.i_2;

import com.sytetec.llp.R;
import com.sytetec.llp.databinding.LogOutBinding;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.presenter.BalancePresenter;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.utils.LoginEvent;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.wigdet.CancelAccountPopupView;
import com.sytetec.llp.view.callbacks.BankCardDataView;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号界面
 */
public class LogOutActivity extends BaseActivity<LogOutBinding> implements BankCardDataView {
    /**
     * Created and registered in initPresenter; onCancelConfirmed relies on it being set before the
     * user can confirm.
     */
    private BalancePresenter presenter;
    private LoadingDialog loadingDialog;
    private CancelAccountPopupView cancelAccountPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_out, false);

        initView();
        initListeners();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        loadingDialog = new LoadingDialog(mContext);
        String userPhone = UserManager.getInstance().getPhone();
        String maskedPhone = maskAccount(userPhone);
        bindingView.tvTip.setText("将" + maskedPhone + "所绑定的账户注销");
    }

    /**
     * 账户号码：前3位+后3位显示，其余打*
     */
    private String maskAccount(String account) {
        // Keeps the first three and last three characters and stars the rest, e.g. "13812345678"
        // (11 chars) becomes "138*****678"; a string of six or fewer characters comes back with no
        // stars. account must not be null.
        int len = account.length();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            if (i < 3 || i >= len - 3) {
                sb.append(account.charAt(i));
            } else {
                sb.append("*");
            }
        }
        return sb.toString();
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        // 返回按钮
        bindingView.titleBar.setOnBackClickListener(this::goBack);

        // 点击注销
        bindingView.btnCancelAccount.setOnClickListener(this::showCancelPopup);
    }

    /**
     * 返回上一页
     */
    private void goBack() {
        finish();
    }

    /**
     * 显示注销确认弹窗
     *
     * @param v 被点击的注销按钮
     */
    private void showCancelPopup(View v) {
        // The popup is built once and reused on later taps, while the confirm listener is set
        // again before each show.
        if (cancelAccountPopup == null) {
            cancelAccountPopup = new CancelAccountPopupView(this);
        }

        // 设置确认监听器
        cancelAccountPopup.setOnCancelConfirmListener(this::onCancelConfirmed);

        // 显示弹窗
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .asCustom(cancelAccountPopup)
                .show();
    }

    /**
     * 用户确认注销后的回调
     */
    private void onCancelConfirmed() {
        // 显示加载弹窗
        loadingDialog.showLoading();
        // 调用注销账户接口
        presenter.cancelAccount();
    }

    @Override
    public void cancelAccountSuccessed() {
        // Push is stopped and the screen closed before the logout event is posted and the stored
        // user and login info cleared. The sticky "personalView" event is kept by EventBus, so a
        // subscriber that registers later still receives it.
        loadingDialog.dismissLoading();
        i_2.e("注销成功");
        LoginUtils.stopPush(mContext);
        finish();
        // 通知主界面处理登出操作
        LoginEvent loginEvent = new LoginEvent("loginout");
        EventBus.getDefault().post(loginEvent);
        UserManager.getInstance().clearUserInfo();
        UserManager.getInstance().clearLoginInfo();
        EventBus.getDefault().postSticky("personalView");
    }

    @Override
    public void cancelAccountFailed(String msg) {
        // The loading dialog shown by onCancelConfirmed is dismissed on both outcomes; only
        // success closes the screen.
        loadingDialog.dismissLoading();
        i_2.e(msg);
    }

    @Override
    public void inquirePwdSuccess(String code, PayPasswordBean payPasswordData) {
        // 本界面无需处理
    }

    @Override
    public void inquirePwdFail() {
        // 本界面无需处理
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new BalancePresenter(mContext, this);
        addPresenter(presenter);
    }
}
