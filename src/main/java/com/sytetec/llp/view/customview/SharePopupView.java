/*
 * Bottom sheet with two share options and a close button, limited to three quarters of the screen
 * height. onCreate binds each control. Choosing an option reports 0 for the first or 1 for the
 * second to OnShareTypeClickListener and leaves the sheet open; only the close control dismisses
 * it. With no listener set, the options do nothing.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SharePopupView extends BottomPopupView {

    public SharePopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottompopup_share;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight() * .75);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onFirstOptionClick(View view) {
        if (listener != null) {
            listener.onShareTypeSelected(0);
        }
    }

    private void onSecondOptionClick(View view) {
        if (listener != null) {
            listener.onShareTypeSelected(1);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.share_box_iv_close).setOnClickListener(v -> onCloseClick(v));

        findViewById(R.id.share_box_first_option).setOnClickListener(v -> onFirstOptionClick(v));

        findViewById(R.id.share_box_second_option).setOnClickListener(v -> onSecondOptionClick(v));
    }

    /**
     * Read on each option tap, so it can be set or replaced while the sheet is showing.
     */
    private OnShareTypeClickListener listener;

    public void setOnShareTypeClickListener(OnShareTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnShareTypeClickListener {
        void onShareTypeSelected(int shareType);
    }
}
