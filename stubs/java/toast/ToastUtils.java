/*
 * Stand-in for the app's toast library (not served by any registry; minified in the code as b.e.a.i_2 / q5.i_2,
 * and called under many invented names, all pointed here): shows the text in an android.widget.Toast on the main
 * thread, with the application context.
 */
package toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        Runnable r = () -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else MAIN.post(r);
    }

    public static void showShort(CharSequence text) { show(text); }

    public static void showToast(CharSequence text) { show(text); }

    public static void e(CharSequence text) { show(text); }
}
