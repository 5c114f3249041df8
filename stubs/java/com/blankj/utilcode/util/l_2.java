package com.blankj.utilcode.util;

/** Minified name (newer build) of AndroidUtilCode's GsonUtils: i = toJson. */
public final class l_2 {
    public static String i(Object object) { return GsonUtils.toJson(object); }
}
