/* Stand-in for UpdateAppUtils' R (not served): its strings live in res/values/strings_libui2.xml, in the app's R. */
package com.teprinciple.updateapputils;

public final class R {
    private R() {}
    public static final class string extends com.sytetec.llp.R.string { private string() {} }
}
