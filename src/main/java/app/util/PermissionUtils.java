/*
 * Runtime permission and GPS checks built on ContextCompat and LocationManager; the methods are
 * independent.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /***
     * 检查权限
     * @param context
     * @param permissions
     * @return
     */
    public static boolean checkPermissions(Context context, String permissions[]) {
        // Stops at the first permission not granted and logs each check; an empty array skips the
        // loop and returns false.
        boolean result = false;
        for (String permission : permissions) {
            result = hasPermission(context, permission);
            Log.e("PermissionUtils", "result" + result);
            if (!result) return false;
        }
        return result;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Any state other than PERMISSION_GRANTED, such as denied, gives false.
        return ContextCompat.checkSelfPermission(context, permission)==  PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider; network location being on does not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
