/*
 * The layout is set in onCreate, and both buttons share one click handler. It dismisses first and
 * only then, for confirm, calls the listener, so a missing listener makes confirm behave like
 * cancel.
 */
package com.sytetec.llp.wigdet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.sytetec.llp.R;

/**
 * The tip shown when no bank card is bound. Confirm tells the listener (which opens the add-card screen) and closes;
 * cancel only closes.
 */
public class AddBindCardTipDialog extends Dialog {
    private OnConfirmListener onConfirmListener;

    public AddBindCardTipDialog(Context context) {
        super(context, R.style.SelectDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_bind_card_tip);
        if (getWindow() != null) getWindow().setGravity(Gravity.CENTER);
        // Touching outside does not close it; only the two buttons or the back key do.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        // Dismissed before the listener runs, so the tip is gone even if the listener opens
        // another screen.
        dismiss();
        if (v.getId() == R.id.tv_confirm && onConfirmListener != null) onConfirmListener.onConfirm();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
