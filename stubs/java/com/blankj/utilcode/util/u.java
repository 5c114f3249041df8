// Stand-in for the minified name `com.blankj.utilcode.util.u` (older build) of AndroidUtilCode's ObjectUtils: a/b/c = isEmpty, e/f/g/h = isNotEmpty (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class u {
    public static boolean a(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean b(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean c(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean e(Object o) { return ObjectUtils.isNotEmpty(o); }
    public static boolean f(Object o) { return ObjectUtils.isNotEmpty(o); }
    public static boolean g(Object o) { return ObjectUtils.isNotEmpty(o); }
    public static boolean h(Object o) { return ObjectUtils.isNotEmpty(o); }
}
