// Stand-in for the minified name `k.c.b_2` of BasePopup's razerdp.widget.QuickPopup (served): hands on to the
// popup the builder made.
package k.c;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;
import razerdp.widget.QuickPopup;

public final class b_2 {
    private final QuickPopup popup;
    public b_2(QuickPopup popup) { this.popup = popup; }
    /** setOnDismissListener */
    public BasePopupWindow r0(BasePopupWindow.OnDismissListener listener) { return popup.setOnDismissListener(listener); }
    /** getContentView */
    public View G() { return popup.getContentView(); }
    /** showPopupWindow(anchor) */
    public void A0(View anchor) { popup.showPopupWindow(anchor); }
}
