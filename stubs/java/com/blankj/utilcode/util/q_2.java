package com.blankj.utilcode.util;

/** Minified name (newer build) of AndroidUtilCode's LogUtils: i = i, k = e, u = json, I = xml. */
public final class q_2 {
    public static void i(Object... contents) { LogUtils.i(contents); }
    public static void k(Object... contents) { LogUtils.e(contents); }
    public static void u(Object content) { LogUtils.json(content); }
    public static void I(String content) { LogUtils.xml(content); }
}
