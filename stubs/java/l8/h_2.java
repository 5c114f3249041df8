package l8;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** Minified name (package l8 = com.lxj.xpopup.interfaces) of SimpleCallback: f = onDismiss. */
public class h_2 extends SimpleCallback {
    public void f(BasePopupView popupView) {}

    @Override
    public void onDismiss(BasePopupView popupView) { f(popupView); }
}
