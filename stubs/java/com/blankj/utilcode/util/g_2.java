package com.blankj.utilcode.util;

/** Minified name of AndroidUtilCode's ClipboardUtils: a = copyText. */
public final class g_2 {
    public static void a(CharSequence text) { ClipboardUtils.copyText(text); }
}
