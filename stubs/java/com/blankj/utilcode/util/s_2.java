package com.blankj.utilcode.util;

/** Minified name (newer build) of AndroidUtilCode's PathUtils: b = getInternalAppCachePath. */
public final class s_2 {
    public static String b() { return PathUtils.getInternalAppCachePath(); }
}
