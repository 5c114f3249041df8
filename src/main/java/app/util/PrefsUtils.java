/*
 * Reads and writes strings in one private preferences file named "app"; a missing key reads back
 * as null.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

    public static final String DEFAULT_VALUE = null;

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static String getString2(Context context, String key) {
        return getPrefs(context).getString(key, DEFAULT_VALUE);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks until the value is stored; its success flag is
        // ignored.
        editor.commit();
    }
}
