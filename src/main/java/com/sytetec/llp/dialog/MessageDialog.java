/*
 * Passes a null first label and a fixed second label to llpDialog's ShowDialog. Only button 2
 * acts, and it dismisses.
 */
package com.sytetec.llp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.sytetec.llp.wigdet.llpDialog;

/**
 * One message with a single button that closes it (bank card screens' tips), shown by llpDialog.
 */
public class MessageDialog extends llpDialog {

    private final String message;

    public MessageDialog(Context context, String message) {
        super(context);
        this.message = message;
        setOnButtonClickListener(new OnButtonClickListener() {
            // Button 1 gets a null label in show, and its handler does nothing.
            @Override
            public void onButton1Click(View view) {
            }

            @Override
            public void onButton2Click(View view) {
                dismiss();
            }
        });
    }

    public void show() {
        // The title is fixed. The constructor's message is passed as it is and may be null.
        ShowDialog(null, "知道了", "提示", message, "#999999", "#ff6701", Gravity.CENTER, Gravity.CENTER);
    }
}
