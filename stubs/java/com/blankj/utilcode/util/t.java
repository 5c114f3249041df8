package com.blankj.utilcode.util;

/** Minified name (older build) of AndroidUtilCode's LogUtils: k = d (debug), i = w (warning). */
public final class t {
    public static void k(Object... contents) { LogUtils.d(contents); }
    public static void i(Object... contents) { LogUtils.w(contents); }
}
