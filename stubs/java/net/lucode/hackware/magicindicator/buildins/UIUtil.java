package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Stand-in for MagicIndicator's buildins.UIUtil (not served): dp to px. */
public final class UIUtil {
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
