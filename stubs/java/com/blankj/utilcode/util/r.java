// Stand-in for the minified name `com.blankj.utilcode.util.r` (newer build) of AndroidUtilCode's ObjectUtils: a/b/c = isEmpty, d/e/f = isNotEmpty (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class r {
    public static boolean a(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean b(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean c(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean d(Object o) { return ObjectUtils.isNotEmpty(o); }
    public static boolean e(Object o) { return ObjectUtils.isNotEmpty(o); }
    public static boolean f(Object o) { return ObjectUtils.isNotEmpty(o); }
}
