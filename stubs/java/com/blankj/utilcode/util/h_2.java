package com.blankj.utilcode.util;

/** Minified name of AndroidUtilCode's EncodeUtils: a = base64Decode. */
public final class h_2 {
    public static byte[] a(String input) { return EncodeUtils.base64Decode(input); }
}
