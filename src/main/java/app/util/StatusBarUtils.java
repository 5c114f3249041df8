/*
 * Status bar styling helpers: a white bar with dark icons, a transparent bar drawn over content
 * with an optional tint, and a solid color darkened by an alpha value. setLightStatusBar feeds
 * setStatusBarColor2, which feeds blendColor.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lkl.pay.R;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarUtils {




    /*** 设置高亮状态栏 */
    public static void setLightStatusBar(Activity activity) {
        //设置状态栏黑色字体
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Alpha 0 leaves the color unchanged, so the bar becomes plain white.
        setStatusBarColor2(activity, activity.getResources().getColor(R.color.white), 0);
    }



    public static void setTransparentStatusBar(Activity context, boolean useThemestatusBarColor, boolean paddingStatusBar) {
        //透明状态栏
        Window window = context.getWindow();
        View decorView = window.getDecorView();
        // Content is laid out behind the status bar; the stable flag keeps the insets constant as
        // bars show and hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // This flag is needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // The cast requires the activity to be an AppCompatActivity, otherwise a
        // ClassCastException is thrown.
        SystemBarTintManager config = new SystemBarTintManager((AppCompatActivity) context);
        config.setStatusBarTintEnabled(true);

        //设置背景
        if (useThemestatusBarColor) {
            config.setStatusBarTintResource(R.color.green);  //使用绿色
        } else {
            config.setStatusBarTintResource(android.R.color.transparent);//使用透明
        }
        ViewGroup contentView = (ViewGroup) ((AppCompatActivity) context).getWindow().findViewById(android.R.id.content);
        // Only the first child of the content frame is adjusted; if no content view is set yet,
        // nothing changes.
        View rootView = contentView.getChildAt(0);
        if (rootView != null) {
            if (paddingStatusBar) {
                rootView.setFitsSystemWindows(true);
            } else {
                rootView.setFitsSystemWindows(false);
            }
        }
    }


    /**
     * 设置状态栏颜色
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     * @param alpha    透明值
     */
    public static void setStatusBarColor2(Activity activity, int color, int alpha) {
        activity.getWindow().setStatusBarColor(blendColor(color, alpha));
    }

    /**
     * 将对应的颜色值乘以透明度
     *
     * @param color 颜色值
     * @param alpha 透明值
     * @return 叠加透明值后的颜色值
     */
    private static int blendColor(int color, int alpha) {
        // Alpha 0 gives factor 1 (unchanged) and 255 gives 0 (black). E.g. red 200 with alpha 51:
        // a = 0.8, so 200 * 0.8 + 0.5 = 160.5, truncated to 160.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // The input color's alpha bits are dropped, so the result is always fully opaque.
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }
}
