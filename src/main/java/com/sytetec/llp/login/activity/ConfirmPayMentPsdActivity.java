/*
 * Second step of setting or resetting a six-digit payment password: the first entry arrives as the
 * "strpsd" extra, and the user types it again here. The confirm button only gets a click listener
 * while exactly six digits are present. On click, the two entries are compared and the value goes
 * to the presenter's setPassword or modifyPassword, chosen by the "psd_type" extra. The presenter
 * answers through the SetCodeListener callbacks, which show a result popup; after a delayed
 * message, the handler opens a screen chosen by the "psd_from_where" extra.
 */
package com.sytetec.llp.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.callback.SetCodeListener;

import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.wigdet.SetResultCenterPopupView;
import com.sytetec.llp.wigdet.vcedittext.VerificationAction;
import com.sytetec.llp.wigdet.vcedittext.VerificationCodeEditText;
import com.lxj.xpopup.core.BasePopupView;

import dialog.DialogFactory;

import app.account.ModifyPasswordPresenter;

import toast.ToastHelper;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.AppUtils;

public class ConfirmPayMentPsdActivity extends BaseActivity implements View.OnClickListener, SetCodeListener {

    /**
     * Same value as the message code that modifyCodeSuccess posts to the handler.
     */
    public static final int MODIFY_CODE = 1;

    /**
     * Same value as the message code that setCodeSuccess posts to the handler.
     */
    public static final int SET_CODE = 0;

    /**
     * Matches the 1500 ms delay both success callbacks use before navigating.
     */
    public static final int WAIT_TIME = 1500;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0 || message.what == 1) {
                ConfirmPayMentPsdActivity.this.resultPopup.dismiss();
                if ("psd_from_setting".equals(ConfirmPayMentPsdActivity.this.fromWhere)) {
                    ActivityNavigator.startActivity(ConfirmPayMentPsdActivity.this, PersonSettingActivity.class);

                } else if ("psd_from_pay".equals(ConfirmPayMentPsdActivity.this.fromWhere)) {
                    ActivityNavigator.startActivity(ConfirmPayMentPsdActivity.this, SelectPayWayActivity.class);

                } else if ("psd_from_bank_card".equals(ConfirmPayMentPsdActivity.this.fromWhere)) {
                    ActivityNavigator.startActivity(ConfirmPayMentPsdActivity.this, BindBankCardActivity.class);
                }
            }
        }
    };

    private Button confirmButton;
    private String confirmPassword;
    private VerificationCodeEditText codeEditText;
    private ModifyPasswordPresenter presenter;
    private BasePopupView resultPopup;
    private String fromWhere;
    private String originPassword;
    private String psdType;
    private TextView titleView;

    private void initData() {
        this.originPassword = getIntent().getStringExtra("strpsd");
        this.psdType = getIntent().getStringExtra("psd_type");
        this.fromWhere = getIntent().getStringExtra("psd_from_where");
        if ("pay_psd_set".equals(this.psdType)) {
            this.titleView.setText("支付密码设置");
            SetResultCenterPopupView setResultCenterPopupView = new SetResultCenterPopupView(this, "设置成功");
            this.resultPopup = new DialogFactory.PopupBuilder(this).asCustom(setResultCenterPopupView);
            return;
        }
        if ("pay_psd_reset".equals(this.psdType)) {
            this.titleView.setText("重置支付密码");
            this.confirmButton.setText("确定重置");
            SetResultCenterPopupView setResultCenterPopupView2 = new SetResultCenterPopupView(this, "重置成功");
            this.resultPopup = new DialogFactory.PopupBuilder(this).asCustom(setResultCenterPopupView2);
        }
    }

    private void initView() {
        this.confirmButton = (Button) findViewById(R.id.btn_confirm_change);
        this.titleView = (TextView) findViewById(R.id.tv_get_code_title);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(this);
        // The button starts with no listener, so tapping it before six digits are entered does
        // nothing.
        this.confirmButton.setOnClickListener(null);
        this.codeEditText = (VerificationCodeEditText) findViewById(R.id.vcet_confirm_payment_password);
        this.codeEditText.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence charSequence) {
                // confirmPassword is captured again only when isFastDoubleClick does not throttle
                // this completion; onVerCodeChanged has already stored the six digits shown.
                if (!AppUtils.isFastDoubleClick()) {
                    ConfirmPayMentPsdActivity confirmPayMentPsdActivity = ConfirmPayMentPsdActivity.this;
                    confirmPayMentPsdActivity.confirmPassword = confirmPayMentPsdActivity.codeEditText.getText().toString();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) ConfirmPayMentPsdActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(ConfirmPayMentPsdActivity.this.codeEditText.getWindowToken(), 0);
                }
            }

            @Override
            public void onVerCodeChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The listener is re-evaluated on every edit. Typing the sixth digit enables the
                // button; deleting one, going from six digits to five, restores the disabled
                // background and removes the listener.
                if (charSequence.length() == 6) {
                    ConfirmPayMentPsdActivity.this.confirmPassword = charSequence.toString();
                    ConfirmPayMentPsdActivity.this.confirmButton.setBackgroundResource(R.mipmap.login_btn);
                    ConfirmPayMentPsdActivity.this.confirmButton.setOnClickListener(ConfirmPayMentPsdActivity.this);
                } else {
                    ConfirmPayMentPsdActivity.this.confirmButton.setBackgroundResource(R.drawable.btn_login_shape);
                    ConfirmPayMentPsdActivity.this.confirmButton.setOnClickListener(null);
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The activity is passed as the SetCodeListener, so set and modify results come back
        // through setCodeSuccess/setCodeFail and modifyCodeSuccess/modifyCodeFail.
        this.presenter = new ModifyPasswordPresenter(this.mContext,this);
        addPresenter(this.presenter);
    }

    @Override
    public void modifyCodeFail() {
        ToastHelper.show("重置失败");
    }

    @Override
    public void modifyCodeSuccess() {
        this.resultPopup.show();
        // The delay keeps the popup visible for 1.5 s before the handler dismisses it and
        // navigates.
        this.handler.sendEmptyMessageDelayed(1, 1500L);
    }

    @Override
    public void onClick(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        int id = view.getId();

        if (id == R.id.btn_confirm_change) {
           // confirmPassword holds the latest six-digit value stored by the input listener; it
           // must equal the first entry exactly.
           if (!this.originPassword.equals(this.confirmPassword)) {
                Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                return;
            }
            // If psdType matches neither value, nothing is sent.
            if ("pay_psd_set".equals(this.psdType)) {
                this.presenter.setPassword(this.confirmPassword);
            } else if ("pay_psd_reset".equals(this.psdType)) {
                this.presenter.modifyPassword(this.confirmPassword);
            }
        } else if (id == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_confirm_payment_psd);
        initView();
        // Must run after initView, because it writes text into titleView and confirmButton, which
        // initView looks up.
        initData();
    }

    @Override
    public void setCodeFail() {
        ToastHelper.show("设置失败");
    }

    @Override
    public void setCodeSuccess() {
        this.resultPopup.show();
        this.handler.sendEmptyMessageDelayed(0, 1500L);
    }
}
