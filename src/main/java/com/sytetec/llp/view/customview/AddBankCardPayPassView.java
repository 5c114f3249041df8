package com.sytetec.llp.view.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old screens' name for wigdet.AddBankCardPayPassView, with their listener: the typed password and the
 * close button (the forgotten-password link has no action there).
 */
public class AddBankCardPayPassView extends com.sytetec.llp.wigdet.AddBankCardPayPassView {

    public interface PayPassListener {
        void onPasswordInput(String pwd);

        void onClose();
    }

    public AddBankCardPayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPayClickListener(PayPassListener listener) {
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
