// Stand-in for the minified name `u8.a_2` of SystemBarTint's SystemBarTintManager (served): hands on to it.
package u8;

import android.app.Activity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class a_2 extends SystemBarTintManager {
    public a_2(Activity activity) { super(activity); }
    /** setStatusBarTintEnabled */
    public void b(boolean enabled) { setStatusBarTintEnabled(enabled); }
    /** setStatusBarTintResource */
    public void c(int res) { setStatusBarTintResource(res); }
}
