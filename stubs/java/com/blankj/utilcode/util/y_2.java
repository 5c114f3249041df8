// Stand-in for the minified name `com.blankj.utilcode.util.y_2` of AndroidUtilCode's RomUtils: the four brand checks that gate the app market (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class y_2 {
    public static boolean i() { return RomUtils.isXiaomi(); }
    public static boolean j() { return RomUtils.isOppo(); }
    public static boolean l() { return RomUtils.isVivo(); }
    public static boolean m() { return RomUtils.isHuawei(); }
}
