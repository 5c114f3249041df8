/*
 * Resets the app's static session state between Robolectric tests. start clears UserSession's
 * instance and SPUtils' cached preference map, re-runs the app's init on the current Application,
 * clears the user's preferences and rearms the tap guards. rearmTaps is also called alone before
 * taps that must count.
 */
package com.sytetec.llp;

import app.util.UserSession;

import com.blankj.utilcode.util.SPUtils;
import com.sytetec.llp.application.MyApplication;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Each Robolectric test has a new Application, while UserSession and utilcode's SPUtils keep the first
 * one's preferences in static fields (one process, one Application on a phone): a test that logs in
 * starts them anew with its own Application, logged out.
 */
public final class FreshSession {
    private FreshSession() {
    }

    public static void start() throws Exception {
        Field session = UserSession.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
        Field prefs = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        prefs.setAccessible(true);
        ((Map<?, ?>) prefs.get(null)).clear();
        // Init runs only after the statics are cleared, so it builds them on this test's
        // Application.
        MyApplication.instance.initApp();
        UserSession.getInstance().clearUserPrefs();
        rearmTaps();
    }

    /**
     * The app's double-tap guards (static: one process) as a fresh start has them, so that the next tap counts as a
     * user's, whatever an earlier test tapped within the last second.
     */
    public static void rearmTaps() throws Exception {
        for (Class<?> c : new Class<?>[]{app.util.AppUtils.class, app.util.ClickThrottle.class}) {
            Field last = c.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A last tap at time zero lies far enough back that the next tap passes the one-second
            // check.
            last.setLong(null, 0);
        }
        Field armed = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        armed.setAccessible(true);
        // mEnabled is static on the listener class, so one write re-enables every debouncing
        // listener.
        armed.setBoolean(null, true);
    }
}
