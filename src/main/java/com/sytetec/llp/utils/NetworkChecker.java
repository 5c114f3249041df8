/*
 * Reports whether Android's active network is connected; isConnected is a second name that always
 * gives the same answer as isNetworkAvailable.
 */
package com.sytetec.llp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network (the old clients warn without one, the web screens stop
 * their progress bar). Also the one class for app.util.NetworkUtils, whose callers are pointed here.
 */
public class NetworkChecker {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both end as false rather than
        // throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
