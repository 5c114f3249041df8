// Stand-in for the minified name `com.blankj.utilcode.util.q_2` (newer build) of AndroidUtilCode's LogUtils: i = i, k = e, u = json, I = xml (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class q_2 {
    public static void i(Object... contents) { LogUtils.i(contents); }
    public static void k(Object... contents) { LogUtils.e(contents); }
    public static void u(Object content) { LogUtils.json(content); }
    public static void I(String content) { LogUtils.xml(content); }
}
