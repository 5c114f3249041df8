/*
 * Writes each message at debug, info or error level under the fixed tag "llp". String.valueOf
 * turns a null message into the text "null".
 */
package com.sytetec.llp.utils;

import android.util.Log;

/** The old screens' log lines, under one tag. */
public class LogUtil {
    private static final String TAG = "llp";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        error(msg);
    }
}
