/*
 * Drops a tap that comes within a second of the previous tap on the same view id. One shared pair
 * of static fields serves every view.
 */
package com.sytetec.llp.utils;

import app.util.ClickThrottle;

/** Click guard of the old screens: a second tap on the same view within a second is dropped (app.util.ClickThrottle guards any view). */
public class ClickUtils {
    private static long lastClickTime;
    private static int lastViewId;

    public static boolean isFastClick() {
        return ClickThrottle.isFastClick();
    }

    public static synchronized boolean isFastClick(int viewId) {
        long now = System.currentTimeMillis();
        // Example: view A tapped at 0 ms, then A at 600 ms, is fast. The time still moves to 600
        // ms, so A again at 1500 ms is also fast. A tap on view B in between would reset the
        // check.
        boolean fast = viewId == lastViewId && now - lastClickTime < 1000;
        lastViewId = viewId;
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastDoubleClick(int viewId) {
        return isFastClick(viewId);
    }

    public static boolean isRepeatClick(int viewId) {
        return isFastClick(viewId);
    }
}
