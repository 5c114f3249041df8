/*
 * Account-cancellation screen: it shows the user's mobile number with the middle masked and, on
 * tapping fourthText, opens a confirmation popup. Confirming shows a loading dialog and calls
 * CancelAccountPresenter.cancelAccount. On success, the session prefs are cleared and two EventBus
 * events tell subscribers the user is logged out; on failure, the server message is shown as a
 * toast. The pay-password callbacks required by PayPasswordListener are left empty.
 */
package com.sytetec.llp.login.activity;

import android.os.Bundle;
import android.view.View;

import app.callback.PayPasswordListener;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.net.netOld.bean.MessageLogin;
import com.sytetec.llp.net.netOld.bean.PayPasswordBean;
import com.sytetec.llp.wigdet.CancelAccountPopupView;
import com.sytetec.llp.wigdet.LoadingCarDialog;

import app.databinding.TabBarBinding;

import org.greenrobot.eventbus.EventBus;

import dialog.DialogFactory;

import app.account.CancelAccountPresenter;

import toast.ToastHelper;

import app.util.UserSession;

public class LogOutActivity extends BaseActivity<TabBarBinding> implements PayPasswordListener {
    private CancelAccountPopupView cancelPopup;
    private CancelAccountPresenter presenter;
    private LoadingCarDialog loadingDialog;

    // Keeps the first and last three characters, masks the rest with '*'
    private String maskMiddle(String str) {
        int length = str.length();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            if (i < 3 || i >= length - 3) {
                stringBuffer.append(str.charAt(i));
            } else {
                stringBuffer.append("*");
            }
        }
        return stringBuffer.toString();
    }

    private void initListeners() {
        bindingView.tabTitle.setOnBackClickListener(this::onBackClick);
        bindingView.fourthText.setOnClickListener(this::showCancelPopup);
    }

    private void onBackClick() {
        finish();
    }

    private void doCancelAccount() {
        // The dialog is dismissed in both cancelAccountSuccessed and cancelAccountFailed.
        loadingDialog.show();
        presenter.cancelAccount();
    }

    private void showCancelPopup(View view) {
        // The popup is created once and reused on later taps; the confirm listener is reassigned
        // each time it is shown.
        if (cancelPopup == null) {
            cancelPopup = new CancelAccountPopupView(this);
        }
        cancelPopup.setOnCancelConfirmListener(this::doCancelAccount);
        new DialogFactory.PopupBuilder(this)
                .setDismissOnTouchOutside(true)
                .setDismissOnBackPressed(true)
                .setHasShadowBg(true)
                .asCustom(cancelPopup).show();
    }

    private void initData() {
        // Created before initListeners runs, so doCancelAccount always finds it set.
        loadingDialog = new LoadingCarDialog(mContext);
        String mobile = UserSession.getInstance().getMobile();
        bindingView.firstText.setText("将" + maskMiddle(mobile) + "所绑定的账户注销");
    }

    @Override
    public void cancelAccountFailed(String msg) {
        loadingDialog.dismiss();
        ToastHelper.show(msg);
    }

    @Override
    public void cancelAccountSuccessed() {
        loadingDialog.dismiss();
        ToastHelper.show("注销成功");
        // finish only schedules the activity's end, so the prefs clearing and event posts below
        // still run.
        finish();
        UserSession.getInstance().clearTempPrefs();
        UserSession.getInstance().clearUserPrefs();
        // The String "personalView" and a MessageLogin carrying "loginout" are posted for EventBus
        // subscribers to refresh views and react to the logout.
        EventBus.getDefault().post("personalView");
        MessageLogin messageLogin = new MessageLogin("loginout");
        EventBus.getDefault().post(messageLogin);
    }

    @Override
    public void inquirePwdFail() {

    }

    @Override
    public void inquirePwdSuccess(String psd, PayPasswordBean payPasswordBean) {

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new CancelAccountPresenter(mContext, this);
        addPresenter(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_out, false);
        initData();
        initListeners();
    }
}
