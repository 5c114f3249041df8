/*
 * Returns the current display width in pixels from the context's resources.
 */
package app.util;

import android.content.Context;

/** Screen size in pixels, read from the context's display metrics. */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
