/*
 * Thin subclass of ModifyUserPortraitDialog. setOnItemSelectListener hands the ValueListener
 * straight to setItemSelectInteface and showDialog calls ShowDialog, so the picker codes come from
 * the parent unchanged.
 */
package com.sytetec.llp.dialog;

import android.content.Context;

import com.sytetec.llp.wigdet.ModifyUserPortraitDialog;

import app.callback.ValueListener;

/**
 * The claim photo screen's name of wigdet.ModifyUserPortraitDialog (the camera / album sheet: 19 camera, 20 album),
 * with the member names that screen calls.
 */
public class ImagePickerDialog extends ModifyUserPortraitDialog {
    public ImagePickerDialog(Context context) {
        super(context);
    }

    public void setOnItemSelectListener(ValueListener listener) {
        setItemSelectInteface(listener);
    }

    public void showDialog() {
        ShowDialog();
    }
}
