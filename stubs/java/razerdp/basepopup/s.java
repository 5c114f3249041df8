// Stand-in for the minified name `razerdp.basepopup.s` of BasePopup's QuickPopupConfig (served): y = gravity,
// b = backgroundColor.
package razerdp.basepopup;

public class s extends QuickPopupConfig {
    public s y(int gravity) { gravity(gravity); return this; }
    public s b(int color) { backgroundColor(color); return this; }
}
