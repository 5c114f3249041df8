/*
 * Shows one AlertDialog on whatever activity is on top. A forced update keeps the dialog up for
 * good, while an optional one reports every way of turning it down to the cancel listener.
 */
package com.sytetec.llp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * New-version dialog on the screen in front: version name and what is new; "update" opens the
 * download address; a forced update has no cancel and can't be dismissed.
 */
public class UpdateDialog {
    private UpdateDialogClickListener cancelListener;

    public interface UpdateDialogClickListener {
        void cancel();
    }

    public void setOnCancelClickListener(UpdateDialogClickListener listener) {
        this.cancelListener = listener;
    }

    public void showUpdate(String url, String versionName, String content, boolean isForce) {
        Activity activity = ActivityUtils.getTopActivity();
        // No dialog appears when there is no top activity or it is closing.
        if (activity == null || activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + versionName)
                .setMessage(content)
                .setCancelable(!isForce)
                .setPositiveButton("立即更新", (d, w) -> {
                    // An empty address does nothing, but in the optional dialog the tap still
                    // closes it.
                    if (!url.isEmpty()) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                });
        if (!isForce) {
            builder.setNegativeButton("以后再说", (d, w) -> {
                if (cancelListener != null) cancelListener.cancel();
            });
            // Back or a tap outside cancels; the "later" button only dismisses, so the listener
            // hears once per refusal.
            builder.setOnCancelListener(d -> {
                if (cancelListener != null) cancelListener.cancel();
            });
        }
        AlertDialog dialog = builder.show();
        if (isForce) {
            // Replacing the button's listener after show drops the dialog's own dismiss, so a
            // forced dialog stays open after the tap.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (!url.isEmpty()) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            });
        }
    }
}
