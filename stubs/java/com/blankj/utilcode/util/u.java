package com.blankj.utilcode.util;

/** Minified name (older build) of AndroidUtilCode's ObjectUtils: a/b/c = isEmpty, e/f/g/h = isNotEmpty. */
public final class u {
    public static boolean a(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean b(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean c(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean e(Object o) { return ObjectUtils.isNotEmpty(o); }
    public static boolean f(Object o) { return ObjectUtils.isNotEmpty(o); }
    public static boolean g(Object o) { return ObjectUtils.isNotEmpty(o); }
    public static boolean h(Object o) { return ObjectUtils.isNotEmpty(o); }
}
