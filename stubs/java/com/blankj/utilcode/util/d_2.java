// Stand-in for the minified name `com.blankj.utilcode.util.d_2` of AndroidUtilCode's AppUtils (a = getAppName, d = getAppVersionCode, e = getAppVersionName) (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class d_2 {
    public static String a() { return AppUtils.getAppName(); }
    public static int d() { return AppUtils.getAppVersionCode(); }
    public static String e() { return AppUtils.getAppVersionName(); }
}
