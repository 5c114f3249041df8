/* Stand-in for the R of the Lakala payment module (not served by any registry): its resources are merged
 * into the app's, so each nested class extends com.sytetec.llp.R's (as the build does for every AAR's R);
 * only the kinds the code reads. */
package com.lkl.pay;
public final class R {
    private R() {}
    public static final class color extends com.sytetec.llp.R.color { private color() {} }
    public static final class drawable extends com.sytetec.llp.R.drawable { private drawable() {} }
    public static final class id extends com.sytetec.llp.R.id { private id() {} }
    public static final class layout extends com.sytetec.llp.R.layout { private layout() {} }
}
