/*
 * Centered XPopup dialog with cancel and confirm buttons, allowed to span the full screen width.
 * Either button dismisses the popup and then calls its listener, if one is set.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 描述：未支付
 */
public class GoToPayPopupView extends CenterPopupView implements View.OnClickListener {

    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;


    public GoToPayPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // onClick picks the listener by the clicked view's id, so these ids must exist in the
        // inflated layout.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493286;
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }


    @Override
    public void onClick(View view) {
        // The popup dismisses before any callback runs, and a click with no listener set still
        // closes it.
        dismiss();
        if (view.getId() == R.id.tv_confirm && confirmListener != null) {
            confirmListener.onConfirm();
        }
        if (view.getId() == R.id.tv_cancel && cancelListener != null) {
            cancelListener.onCancel();
        }
    }


    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }


    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
