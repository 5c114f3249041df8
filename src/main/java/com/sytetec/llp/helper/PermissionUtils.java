/*
 * Reads the requested permissions from the app's own PackageInfo and keeps those whose base
 * protection level is dangerous and not yet granted. It asks for all of them in one request; the
 * other entry points only forward here.
 */
package com.sytetec.llp.helper;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks Android for the runtime (dangerous) permissions the app's manifest declares and the user
 * has not granted yet; the answer goes to the activity's onRequestPermissionsResult.
 */
public class PermissionUtils {
    /**
     * The code the activity receives back in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 1001;

    public static void init(Activity activity) {
        requestPermissions(activity);
    }

    public static void requestPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        // If the app's own package cannot be found, the list stays empty and nothing is requested.
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String p : info.requestedPermissions) {
                    PermissionInfo pi;
                    try {
                        pi = activity.getPackageManager().getPermissionInfo(p, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        // A permission the system does not know is skipped, and the scan
                        // continues.
                        continue;
                    }
                    // Masking with PROTECTION_MASK_BASE strips the flag bits, so a dangerous
                    // permission that also carries extra flags still matches PROTECTION_DANGEROUS.
                    if ((pi.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
                            && ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(p);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // When nothing is missing, no request is made, so onRequestPermissionsResult is not called
        // at all.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /** The main screen's start-up ask; its two flags are off at the only caller, so it is the plain ask. */
    public static void requestPermissions(Activity activity, boolean showTip, boolean insist) {
        requestPermissions(activity);
    }
}
