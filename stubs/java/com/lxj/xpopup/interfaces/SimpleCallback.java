package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for XPopup 2.x interfaces.SimpleCallback (not served): told when its popup is dismissed. */
public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {}
}
