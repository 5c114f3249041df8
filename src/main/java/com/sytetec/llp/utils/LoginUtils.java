/*
 * Static helpers that read the login state from UserManager, open the login screen, and switch the
 * JPush client and its alias on or off. Id checks, list copies and the expired-session log-out are
 * handed to app.util.LoginUtils. All three login checks give the same answer from
 * UserManager.isLogin; checkLogin is the only one that also acts.
 */
package com.sytetec.llp.utils;

import android.content.Context;
import android.content.Intent;

import com.sytetec.llp.login.activity.PersonLoginActivity;
import com.tencent.bugly.crashreport.CrashReport;

import cn.jpush.android.api.JPushInterface;

import java.util.List;

/**
 * Log-in helpers of the old screens, on the one user session (UserManager); where app.util.LoginUtils
 * already does the work (ids, list copies) they hand on to it.
 */
public class LoginUtils {
    public static boolean isLogin(Context context) {
        return UserManager.getInstance().isLogin();
    }

    public static boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    public static boolean isLoggedIn() {
        return UserManager.getInstance().isLogin();
    }

    /** Logged in: true; otherwise the login screen opens and the answer is false. */
    public static boolean checkLogin(Context context) {
        if (isLogin()) return true;
        toLogin(context);
        return false;
    }

    public static void toLogin(Context context) {
        // The intent carries no FLAG_ACTIVITY_NEW_TASK, so the context must be an Activity.
        // checkLogin passes its caller's context straight through to here.
        context.startActivity(new Intent(context, PersonLoginActivity.class));
    }

    /** Push off (settings switch, log-out): the JPush client stops. */
    public static void stopPush(Context context) {
        JPushInterface.stopPush(context);
    }

    /** Push back on under the user's alias. */
    public static void startPush(Context context, String alias) {
        // resumePush comes first, so the client is running before the alias request. The 0 is the
        // sequence number JPush returns with the alias result, which PushCallbackHub logs.
        JPushInterface.resumePush(context);
        JPushInterface.setAlias(context, 0, alias);
    }

    /** A push vendor handed over its token: the JPush client runs. */
    public static void initPush(Context context) {
        JPushInterface.resumePush(context);
    }

    /** Pushes address the user by alias: the user's id. */
    public static void bindPushUser(Context context, String userId) {
        // This also uses sequence 0, so alias results from bindPushUser and startPush cannot be
        // told apart by their sequence number.
        JPushInterface.setAlias(context, 0, userId);
    }

    /** The user has a customer record (U_Cst_ID set). */
    public static boolean hasCustomerId() {
        return app.util.LoginUtils.isLoggedIn();
    }

    /** Empty, or the "0" the session stores for no id. */
    public static boolean isEmpty(String id) {
        return app.util.LoginUtils.isInvalidUserId(id);
    }

    public static <T> List<T> copyList(List<T> list) {
        return app.util.LoginUtils.deepCopyList(list);
    }

    public static <T> List<T> copyCouponList(List<T> list) {
        return app.util.LoginUtils.deepCopyList(list);
    }

    /** A session found at start-up: crash reports name the user's phone. */
    public static void onLogin(Context context, String phone) {
        // This only tags crash reports; nothing here changes the session.
        CrashReport.setUserId(context, phone);
    }

    /** The server answered that the session expired (code 400): log out and open the login screen. */
    public static void gotoLogin(Context context) {
        app.util.LoginUtils.logoutOnExpired(context);
    }
}
