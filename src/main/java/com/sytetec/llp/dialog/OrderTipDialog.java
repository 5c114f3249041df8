/*
 * Wraps a lazily built Dialog: the first show creates it from dialog_order_tip and later calls
 * reuse it. getPlanTextView lets the caller fill in the plan text.
 */
package com.sytetec.llp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sytetec.llp.R;

/**
 * The tip shown when a car has been ordered on the vehicle detail screen, with the chosen plan's text. The
 * dialog is built on its first show (the screen creates this object before it is attached), so the plan text
 * view is null until then.
 */
public class OrderTipDialog {
    private final Context context;
    private Dialog dialog;
    private TextView planText;

    public OrderTipDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns null until the first show, so a caller must call show before setting text on this
     * view.
     */
    public TextView getPlanTextView() {
        return planText;
    }

    public void show() {
        // The same Dialog and views are kept across shows, so text set after the first show stays
        // for later ones.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_order_tip);
            planText = dialog.findViewById(R.id.tv_order_tip_plan);
            dialog.findViewById(R.id.tv_order_tip_ok).setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }
}
