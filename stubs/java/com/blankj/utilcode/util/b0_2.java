package com.blankj.utilcode.util;

/** Minified name (newer build) of AndroidUtilCode's ScreenUtils. */
public final class b0_2 {
    public static int a() { return ScreenUtils.getAppScreenHeight(); }
    public static int c() { return ScreenUtils.getScreenHeight(); }
    public static int d() { return ScreenUtils.getScreenWidth(); }
}
