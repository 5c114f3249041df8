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
        MyApplication.instance.initApp();
        UserSession.getInstance().clearUserPrefs();
    }
}
