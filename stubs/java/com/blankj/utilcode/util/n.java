// Stand-in for the minified name `com.blankj.utilcode.util.n` (older build) of AndroidUtilCode's GsonUtils: d/e = fromJson, i = toJson (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class n {
    public static <T> T d(String json, Class<T> type) { return GsonUtils.fromJson(json, type); }
    public static <T> T e(String json, Type type) { return GsonUtils.fromJson(json, type); }
    public static String i(Object object) { return GsonUtils.toJson(object); }
}
