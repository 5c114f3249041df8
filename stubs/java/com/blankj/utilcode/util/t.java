// Stand-in for the minified name `com.blankj.utilcode.util.t` (older build) of AndroidUtilCode's LogUtils: k = d (debug), i = w (warning) (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class t {
    public static void k(Object... contents) { LogUtils.d(contents); }
    public static void i(Object... contents) { LogUtils.w(contents); }
}
