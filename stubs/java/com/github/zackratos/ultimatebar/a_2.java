/*
 * Stand-in for UltimateBar 2.x (not served), minified a_2 = UltimateBar, a_3 = its Builder, i = its Companion:
 * i.a(activity) = with(activity), b(dark) = statusDark, a() = create(), h() = immersionBar(): the status bar turns
 * transparent with the content drawn under it, dark icons when asked.
 */
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class a_2 {
    public static final Companion i = new Companion();
    private final Activity activity;
    private final boolean statusDark;

    a_2(Activity activity, boolean statusDark) { this.activity = activity; this.statusDark = statusDark; }

    public void h() {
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
        public a_3 a(Activity activity) { return new a_3(activity); }
    }

    public static class a_3 {
        private final Activity activity;
        private boolean statusDark;

        a_3(Activity activity) { this.activity = activity; }

        public a_3 b(boolean dark) { statusDark = dark; return this; }

        public a_2 a() { return new a_2(activity, statusDark); }
    }
}
