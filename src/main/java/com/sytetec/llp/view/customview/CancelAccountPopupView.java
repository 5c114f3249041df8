/*
 * Centered confirmation popup with a close button and a confirm button. Both dismiss it, and only
 * confirm calls the listener, which uses the OnConfirmListener interface from
 * CancelOrderCenterPopupView.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CancelAccountPopupView extends CenterPopupView implements View.OnClickListener {
    private CancelOrderCenterPopupView.OnConfirmListener confirmListener;

    public CancelAccountPopupView(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_cancelaccount_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both buttons share this class's onClick, which tells them apart by view id.
        findViewById(R.id.tv_dialog_close).setOnClickListener(this);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onClick(View v) {
        // dismiss runs before the id check, so the listener is called while the popup is already
        // closing.
        dismiss();
        if(v.getId() == R.id.tv_dialog_confirm){
            if(confirmListener != null)
                confirmListener.onConfirm();
        }
    }

    public void setOnCancelConfirmListener(CancelOrderCenterPopupView.OnConfirmListener listener){
        this.confirmListener = listener;
    }



}
