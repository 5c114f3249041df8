// Stand-in for the minified name `razerdp.basepopup.f_2` of BasePopup's BasePopupWindow (served): only its
// nested OnDismissListener (`k_2`) is used.
package razerdp.basepopup;

public final class f_2 {
    private f_2() { }
    public abstract static class k_2 extends BasePopupWindow.OnDismissListener { }
}
