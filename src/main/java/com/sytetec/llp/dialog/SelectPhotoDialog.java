/*
 * Adapts an ItemSelectInteface to UpLoadHeadDialog's own listener type through a method reference,
 * so the parent's item codes reach select unchanged. showDialog forwards to ShowDialog.
 */
package com.sytetec.llp.dialog;

import android.content.Context;

import com.sytetec.llp.model.ItemSelectInteface;
import com.sytetec.llp.wigdet.UpLoadHeadDialog;

/**
 * The head photo screen's name of wigdet.UpLoadHeadDialog (the camera / gallery sheet: 21 camera, 22 gallery),
 * with the member names that screen calls.
 */
public class SelectPhotoDialog extends UpLoadHeadDialog {
    public SelectPhotoDialog(Context context) {
        super(context);
    }

    public void setOnItemSelect(ItemSelectInteface listener) {
        setItemSelectInteface(listener::select);
    }

    public void showDialog() {
        ShowDialog();
    }
}
