package com.blankj.utilcode.util;

import android.app.Activity;

/** Minified name of AndroidUtilCode's BarUtils: c = setStatusBarLightMode. */
public final class e_2 {
    public static void c(Activity activity, boolean light) { BarUtils.setStatusBarLightMode(activity, light); }
}
