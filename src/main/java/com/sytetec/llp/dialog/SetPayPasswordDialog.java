/*
 * Builds one AlertDialog in the constructor and reuses it for every show. show, isShowing and
 * dismiss forward to that dialog.
 */
package com.sytetec.llp.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user no pay password is set yet (bank card and pay screens): cancel closes it, "去设置" calls the
 * listener, which opens the pay-password setup.
 */
public class SetPayPasswordDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final AlertDialog dialog;
    private OnConfirmListener onConfirmListener;

    public SetPayPasswordDialog(Context context) {
        dialog = new AlertDialog.Builder(context).setTitle("提示").setMessage("您还未设置支付密码，请先设置支付密码")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (d, which) -> {
                    if (onConfirmListener != null) onConfirmListener.onConfirm();
                }).create();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
