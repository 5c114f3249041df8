package util;

import android.content.Context;

/**
 * Screen measures the home tab's navigation row sizes its entries by.
 */
public class ScreenUtils {

    /** The screen's width in pixels. */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** dp in pixels at the screen's density, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
