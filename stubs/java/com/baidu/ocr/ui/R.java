/* Stand-in for the R of the Baidu OCR ui module (not served by any registry): its resources are merged
 * into the app's, so each nested class extends com.sytetec.llp.R's (as the build does for every AAR's R);
 * only the kinds the code reads. */
package com.baidu.ocr.ui;
public final class R {
    private R() {}
    public static final class attr extends com.sytetec.llp.R.attr { private attr() {} }
    public static final class id extends com.sytetec.llp.R.id { private id() {} }
    public static final class layout extends com.sytetec.llp.R.layout { private layout() {} }
    public static final class mipmap extends com.sytetec.llp.R.mipmap { private mipmap() {} }
    public static final class styleable extends com.sytetec.llp.R.styleable { private styleable() {} }
}
