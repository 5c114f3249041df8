// Stand-in for the minified name `com.blankj.utilcode.util.t_2` of AndroidUtilCode's PermissionUtils: a = launchAppDetailsSettings (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class t_2 {
    public static void a() { PermissionUtils.launchAppDetailsSettings(); }
}
