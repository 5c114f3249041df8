// Stand-in for the minified name `com.blankj.utilcode.util.x` (older build) of AndroidUtilCode's PhoneUtils: a = dial (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class x {
    public static void a(String phoneNumber) { PhoneUtils.dial(phoneNumber); }
}
