package com.sytetec.llp.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

/** Log-in helpers of the old screens, on the one user session (UserManager). */
public class LoginUtils {
    public static boolean isLogin(Context context) {
        return UserManager.getInstance().isLogin();
    }

    /** A session found at start-up: crash reports name the user's phone. */
    public static void onLogin(Context context, String phone) {
        CrashReport.setUserId(context, phone);
    }
}
