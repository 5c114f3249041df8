/* Stand-in for AndPermission's minified name a_2 (not served): a(activity) = AndPermission.with(activity). */
package com.yanzhenjie.permission;

import android.app.Activity;

public class a_2 {
    public static AndPermission a(Activity activity) { return AndPermission.with(activity); }
}
