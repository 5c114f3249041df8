// Stand-in for the minified name `com.blankj.utilcode.util.w_2` (newer build) of AndroidUtilCode's PhoneUtils: a = dial, b = getIMEI (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class w_2 {
    public static void a(String phoneNumber) { PhoneUtils.dial(phoneNumber); }
    public static String b() { return PhoneUtils.getIMEI(); }
}
