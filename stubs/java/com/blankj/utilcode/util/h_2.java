// Stand-in for the minified name `com.blankj.utilcode.util.h_2` of AndroidUtilCode's EncodeUtils: a = base64Decode (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class h_2 {
    public static byte[] a(String input) { return EncodeUtils.base64Decode(input); }
}
