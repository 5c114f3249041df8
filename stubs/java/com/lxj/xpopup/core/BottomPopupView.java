package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Stand-in for XPopup 2.x BottomPopupView (not served): its layout fills the width at the window's bottom. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override
    int boxGravity() { return Gravity.BOTTOM; }

    @Override
    int boxWidth() { return LayoutParams.MATCH_PARENT; }
}
