/*
 * Adds alias methods over LoadingDialog. showDialog calls Show, hideLoading and dismissDialog both
 * dismiss, and isShowingLoading and isLoadingShowing both return isShow, so each pair behaves the
 * same.
 */
package com.sytetec.llp.dialog;

import android.content.Context;

import com.sytetec.llp.wigdet.LoadingDialog;

/** The loading dialog under the names the old screens call it by: com.sytetec.llp.wigdet.LoadingDialog. */
public class LoadingDialog2 extends LoadingDialog {

    public LoadingDialog2(Context context) {
        super(context);
    }

    public void showDialog() {
        Show();
    }

    public void hideLoading() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public boolean isShowingLoading() {
        return isShow();
    }

    public boolean isLoadingShowing() {
        return isShow();
    }
}
