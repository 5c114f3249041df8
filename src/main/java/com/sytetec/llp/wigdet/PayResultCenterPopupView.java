/*
 * Shows a centered payment-result popup whose two buttons behave the same way: each one closes the
 * popup and then calls the optional result listener. The listener gets no argument, so it cannot
 * tell which button was tapped.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 支付结果弹窗
 **/
public class PayResultCenterPopupView extends CenterPopupView implements View.OnClickListener {


    public PayResultCenterPopupView(@NonNull Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pay_result_center_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvPay).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so the popup starts closing even when no listener is set.
        dismiss();
        if (null != mPayResultListener) {

            mPayResultListener.onPayResult();
        }

    }

    private OnPayResultListener mPayResultListener;

    public interface OnPayResultListener {
        void onPayResult();
    }

    public void setOnPayResultListener(OnPayResultListener listener) {
        mPayResultListener = listener;
    }
}
