package com.blankj.utilcode.util;

/** Minified name of AndroidUtilCode's SizeUtils: a = dp2px. */
public final class d0 {
    public static int a(float dp) { return SizeUtils.dp2px(dp); }
}
