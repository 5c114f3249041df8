/*
 * Reports whether a Context is still usable. It returns false only for a finishing or destroyed
 * Activity, passed either directly or as the immediate base of a ContextWrapper. Other contexts,
 * deeper wrappers and null all count as alive.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {

    /**
     * 判断传入 Context 对象是否有效（未销毁）
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityDestroyed((Activity) contextWrapper.getBaseContext());
            }
        }
        // 如果是 ApplicationContext、ServiceContext 等，默认返回 true
        return true;
    }

    /**
     * 判断 Activity 是否已被销毁
     */
    private static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
