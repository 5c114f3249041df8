/*
 * Shows the monthly payment confirmation layout. Its only wired control is the back button, which
 * finishes the activity.
 */
package com.sytetec.llp.view.carrental;

import android.os.Bundle;
import android.view.View;

import com.sytetec.llp.databinding.PayConfirmBinding;
import com.sytetec.llp.view.BaseActivity;

/**
 * 包月确认支付
 */
public class PayConfirmActivity extends BaseActivity<PayConfirmBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492992, false);

        bindListeners();
    }

    private void bindListeners() {
        // 返回按钮
        bindingView.ivBack.setOnClickListener(this::onBackClicked);

    }

    private void onBackClicked(View v) {
        finish();
    }
}
