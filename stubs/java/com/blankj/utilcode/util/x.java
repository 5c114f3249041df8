package com.blankj.utilcode.util;

/** Minified name (older build) of AndroidUtilCode's PhoneUtils: a = dial. */
public final class x {
    public static void a(String phoneNumber) { PhoneUtils.dial(phoneNumber); }
}
