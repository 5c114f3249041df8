package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for XPopup 2.x XPopup / XPopup.Builder (not served by any registry): the builder collects
 * the popup settings and hands them to the popup it builds (asCustom, asImageViewer, asInputConfirm);
 * the popup's show() puts it on screen.
 */
public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnBackPressed(Boolean b) { popupInfo.dismissOnBackPressed = b; return this; }

        public Builder dismissOnTouchOutside(Boolean b) { popupInfo.dismissOnTouchOutside = b; return this; }

        public Builder hasShadowBg(Boolean b) { popupInfo.hasShadowBg = b; return this; }

        public Builder autoOpenSoftInput(Boolean b) { popupInfo.autoOpenSoftInput = b; return this; }

        public Builder moveUpToKeyboard(Boolean b) { popupInfo.moveUpToKeyboard = b; return this; }

        public Builder isClickThrough(boolean b) { popupInfo.isClickThrough = b; return this; }

        public Builder setPopupCallback(SimpleCallback callback) { popupInfo.xPopupCallback = callback; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, 0, new ArrayList<>(Collections.singletonList(url)), null, imageLoader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context)
                    .setSrcView(srcView, currentPosition).setImageUrls(urls)
                    .setXPopupImageLoader(imageLoader).setSrcViewUpdateListener(srcViewUpdateListener);
            return (ImageViewerPopupView) asCustom(popupView);
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener confirmListener,
                                                    OnCancelListener cancelListener, int bindLayoutId) {
            InputConfirmPopupView popupView = new InputConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content, hint);
            popupView.setInputContent(inputContent);
            popupView.setListener(confirmListener, cancelListener);
            return (InputConfirmPopupView) asCustom(popupView);
        }
    }
}
