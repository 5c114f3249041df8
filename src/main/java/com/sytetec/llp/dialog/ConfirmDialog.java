/*
 * Extends llpDialog and sets its button handler once in the constructor. show picks one of two
 * fixed layouts depending on whether a message was passed in.
 */
package com.sytetec.llp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.sytetec.llp.wigdet.llpDialog;

/**
 * One question with a confirm button (bank card screens), shown by llpDialog: the message given,
 * or without one the wrong-pay-password tip (retry / forgot password). Confirm calls the listener.
 */
public class ConfirmDialog extends llpDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final String message;
    private OnConfirmListener onConfirmListener;

    public ConfirmDialog(Context context) {
        this(context, null);
    }

    public ConfirmDialog(Context context, String message) {
        super(context);
        this.message = message;
        setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onButton1Click(View view) {
                // Button 1 only dismisses, and no listener hears about it.
                dismiss();
            }

            @Override
            public void onButton2Click(View view) {
                // This handler calls the listener but does not dismiss. Closing the dialog after a
                // confirm is left to the listener or to llpDialog.
                if (onConfirmListener != null) onConfirmListener.onConfirm();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    public void show() {
        // A null message selects the wrong-password layout. The one-argument constructor passes
        // null, so it always shows that tip.
        if (message == null) {
            ShowDialog("重试", "忘记密码", "密码输入错误!", null, "#3850EE", "#5C72A1", Gravity.CENTER, Gravity.CENTER);
        } else {
            ShowDialog("取消", "确定", "提示", message, "#999999", "#ff6701", Gravity.CENTER, Gravity.CENTER);
        }
    }
}
