/*
 * Centered popup using the fault-report layout, with cancel and confirm buttons, allowed to grow
 * to the full screen width. Each button asks the popup to dismiss and then calls its optional
 * callback, so the caller reacts to the choice without closing the popup itself.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ReportFaultPopupView extends CenterPopupView {
    private TextView tvCancel, tvConfirm, tvTitle;
    private OnCancelClickListener onCancelClickListener;
    private OnConfirmClickListener onConfirmClickListener;

    public ReportFaultPopupView(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_report_fault;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at the full screen width.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvTitle = findViewById(R.id.tv_title);

        // The callback fields are read at tap time, so the setters work whether they are called
        // before or after the popup is shown.
        tvCancel.setOnClickListener((View v) -> {
            dismiss();
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClickListener();
            }
        });
        tvConfirm.setOnClickListener((View v) -> {
            dismiss();
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClickListener();
            }
        });
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnCancelClickListener {
        void onCancelClickListener();
    }

    public interface OnConfirmClickListener {
        void onConfirmClickListener();
    }
}
