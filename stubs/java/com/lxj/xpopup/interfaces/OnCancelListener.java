package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup 2.x interfaces.OnCancelListener (not served): told when the cancel button is pressed. */
public interface OnCancelListener {
    void onCancel();
}
