package cn.qqtheme.framework.util;

import android.content.Context;

/** Stand-in for AndroidPicker 1.x util.ScreenUtils (not served): the screen height in pixels. */
public final class ScreenUtils {
    public static int heightPixels(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }
}
