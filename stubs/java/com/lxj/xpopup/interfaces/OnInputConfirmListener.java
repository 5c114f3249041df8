package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup 2.x interfaces.OnInputConfirmListener (not served): gets the typed text on confirm. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
