// Stand-in for the minified name `com.blankj.utilcode.util.l_2` (newer build) of AndroidUtilCode's GsonUtils: i = toJson (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class l_2 {
    public static String i(Object object) { return GsonUtils.toJson(object); }
}
