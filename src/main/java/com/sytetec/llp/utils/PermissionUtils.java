/*
 * Adds one request method to the inherited permission helper.
 */
package com.sytetec.llp.utils;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** app.util.PermissionUtils plus asking Android for permissions (the answer comes to onRequestPermissionsResult). */
public class PermissionUtils extends app.util.PermissionUtils {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The requestCode comes back with the result so the activity can tell which request is
        // answered; the call returns before the user decides.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
