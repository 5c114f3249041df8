package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** Stand-in for XPopup 2.x interfaces.OnSrcViewUpdateListener (not served): told which picture the viewer shows. */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
