/*
 * Adapts the parent widget's three-action OnPayClickListener to the two-action PayPassListener, so
 * the old screens handle only the finished password and the close.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old screens' name for wigdet.AddBankCardPayPassView, with their listener: the typed password and the
 * close button (their listener has no forgotten-password action, so the link is hidden).
 */
public class AddBankCardPayPassView extends com.sytetec.llp.wigdet.AddBankCardPayPassView {

    public interface PayPassListener {
        void onPasswordInput(String pwd);

        void onClose();
    }

    public AddBankCardPayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden right after super, so the link never shows; a tap on it could not reach
        // PayPassListener anyway, since onPayForget below is empty.
        findViewById(com.sytetec.llp.R.id.pay_pass_forget).setVisibility(GONE);
    }

    public void setPayClickListener(PayPassListener listener) {
        // Each call replaces the parent's listener with a new wrapper that forwards to the given
        // listener when a callback fires.
        setPayClickListener(new OnPayClickListener() {
            @Override
            public void onPassFinish(String passWord) {
                listener.onPasswordInput(passWord);
            }

            @Override
            public void onPayClose() {
                listener.onClose();
            }

            @Override
            public void onPayForget() {
            }
        });
    }
}
