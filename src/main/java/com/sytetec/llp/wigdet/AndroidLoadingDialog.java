/*
 * Shows a blocking loading dialog as a DialogFragment. Callers set the hint text and the
 * outside-touch behaviour through the chained setters before showing it, and onCreateView applies
 * both when the view is built. The dialog also listens to its own keys, so the back key never
 * closes it.
 */
package com.sytetec.llp.wigdet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sytetec.llp.R;

/**
 * DialogFragment实现方式
 */
public class AndroidLoadingDialog extends DialogFragment implements DialogInterface.OnKeyListener {


    /**
     * 是否支持外部点击消失
     */
    private boolean onTouchOutside = false;
    /**
     * Default hint, kept when setHintMsg is never called or is given an empty string.
     */
    private String hintMsg = "加载中...";


    /**
     * 初始化Dialog界面
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window settings and the hint are applied only here, so setter calls made after the view
        // is built do not change a dialog that is already on screen.
        Dialog dialog = getDialog();
        //设置Dialog背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //外部是否可以点击消失Dialog
        dialog.setCanceledOnTouchOutside(onTouchOutside);

        View view = inflater.inflate(R.layout.widget_dialog_loading_ztl, container);
        TextView loadingHint = view.findViewById(R.id.text_loading_hint);
        loadingHint.setText(hintMsg);
        //监听返回键，按返回键不消失
        dialog.setOnKeyListener(this);


        return view;
    }

    /**
     * 设置提示信息，为空时保留原提示
     */
    public AndroidLoadingDialog setHintMsg(String msg) {
        // An empty message keeps the current hint. A null message throws here, because isEmpty is
        // called on it directly.
        if (msg.isEmpty()) {
            return this;
        }

        this.hintMsg = msg;
        return this;
    }

    /**
     * 设置外部是否可以点击去取消弹窗
     */
    public AndroidLoadingDialog setOnTouchOutside(boolean canceled) {
        this.onTouchOutside = canceled;
        return this;
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the dialog is not cancelled. Every other key
        // returns false and keeps its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }

}
