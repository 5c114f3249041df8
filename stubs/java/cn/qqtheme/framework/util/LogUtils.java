package cn.qqtheme.framework.util;

import android.util.Log;

/** Stand-in for AndroidPicker 1.x util.LogUtils (not served): logs an error. */
public final class LogUtils {
    public static void error(String message) { Log.e("AndroidPicker", String.valueOf(message)); }
}
