/*
 * A centered XPopup dialog whose only behavior is closing itself: onCreate wires the tv_to_xufei
 * view to dismiss(), and getMaxWidth lets the popup reach the full screen width.
 */
package com.sytetec.llp.view.customview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.sytetec.llp.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CarRentCenterPopupView extends CenterPopupView {

    public CarRentCenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The lookup runs after super.onCreate() and relies on the layout from getImplLayoutId
        // containing tv_to_xufei; a tap there dismisses the popup.
        findViewById(R.id.tv_to_xufei).setOnClickListener(this::onCloseClick);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout resource is given as a raw int, so it must be a layout that holds a
        // tv_to_xufei view.
        return 2131493284;
    }

    @Override
    protected int getMaxWidth() {
        // The width cap comes straight from ScreenUtils.getScreenWidth(), with no scaling applied.
        return ScreenUtils.getScreenWidth();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
