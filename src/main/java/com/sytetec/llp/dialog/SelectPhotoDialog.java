package com.sytetec.llp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.sytetec.llp.R;
import com.sytetec.llp.model.ItemSelectInteface;

/** Bottom sheet to take a photo (reports 21) or pick one from the gallery (reports 22); cancel only closes. */
public class SelectPhotoDialog {
    private final Dialog dialog;
    private ItemSelectInteface listener;

    public SelectPhotoDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_select_photo);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_select_photo_camera).setOnClickListener(v -> choose(21));
        dialog.findViewById(R.id.tv_select_photo_gallery).setOnClickListener(v -> choose(22));
        dialog.findViewById(R.id.tv_select_photo_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    private void choose(int value) {
        dialog.dismiss();
        if (listener != null) listener.select(value);
    }

    public void setOnItemSelect(ItemSelectInteface listener) {
        this.listener = listener;
    }

    public void showDialog() {
        dialog.show();
    }
}
