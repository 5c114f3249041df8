package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Minified name (view/** build) of XPopup (stand-in in XPopup.java): a_3 = XPopup.Builder, c = asCustom. */
public class a_2 {
    public static class a_3 extends XPopup.Builder {
        public a_3(Context context) { super(context); }

        public BasePopupView c(BasePopupView popupView) { return asCustom(popupView); }
    }
}
