/* Stand-in for the R of the Baidu OCR SDK (not served by any registry): its resources are merged into
 * the app's, so each nested class extends com.sytetec.llp.R's (as the build does for every AAR's R);
 * only the kinds the code reads. */
package com.baidu.ocr.sdk;
public final class R {
    private R() {}
    public static final class mipmap extends com.sytetec.llp.R.mipmap { private mipmap() {} }
}
