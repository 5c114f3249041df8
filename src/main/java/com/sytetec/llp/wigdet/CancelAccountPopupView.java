/*
 * Centered XPopup confirmation for closing the account, allowed up to the full screen width, with
 * cancel and confirm buttons sharing one click handler.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CancelAccountPopupView extends CenterPopupView implements View.OnClickListener {

    public CancelAccountPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.widget_cancel_account;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at the full screen width.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.Tv_cancel).setOnClickListener(this);
        findViewById(R.id.Tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss first, and only confirm then calls the listener. The popup is
        // therefore already closing when the callback runs.
        dismiss();
        if (v.getId() == R.id.Tv_confirm) {
            //确定注销
            if (mCancelConfirmListener != null) {
                mCancelConfirmListener.onCancelConfirm();
            }
        }
    }

    /**
     * Optional. Without it, confirm just closes the popup.
     */
    private OnCancelConfirmListener mCancelConfirmListener;

    public void setOnCancelConfirmListener(OnCancelConfirmListener onCancelConfirmListener) {
        this.mCancelConfirmListener = onCancelConfirmListener;
    }

    public interface OnCancelConfirmListener {
        void onCancelConfirm();
    }
}
