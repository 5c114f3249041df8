package com.blankj.utilcode.util;

/** Minified name (newer build) of AndroidUtilCode's PhoneUtils: a = dial, b = getIMEI. */
public final class w_2 {
    public static void a(String phoneNumber) { PhoneUtils.dial(phoneNumber); }
    @SuppressWarnings("MissingPermission")
    public static String b() { return PhoneUtils.getIMEI(); }
}
