/*
 * Singleton with one boolean getter and setter over the "sp_app" preferences file, which is looked
 * up from the application on every call.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

import com.sytetec.llp.application.MyApplication;

/**
 * The launch screen's flags ("is_first_in", "is_agreed"), kept in one preferences file of the
 * application, so they last from one start to the next.
 */
public class SpUtils {
    private static final SpUtils instance = new SpUtils();

    private SpUtils() {
    }

    public static SpUtils getInstance() {
        return instance;
    }

    /**
     * MyApplication.getInstance() must already be set when this runs. Android caches the
     * SharedPreferences object per file name, so repeated lookups share one instance.
     */
    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences("sp_app", Context.MODE_PRIVATE);
    }

    public boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply() writes to disk in the background, while a get right afterwards already sees the
        // new value from memory.
        prefs().edit().putBoolean(key, value).apply();
    }
}
