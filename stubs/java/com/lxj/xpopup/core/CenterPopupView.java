package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup 2.x CenterPopupView (not served): its layout sits in the middle of the window. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }
}
