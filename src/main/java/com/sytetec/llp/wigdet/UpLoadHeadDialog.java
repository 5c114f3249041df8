/*
 * Shows a full-width dialog pinned to the bottom with two choices and a cancel, and reports a
 * choice as a code through a ValueListener: 21 for the btn_delete view, 22 for btn_modify.
 * ShowDialog must run before any tap, and each call builds a new AlertDialog that replaces mDia.
 * The listener is read at tap time, so it can be set before or after showing; without one, both
 * choice buttons leave the dialog open.
 */
package com.sytetec.llp.wigdet;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.callback.ValueListener;

import com.sytetec.llp.R;

public class UpLoadHeadDialog {
    private Context mContext;
    private AlertDialog mDia;
    private TextView mCamera, mPhoto;
    private TextView mCancel;

    public UpLoadHeadDialog(Context Context) {
        mContext = Context;
    }

    /**
     * One stateless handler switches on the tapped view's id, so giving each button its own
     * instance behaves the same as sharing one.
     */
    class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_delete:
                    CameraButton();
                    break;
                case R.id.btn_cancel:
                    mDia.dismiss();
                    break;
                case R.id.btn_modify:
                    PhotoButton();
                    break;
            }
        }
    }

    /**
     * Dismisses only when a listener exists; without one the tap is ignored and the dialog stays
     * up.
     */
    private void CameraButton() {
        if (itemSelectInteface != null) {
            itemSelectInteface.onValue(21);
            mDia.dismiss();
        }
    }

    private void PhotoButton() {
        if (itemSelectInteface != null) {
            itemSelectInteface.onValue(22);
            mDia.dismiss();
        }
    }

    public void ShowDialog() {
        mDia = new AlertDialog.Builder(mContext).create();
        View UPDate = LayoutInflater.from(mContext).inflate(R.layout.dialog_upload, null);
        // Shown before setContentView, so the inflated view replaces the layout AlertDialog
        // installs on showing.
        mDia.show();
        mDia.setContentView(UPDate);
        mDia.setCancelable(true);
        mDia.setCanceledOnTouchOutside(true);
        Window mWindow = mDia.getWindow();
        mWindow.setBackgroundDrawableResource(R.color.background);
        // The window spans the screen width, sits at the bottom and is only as tall as the
        // inflated content.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        mCamera = (TextView) UPDate.findViewById(R.id.btn_delete);
        mPhoto = (TextView) UPDate.findViewById(R.id.btn_modify);
        mCancel = (TextView) UPDate.findViewById(R.id.btn_cancel);
        mCamera.setOnClickListener(new MyClick());
        mPhoto.setOnClickListener(new MyClick());
        mCancel.setOnClickListener(new MyClick());
    }

    private ValueListener itemSelectInteface;

    public void setItemSelectInteface(ValueListener itemSelectInteface) {
        this.itemSelectInteface = itemSelectInteface;
    }
}
