/*
 * A centered confirmation popup built on XPopup's CenterPopupView. Its title, subtitle and
 * confirm-button text can be supplied through the four-argument constructor. onCreate fills those
 * texts and points both the cancel and confirm buttons at onClick. onClick closes the popup for
 * either button and then calls the optional OnCancelConfirmListener, but only for the confirm
 * button.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CancelOrderCenterPopupView extends CenterPopupView implements View.OnClickListener {
    private String mTitle;
    private String mSubTitle;
    private String mConfirmText;
    private OnCancelConfirmListener mCancelConfirmListener;


    /**
     * Leaves all three texts null, so onCreate keeps the layout's own title, subtitle and button
     * text.
     */
    public CancelOrderCenterPopupView(Context context) {
        super(context);
    }

    public CancelOrderCenterPopupView(Context context, String title, String subtitle, String confirmtext) {
        super(context);
        mTitle = title;
        mSubTitle = subtitle;
        mConfirmText = confirmtext;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_popu_cancel_ordercar;
    }

    @Override
    protected int getMaxWidth() {
        // Allows the popup to be as wide as the full screen, so the layout can span edge to edge.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onClick(View v) {
        // dismiss runs before the id check, so both buttons close the popup; the cancel button
        // needs nothing more and falls through to default.
        dismiss();
        switch (v.getId()) {
            case R.id.tvConfirm:
                // With no listener registered, a confirm tap only closes the popup.
                if (mCancelConfirmListener != null) {
                    mCancelConfirmListener.onCancelConfirm();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each text is replaced only when ObjectUtils.isNotEmpty accepts it; otherwise the layout's own text stays.
        if (ObjectUtils.isNotEmpty(mTitle)) {
            ((TextView) findViewById(R.id.tvCancelUnlockTitle)).setText(mTitle);
        }
        if (ObjectUtils.isNotEmpty(mSubTitle)) {
            ((TextView) findViewById(R.id.tvCancelUnlockSubTitle)).setText(mSubTitle);
        }
        if (ObjectUtils.isNotEmpty(mConfirmText)) {
            ((TextView) findViewById(R.id.tvConfirm)).setText(mConfirmText);
        }
        // Both buttons share this class as their click handler; onClick tells them apart by view
        // id.
        findViewById(R.id.tvCancelUnlockCancel).setOnClickListener(this);
        findViewById(R.id.tvConfirm).setOnClickListener(this);
    }

    public interface OnCancelConfirmListener {
        void onCancelConfirm();
    }

    /**
     * May be called any time before the confirm tap, since onClick reads the field only when
     * clicked.
     */
    public void setOnCancelConfirmListener(OnCancelConfirmListener mCancelConfirmListener) {
        this.mCancelConfirmListener = mCancelConfirmListener;
    }
}
