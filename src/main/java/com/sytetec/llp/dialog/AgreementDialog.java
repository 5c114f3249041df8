/*
 * The constructor inflates dialog_agreement and wires the agree and cancel views, so callers only
 * need to set listeners and call show. Each button dismisses the dialog before reporting the
 * choice.
 */
package com.sytetec.llp.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sytetec.llp.R;

/**
 * The user and privacy agreement, asked before the app starts and on the log-in screens: the user
 * agrees or refuses; either button closes the dialog and tells its listener. It can't be dismissed
 * any other way.
 */
public class AgreementDialog extends Dialog {

    public interface OnSureClickListener {
        void onSureClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    private OnSureClickListener onSureClickListener;
    private OnCancelClickListener onCancelClickListener;

    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agreement);
        // Cancelable and touch-outside are both off, so back presses and outside taps do nothing.
        // The two buttons are therefore the only way to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_agreement_agree).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // screen or dialog never has this one left on top.
            dismiss();
            if (onSureClickListener != null) {
                onSureClickListener.onSureClick();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick();
            }
        });
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        onSureClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        onCancelClickListener = listener;
    }

    /**
     * showDialog, hideDialog and dismissDialog are plain aliases of show and dismiss. Hiding keeps
     * no state apart from dismissing.
     */
    public void showDialog() {
        show();
    }

    public void hideDialog() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }
}
