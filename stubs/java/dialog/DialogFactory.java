package dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for XPopup's builder under the names the code gives it: DialogFactory.PopupBuilder (also
 * imported as i8.DialogFactory, popup.DialogFactory and app.popup.DialogFactory, all pointed here)
 * is XPopup.Builder; its other names for asCustom and the settings hand on to the XPopup stand-in.
 */
public class DialogFactory {
    public static class PopupBuilder extends XPopup.Builder {
        private boolean animated = true;

        public PopupBuilder(Context context) { super(context); }

        public PopupBuilder setCancelable(boolean b) { dismissOnBackPressed(b); return this; }

        public PopupBuilder setDismissOnBackPressed(boolean b) { dismissOnBackPressed(b); return this; }

        public PopupBuilder setCanceledOnTouchOutside(boolean b) { dismissOnTouchOutside(b); return this; }

        public PopupBuilder setDismissOnTouchOutside(boolean b) { dismissOnTouchOutside(b); return this; }

        public PopupBuilder setHasShadowBg(boolean b) { hasShadowBg(b); return this; }

        public PopupBuilder setOutsideTouchable(boolean b) { isClickThrough(b); return this; }

        public PopupBuilder setAnimated(boolean b) { animated = b; return this; }

        @Override
        public PopupBuilder dismissOnBackPressed(Boolean b) { super.dismissOnBackPressed(b); return this; }

        @Override
        public PopupBuilder dismissOnTouchOutside(Boolean b) { super.dismissOnTouchOutside(b); return this; }

        @Override
        public PopupBuilder hasShadowBg(Boolean b) { super.hasShadowBg(b); return this; }

        @Override
        public PopupBuilder setPopupCallback(SimpleCallback callback) { super.setPopupCallback(callback); return this; }

        @Override
        public BasePopupView asCustom(BasePopupView popupView) {
            super.asCustom(popupView).popupInfo.animated = animated;
            return popupView;
        }

        public BasePopupView setContentView(BasePopupView v) { return asCustom(v); }

        public BasePopupView setContent(BasePopupView v) { return asCustom(v); }

        public BasePopupView setView(BasePopupView v) { return asCustom(v); }

        public BasePopupView setCustomView(BasePopupView v) { return asCustom(v); }

        public BasePopupView popupView(BasePopupView v) { return asCustom(v); }

        public BasePopupView build(BasePopupView v) { return asCustom(v); }

        public BasePopupView createPopup(BasePopupView v) { return asCustom(v); }
    }
}
