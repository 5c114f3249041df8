// Stand-in for the minified name `t.a_2` of androidx.core.content.ContextCompat (served): hands on to it.
package t;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    /** checkSelfPermission */
    public static int a(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }
    /** getColor */
    public static int b(Context context, int id) { return ContextCompat.getColor(context, id); }
    /** getDrawable */
    public static Drawable c(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
