package com.blankj.utilcode.util;

import java.lang.reflect.Type;

/** Minified name (older build) of AndroidUtilCode's GsonUtils: d/e = fromJson, i = toJson. */
public final class n {
    public static <T> T d(String json, Class<T> type) { return GsonUtils.fromJson(json, type); }
    public static <T> T e(String json, Type type) { return GsonUtils.fromJson(json, type); }
    public static String i(Object object) { return GsonUtils.toJson(object); }
}
