package com.blankj.utilcode.util;

/** Minified name of AndroidUtilCode's PermissionUtils: a = launchAppDetailsSettings. */
public final class t_2 {
    public static void a() { PermissionUtils.launchAppDetailsSettings(); }
}
