// Stand-in for the minified name `com.blankj.utilcode.util.s_2` (newer build) of AndroidUtilCode's PathUtils: b = getInternalAppCachePath (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class s_2 {
    public static String b() { return PathUtils.getInternalAppCachePath(); }
}
