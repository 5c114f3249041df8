// Stand-in for the minified name `com.blankj.utilcode.util.b0_2` (newer build) of AndroidUtilCode's ScreenUtils (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class b0_2 {
    public static int a() { return ScreenUtils.getAppScreenHeight(); }
    public static int c() { return ScreenUtils.getScreenHeight(); }
    public static int d() { return ScreenUtils.getScreenWidth(); }
}
