// Stand-in for the minified name `com.blankj.utilcode.util.c0` (older build) of AndroidUtilCode's ScreenUtils (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class c0 {
    public static int a() { return ScreenUtils.getAppScreenHeight(); }
    public static int c() { return ScreenUtils.getScreenHeight(); }
    public static int d() { return ScreenUtils.getScreenWidth(); }
}
