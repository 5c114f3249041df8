/*
 * Shows a centered confirmation popup with two buttons: cancel only closes it, while confirm
 * closes it and then calls the listener.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 退租提交提示弹窗
 **/
public class ReasonCancelTipDialog extends CenterPopupView {

    private TextView tvCancel, tvSure;
    private OnConfirmClickListener onConfirmClickListener;

    public ReasonCancelTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.reason_cancel_tip_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = findViewById(R.id.tvCancel);
        tvSure = findViewById(R.id.tvSure);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            // The listener is called without a null check, so setOnConfirmClickListener must be
            // called before the confirm button can be tapped.
            onConfirmClickListener.onConfirmClick();
        });
    }


    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();


    }

}
