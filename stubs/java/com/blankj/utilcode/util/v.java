package com.blankj.utilcode.util;

/** Minified name (older build) of AndroidUtilCode's PathUtils: b = getInternalAppCachePath. */
public final class v {
    public static String b() { return PathUtils.getInternalAppCachePath(); }
}
