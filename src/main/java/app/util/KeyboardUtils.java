/*
 * Hides the soft keyboard for the window that holds the given view; the activity only supplies the
 * service-name constant.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /***
     * 隐藏软键盘
     * @param v
     * @param mActivity
     */
    public static void hideSoftInput(View v,Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(mActivity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
