// Stand-in for the minified name `wb.a_2` of EasyPermissions (served): hands on to it.
package wb;

import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

public final class a_2 {
    /** hasPermissions */
    public static boolean a(Context context, String... perms) { return EasyPermissions.hasPermissions(context, perms); }
}
