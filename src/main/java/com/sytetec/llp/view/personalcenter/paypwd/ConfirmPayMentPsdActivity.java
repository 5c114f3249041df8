/*
 * Second step of entering a six-digit payment password. It takes the first entry from the "strpsd"
 * intent extra, collects a second entry, and only when the two match asks PayPsdPresenter to set
 * or reset the password, depending on the "psd_type" extra. The presenter answers through the
 * PayPsdView callbacks. On success the popup built in initData is shown, and a handler message
 * posted WAIT_TIME ms later dismisses it and opens the screen chosen by "psd_from_where". onCreate
 * has to call initViews before initData, because initData writes to the title view and confirm
 * button that initViews looks up.
 */
package com.sytetec.llp.view.personalcenter.paypwd;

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

import b.e.a.i_2;

import com.sytetec.llp.R;
import com.sytetec.llp.presenter.PayPsdPresenter;
import com.sytetec.llp.utils.ClickUtils;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.wigdet.vcedittext.VerificationAction;
import com.sytetec.llp.wigdet.vcedittext.VerificationCodeEditText;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.contract.PayPsdView;
import com.sytetec.llp.wigdet.SetResultCenterPopupView;
import com.sytetec.llp.login.activity.BindBankCardActivity;
import com.sytetec.llp.login.activity.PersonSettingActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class ConfirmPayMentPsdActivity extends BaseActivity implements View.OnClickListener, PayPsdView {
    private Button confirmButton;
    private String originPsd,inputPsd;
    private VerificationCodeEditText codeEditText;
    /**
     * Delay in milliseconds between showing the success popup and leaving the screen, so 1500
     * keeps the popup visible for one and a half seconds.
     */
    public static final int WAIT_TIME = 1500;
    /**
     * Message codes for the delayed navigation; the handler treats SET_CODE and MODIFY_CODE the
     * same way.
     */
    public static final int SET_CODE = 0;
    public static final int MODIFY_CODE = 1;
    private String psdType;
    private String psdFromWhere;
    private TextView titleView;
    private BasePopupView popupView;
    private PayPsdPresenter presenter;
    /**
     * Receives the delayed success message; a "psd_from_where" value other than the three compared
     * below only dismisses the popup and stays here.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SET_CODE:
                case MODIFY_CODE:
                    // popupView is assigned in initData only for the "pay_psd_set" and
                    // "pay_psd_reset" types.
                    popupView.dismiss();
                    if ("psd_from_setting".equals(psdFromWhere)) {
                        IntentUtils.startActivity(ConfirmPayMentPsdActivity.this,PersonSettingActivity.class);
                    }else if ("psd_from_pay".equals(psdFromWhere)) {
                        IntentUtils.startActivity(ConfirmPayMentPsdActivity.this,SelectPayWayActivity.class);
                    }else if ("psd_from_bank_card".equals(psdFromWhere)) {
                        IntentUtils.startActivity(ConfirmPayMentPsdActivity.this,BindBankCardActivity.class);
                    }
                    break;
            }
        }
    };

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new PayPsdPresenter(mContext,this);
        addPresenter(presenter);
    }

    private void initViews() {
        confirmButton = (Button) findViewById(R.id.confirm_btn);
        titleView = (TextView) findViewById(R.id.public_title_tv);
        ImageView backImg = findViewById(R.id.public_back_iv);
        backImg.setOnClickListener(this);
        // The confirm button starts with no listener, so taps do nothing until onVerCodeChanged
        // sees six characters.
        confirmButton.setOnClickListener(null);
        codeEditText = findViewById(R.id.confirm_edit);
        codeEditText.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence s) {
                // inputPsd is refreshed only when ClickUtils2.shouldSkipInput() returns false;
                // otherwise it keeps whatever value it held before.
                if (!ClickUtils2.shouldSkipInput()) {
                    inputPsd = codeEditText.getText().toString();
                }
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏输入法
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(codeEditText.getWindowToken(),0);
                }
            }

            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
                // Enabling depends on the length being exactly 6, so deleting one digit (6 to 5)
                // swaps the background back and detaches the listener again.
                if (s.length() == 6) {
                    confirmButton.setBackgroundResource(R.drawable.edit_btn_ok_sharp_shape);
                    confirmButton.setOnClickListener(ConfirmPayMentPsdActivity.this);
                }else {
                    confirmButton.setBackgroundResource(R.drawable.edit_btn_no_sharp_shape);
                    confirmButton.setOnClickListener(null);
                }
            }
        });

    }

    private void initData() {
        // First entry from the previous step, compared in onClick against the second entry.
        originPsd = getIntent().getStringExtra("strpsd");
        psdType = getIntent().getStringExtra("psd_type");
        psdFromWhere = getIntent().getStringExtra("psd_from_where");
        if ("pay_psd_set".equals(psdType)) {
            titleView.setText("\u652f\u4ed8\u5bc6\u7801\u8bbe\u7f6e");
            SetResultCenterPopupView view = new SetResultCenterPopupView(ConfirmPayMentPsdActivity.this,"\u8bbe\u7f6e\u6210\u529f");
            // The builder attaches the custom popup, and the view is kept in popupView so the
            // success callbacks can show it later.
            new XPopup.Builder(this).asCustom(view);
            popupView = view;
        }else if ("pay_psd_reset".equals(psdType)) {
            titleView.setText("\u91cd\u7f6e\u652f\u4ed8\u5bc6\u7801");
            // Only the reset flow relabels the button; the set flow keeps the label from the
            // layout.
            confirmButton.setText("\u786e\u5b9a\u91cd\u7f6e");
            SetResultCenterPopupView view = new SetResultCenterPopupView(ConfirmPayMentPsdActivity.this,"\u91cd\u7f6e\u6210\u529f");
            new XPopup.Builder(this).asCustom(view);
            popupView = view;
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id that ClickUtils.isFastClick reports as too fast are
        // ignored.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.confirm_btn:
                // On a mismatch a toast is shown and the user stays here to re-enter; nothing is
                // sent to the presenter.
                if (!originPsd.equals(inputPsd)) {
                    Toast.makeText(this,"\u4e24\u6b21\u8f93\u5165\u5bc6\u7801\u4e0d\u4e00\u81f4",Toast.LENGTH_SHORT).show();
                }else {
                    // A psdType matching neither value sends no request even when both entries
                    // agree.
                    if ("pay_psd_set".equals(psdType)) {
                        presenter.setPayPwd(inputPsd);
                    }else if ("pay_psd_reset".equals(psdType)) {
                        presenter.resetPayPwd(inputPsd);
                    }
                }
                break;
            case R.id.public_back_iv:
                finish();
                break;
            default:break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirm);
        initViews();
        initData();
    }

    @Override
    public void setCodeSuccess() {
        // The popup is shown first, and the delayed message later dismisses it and navigates.
        popupView.show();
        handler.sendEmptyMessageDelayed(SET_CODE,WAIT_TIME);
    }

    @Override
    public void setCodeFail() {
        // The failure callbacks leave the popup and handler untouched, so the user remains on this
        // screen.
        i_2.e("\u8bbe\u7f6e\u5931\u8d25");
    }

    @Override
    public void modifyCodeSuccess() {
        popupView.show();
        handler.sendEmptyMessageDelayed(MODIFY_CODE,WAIT_TIME);
    }

    @Override
    public void modifyCodeFail() {
        i_2.e("\u91cd\u7f6e\u5931\u8d25");
    }
}
