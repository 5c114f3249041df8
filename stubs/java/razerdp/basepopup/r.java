// Stand-in for the minified name `razerdp.basepopup.r` of BasePopup's QuickPopupBuilder (served): hands on to it.
package razerdp.basepopup;

import android.content.Context;

import k.c.b_2;

public final class r {
    private final QuickPopupBuilder builder;
    private r(QuickPopupBuilder builder) { this.builder = builder; }
    /** with(Context) */
    public static r f(Context context) { return new r(QuickPopupBuilder.with(context)); }
    /** contentView */
    public r c(int layoutId) { builder.contentView(layoutId); return this; }
    /** width */
    public r e(int width) { builder.width(width); return this; }
    /** config */
    public r b(QuickPopupConfig config) { builder.config(config); return this; }
    /** build */
    public b_2 a() { return new b_2(builder.build()); }
}
