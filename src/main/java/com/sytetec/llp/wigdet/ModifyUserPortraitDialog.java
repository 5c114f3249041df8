/*
 * Bottom sheet offering camera, photo or cancel. The choice is reported through ValueListener as a
 * number: 19 for camera, 20 for photo. Cancel only closes the sheet. The listener should be set
 * before the user taps, since camera and photo do nothing without one.
 */
package com.sytetec.llp.wigdet;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sytetec.llp.R;

import app.callback.ValueListener;

public class ModifyUserPortraitDialog {

    private Context mContext;
    private AlertDialog mDia;
    private TextView mCamera;
    private TextView mCancel;
    private TextView mPhoto;
    private ValueListener itemSelectInteface;

    public ModifyUserPortraitDialog(Context context) {
        this.mContext = context;
    }


    public void ShowDialog() {
        mDia = new AlertDialog.Builder(mContext).create();

        View view = LayoutInflater.from(mContext).inflate(2131493028, null);
        // The dialog is shown before setContentView so the custom layout replaces the one
        // AlertDialog installs on first show.
        mDia.show();
        mDia.setContentView(view);
        mDia.setCancelable(true);
        mDia.setCanceledOnTouchOutside(true);


        Window window = mDia.getWindow();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(2131100074);
        // The sheet sits at the bottom of the screen, full width and as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);

        mCamera = view.findViewById(R.id.text_camera);
        mPhoto = view.findViewById(R.id.text_photo);
        mCancel = view.findViewById(R.id.text_cancel);


        // Each view gets its own MyClick, and all of them dispatch on the tapped view's id.
        mCamera.setOnClickListener(new MyClick());
        mPhoto.setOnClickListener(new MyClick());
        mCancel.setOnClickListener(new MyClick());

    }


    private void CameraButton() {
        // The dismiss is inside the check, so with no listener a camera tap leaves the dialog
        // open.
        if (itemSelectInteface != null) {
            itemSelectInteface.onValue(19);
            mDia.dismiss();
        }
    }

    private void PhotoButton() {
        // The same rule applies as for the camera option: no listener means no callback and no
        // dismiss.
        if (itemSelectInteface != null) {
            itemSelectInteface.onValue(20);
            mDia.dismiss();
        }
    }


    public void setItemSelectInteface(ValueListener itemSelectInteface) {
        this.itemSelectInteface = itemSelectInteface;
    }

    class MyClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ids other than these three fall through with no action.
            switch (v.getId()) {
                case R.id.text_camera:
                    CameraButton();
                    break;
                case R.id.text_photo:
                    PhotoButton();
                    break;
                case R.id.text_cancel:
                    mDia.dismiss();
                    break;
            }
        }
    }
}
