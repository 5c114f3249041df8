package com.blankj.utilcode.util;

import android.app.Activity;

/** Minified name (newer build) of AndroidUtilCode's KeyboardUtils: d = hideSoftInput. */
public final class o_2 {
    public static void d(Activity activity) { KeyboardUtils.hideSoftInput(activity); }
}
