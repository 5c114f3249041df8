package i8;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Minified name (app/** build, package i8 = com.lxj.xpopup) of XPopup, handing on to the XPopup
 * stand-in: a_3 = XPopup.Builder; c = asCustom, d = asImageViewer, f = dismissOnBackPressed,
 * h = dismissOnTouchOutside, i = hasShadowBg, l = setPopupCallback.
 */
public class a_2 {
    public static class a_3 extends XPopup.Builder {
        public a_3(Context context) { super(context); }

        public BasePopupView c(BasePopupView popupView) { return asCustom(popupView); }

        public ImageViewerPopupView d(ImageView srcView, Object url, XPopupImageLoader loader) { return asImageViewer(srcView, url, loader); }

        public a_3 f(Boolean b) { dismissOnBackPressed(b); return this; }

        public a_3 h(Boolean b) { dismissOnTouchOutside(b); return this; }

        public a_3 i(Boolean b) { hasShadowBg(b); return this; }

        public a_3 l(l8.h_2 callback) { setPopupCallback(callback); return this; }
    }
}
