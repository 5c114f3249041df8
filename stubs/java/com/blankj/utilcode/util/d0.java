// Stand-in for the minified name `com.blankj.utilcode.util.d0` of AndroidUtilCode's SizeUtils: a = dp2px (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class d0 {
    public static int a(float dp) { return SizeUtils.dp2px(dp); }
}
