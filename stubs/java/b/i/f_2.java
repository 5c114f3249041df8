/*
 * Stand-in for an unidentified page/event tracking helper (minified b.i.f_2, not served): a plain stand-in that
 * sends nothing anywhere; each page start/end, event and flush is written to the log so the code runs.
 */
package b.i;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class f_2 {
    private static final String TAG = "Tracker";

    public static void i() { Log.d(TAG, "flush"); }

    public static void e(Context context, String event, String value) { Log.d(TAG, "event " + event + " " + value); }

    public static void h(Activity activity, String id) { Log.d(TAG, "page start " + activity.getClass().getSimpleName() + " " + id); }

    public static void g(Activity activity) { Log.d(TAG, "page end " + activity.getClass().getSimpleName()); }
}
