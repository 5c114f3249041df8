// Stand-in for the minified name `com.blankj.utilcode.util.e_2` of AndroidUtilCode's BarUtils: c = setStatusBarLightMode (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class e_2 {
    public static void c(Activity activity, boolean light) { BarUtils.setStatusBarLightMode(activity, light); }
}
