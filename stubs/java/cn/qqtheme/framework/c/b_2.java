package cn.qqtheme.framework.c;

import cn.qqtheme.framework.util.LogUtils;

/** Minified name (package c = cn.qqtheme.framework.util) of AndroidPicker 1.x LogUtils: d = error. */
public final class b_2 {
    public static void d(String message) { LogUtils.error(message); }
}
