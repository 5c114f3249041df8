/*
 * Wraps an AlertDialog that shows a square animated spinner with an optional caption. Show builds
 * a fresh dialog unless one is already visible, then applies any text stored earlier by setText.
 * Every show variant routes through Show, while dismiss and isShow read the most recently built
 * dialog. setCancelable uses mDia, so it needs a prior Show.
 */
package com.sytetec.llp.wigdet;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetec.llp.R;

public class LoadingDialog {
    AnimationDrawable animationDrawable;
    Context mContext;
    AlertDialog mDia;

    TextView mText;
    ImageView mImage;
    String text;

    public LoadingDialog(Context context) {
        this.mContext = context;
    }

    public void Show() {
        // Calls made while the dialog is visible are ignored, which prevents stacked spinners. A
        // dismissed dialog is rebuilt from scratch.
        if (mDia != null && mDia.isShowing()) return;
        mDia = new AlertDialog.Builder(mContext).create();
        //填充对话框的布局
        View view = LayoutInflater.from(mContext).inflate(2131493027, null);

        //将布局设置给Dialog
        mDia.show();
        mDia.setContentView(view);
        mDia.setCancelable(true);
        mDia.setCanceledOnTouchOutside(false);

        Window window = mDia.getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        metrics = mContext.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // The side is 220/720 of the screen width, multiplied before dividing to keep integer
        // precision. For example, 1080px gives 1080 * 220 / 720 = 330px, used for both width and
        // height.
        width = width * 220 / 720;
        //设置新的宽高
        window.setBackgroundDrawableResource(2131100074);
        window.setLayout(width, width);

        mText = view.findViewById(R.id.text_load);
        mImage = view.findViewById(R.id.image_load);
        // With no stored text, the layout's own caption stays.
        if (text != null) mText.setText(text);
        initViewImg();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void show() {
        Show();
    }

    public void showLoading() {
        Show();
    }

    /**
     * Shows the dialog with text under the spinner; an empty text keeps the layout's own.
     */
    public void show(String text) {
        Show();
        // If Show returned early because the dialog was already visible, mText still points at
        // that dialog, so the caption changes in place.
        if (text != null && !text.isEmpty()) mText.setText(text);
    }

    public void showLoadingText(String text) {
        show(text);
    }

    /**
     * This acts on mDia, so it must follow a Show.
     */
    public void setCancelable(boolean value) {
        mDia.setCanceledOnTouchOutside(false);
        mDia.setCancelable(false);
    }

    public void dismiss() {
        // mDia is kept after dismiss, so isShow then returns false and the next Show builds a new
        // dialog.
        if (mDia != null) mDia.dismiss();
    }

    public void dismissLoading() {
        dismiss();
    }

    public boolean isShowing() {
        return isShow();
    }

    public boolean isShow(){
        if(mDia != null){
            return mDia.isShowing();
        }
        return false;
    }

    public void initViewImg() {
        // The drawable set here must be an animation list for the cast below to succeed.
        mImage.setImageResource(2131230808);
        animationDrawable = (AnimationDrawable) mImage.getDrawable();
        animationDrawable.start();
    }
}
