package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

/** Stand-in for XPopup 2.x core.PopupInfo (not served): the settings XPopup.Builder hands to a popup. */
public class PopupInfo {
    public Boolean dismissOnBackPressed = true, dismissOnTouchOutside = true, hasShadowBg = true;
    public Boolean autoOpenSoftInput = false, moveUpToKeyboard = true;
    public boolean isClickThrough, animated = true;
    public SimpleCallback xPopupCallback;
}
