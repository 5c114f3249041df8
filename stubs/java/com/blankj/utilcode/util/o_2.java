// Stand-in for the minified name `com.blankj.utilcode.util.o_2` (newer build) of AndroidUtilCode's KeyboardUtils: d = hideSoftInput (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class o_2 {
    public static void d(Activity activity) { KeyboardUtils.hideSoftInput(activity); }
}
