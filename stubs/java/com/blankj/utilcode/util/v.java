// Stand-in for the minified name `com.blankj.utilcode.util.v` (older build) of AndroidUtilCode's PathUtils: b = getInternalAppCachePath (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class v {
    public static String b() { return PathUtils.getInternalAppCachePath(); }
}
