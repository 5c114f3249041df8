/*
 * Shows a wrap-content dialog whose image plays a frame animation as soon as the dialog opens.
 * ShowDialog builds a new dialog on each call. dismiss and show act on the last one built and do
 * nothing before the first ShowDialog.
 */
package com.sytetec.llp.wigdet;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetec.llp.R;

public class LoadingCarDialog {
    AnimationDrawable animationDrawable;
    Context mContext;
    AlertDialog mDia;

    TextView mPhoneCall;
    ImageView img;
    TextView mPhoneCancel;

    public LoadingCarDialog(Context context) {
        this.mContext = context;
    }



    public void ShowDialog(String phone) {
        mDia = new AlertDialog.Builder(mContext).create();
        //填充对话框的布局
        View view = LayoutInflater.from(mContext).inflate(2131493029, null);
        img = view.findViewById(R.id.img);
        //将布局设置给Dialog
        mDia.show();

        mDia.setContentView(view);
        mDia.setCancelable(true);
        // Both the back key and a touch outside close this dialog.
        mDia.setCanceledOnTouchOutside(true);
        //以下是dialog自定义属性
        mDia.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = mDia.getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        metrics = mContext.getResources().getDisplayMetrics();
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(2131100074);
        window.setLayout(width, height);
        // The layout's image must carry an AnimationDrawable, or this cast throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable)img.getDrawable();
        animationDrawable.start();
    }

    public void dismiss(){
        // Guarded, so calling it before ShowDialog or twice in a row is harmless.
        if(mDia!=null && mDia.isShowing()){
            mDia.dismiss();
        }

    }
    public void show(){
        // This reopens the dialog already built rather than inflating a new one.
        if(mDia!=null && !mDia.isShowing()){
            mDia.show();
        }
    }
}
