/*
 * Adds to LogUtil overloads that take an Object or the caller's own tag. The untagged overloads
 * still log under LogUtil's tag.
 */
package com.sytetec.llp.utils;

import android.util.Log;

/** LogUtil under the name most old screens import, with the tagged forms they call. */
public class LogUtils extends LogUtil {

    public static void log(Object msg) {
        // String.valueOf returns a String, so this calls the inherited log(String), not itself.
        log(String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void logMessage(String msg) {
        log(msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
