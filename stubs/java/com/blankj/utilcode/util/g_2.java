// Stand-in for the minified name `com.blankj.utilcode.util.g_2` of AndroidUtilCode's ClipboardUtils: a = copyText (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class g_2 {
    public static void a(CharSequence text) { ClipboardUtils.copyText(text); }
}
