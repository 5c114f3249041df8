/*
 * Stand-in for UltimateBar 2.x (zackratos, not served), as Java sees the Kotlin class:
 * UltimateBar.Companion.with(activity).statusDark(dark).create().immersionBar(): the status bar turns
 * transparent with the content drawn under it, dark icons when asked.
 */
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class UltimateBar {
    public static final Companion Companion = new Companion();
    private final Activity activity;
    private final boolean statusDark;

    UltimateBar(Activity activity, boolean statusDark) { this.activity = activity; this.statusDark = statusDark; }

    public void immersionBar() {
        if (Build.VERSION.SDK_INT < 21) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (statusDark && Build.VERSION.SDK_INT >= 23) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static class Companion {
        public Builder with(Activity activity) { return new Builder(activity); }
    }

    public static class Builder {
        private final Activity activity;
        private boolean statusDark;

        Builder(Activity activity) { this.activity = activity; }

        public Builder statusDark(boolean dark) { statusDark = dark; return this; }

        public UltimateBar create() { return new UltimateBar(activity, statusDark); }
    }
}
