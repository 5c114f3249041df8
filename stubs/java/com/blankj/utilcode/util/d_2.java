package com.blankj.utilcode.util;

/** Minified name of AndroidUtilCode's AppUtils (a = getAppName, d = getAppVersionCode, e = getAppVersionName). */
public final class d_2 {
    public static String a() { return AppUtils.getAppName(); }
    public static int d() { return AppUtils.getAppVersionCode(); }
    public static String e() { return AppUtils.getAppVersionName(); }
}
