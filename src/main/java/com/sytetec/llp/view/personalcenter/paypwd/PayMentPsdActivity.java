/*
 * First step of choosing a six-digit payment password. It collects one entry and forwards it,
 * together with the "psd_type" and "psd_from_where" extras it received, to the
 * ConfirmPayMentPsdActivity imported from the login activity package. The title depends on
 * "psd_type". onCreate must call initViews before initData, because initData writes to titleView.
 */
package com.sytetec.llp.view.personalcenter.paypwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import b.e.a.i_2;

import com.sytetec.llp.R;
import com.sytetec.llp.utils.ClickUtils2;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.wigdet.vcedittext.VerificationAction;
import com.sytetec.llp.wigdet.vcedittext.VerificationCodeEditText;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.login.activity.ConfirmPayMentPsdActivity;

public class PayMentPsdActivity extends BaseActivity implements View.OnClickListener{
    private Button confirmButton;
    private VerificationCodeEditText codeEditText;
    /**
     * inputPsd is written only by onInputCompleted; psdType and psdFromWhere are copied from the
     * launching intent and passed on unchanged.
     */
    private String inputPsd,psdType,psdFromWhere;
    private TextView titleView;
    private void initData() {
        psdType = getIntent().getStringExtra("psd_type");
        psdFromWhere = getIntent().getStringExtra("psd_from_where");
        if ("pay_psd_set".equals(psdType)) {
            titleView.setText("\u652f\u4ed8\u5bc6\u7801\u8bbe\u7f6e");
        }else if ("pay_psd_reset".equals(psdType)) {
            titleView.setText("\u91cd\u7f6e\u652f\u4ed8\u5bc6\u7801");
        }
    }

    private void initViews() {
        confirmButton = (Button) findViewById(R.id.next_step);
        titleView = (TextView) findViewById(R.id.public_title_tv);
        ImageView backImg = findViewById(R.id.public_back_iv);
        // The next-step button has no listener until onVerCodeChanged sees six characters.
        confirmButton.setOnClickListener(null);
        backImg.setOnClickListener(this);
        codeEditText = findViewById(R.id.confirm_edit);
        codeEditText.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence s) {
                // inputPsd changes only when ClickUtils2.shouldSkipInput() returns false;
                // otherwise the previous value stays.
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
                // Exactly six characters attaches this activity as the listener; any other length
                // detaches it and restores the inactive background.
                if (s.length() == 6) {
                    confirmButton.setBackgroundResource(R.drawable.edit_btn_ok_sharp_shape);
                    confirmButton.setOnClickListener(PayMentPsdActivity.this);
                }else {
                    confirmButton.setBackgroundResource(R.drawable.edit_btn_no_sharp_shape);
                    confirmButton.setOnClickListener(null);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_step:
                // TextUtils.isEmpty is true for null as well as "", which covers the case where
                // onInputCompleted never stored a value.
                if (TextUtils.isEmpty(inputPsd)) {
                    i_2.e("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                int length = inputPsd == null ? 0 : inputPsd.length();
                // Rejects a stored value of the wrong size, for example a five-character entry
                // kept from earlier input.
                if (length != 6) {
                    i_2.e("\u5bc6\u7801\u4e0d\u8db36\u4f4d\u6570\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
                    return;
                }
                Intent intent = new Intent();
                // The entry goes under "strpsd", and both routing extras are forwarded as received
                // so the next screen can pick the request type and the return screen.
                intent.putExtra("strpsd",inputPsd);
                intent.putExtra("psd_type",psdType);
                intent.putExtra("psd_from_where",psdFromWhere);
                IntentUtils.startActivity(this,ConfirmPayMentPsdActivity.class,intent);
                break;
            case R.id.public_back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_psd);
        initViews();
        initData();
    }
}
