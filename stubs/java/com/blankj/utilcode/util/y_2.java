package com.blankj.utilcode.util;

/** Minified name of AndroidUtilCode's RomUtils: the four brand checks that gate the app market. */
public final class y_2 {
    public static boolean i() { return RomUtils.isXiaomi(); }
    public static boolean j() { return RomUtils.isOppo(); }
    public static boolean l() { return RomUtils.isVivo(); }
    public static boolean m() { return RomUtils.isHuawei(); }
}
