/*
 * Shows a centered popup up to screen width, with cancel and confirm buttons. Both go to one
 * onClick, which always dismisses and then calls the matching listener if one was set. The two
 * listeners are independent and may each be left null, in which case that button only closes the
 * popup.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class GoToPayPopupView extends CenterPopupView implements View.OnClickListener {

    private OnConfirmListener onConfirmListener;
    private OnCancelListener onCancelListener;

    public GoToPayPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lx_go_to_pay_pop;
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at ScreenUtils.getScreenWidth().
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes first for either button, so the popup closes even with no listener set,
        // and the listener runs as it closes.
        dismiss();
        if (v.getId() == R.id.tv_confirm) {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirmListener();
                // These returns only skip the later id check, which cannot match anyway because a
                // view has a single id.
                return;
            }
        }
        if (v.getId() == R.id.tv_cancel) {
            if (onCancelListener != null) {
                onCancelListener.onCancelLisener();
                return;
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirmListener();
    }

    public interface OnCancelListener {
        void onCancelLisener();
    }

    /**
     * Read at tap time, so it may be set after showing; null makes cancel just close the popup.
     */
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
