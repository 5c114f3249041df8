package app.util;

/**
 * Class for preventing repeat click on a view.
 */
public class ClickThrottle {

    // 上次点击的时间戳
    private static long lastClickTime;

    /**
     * 判断是不是快速点击
     *
     * @return 是快速点击返回true
     */
    public static boolean isFastClick() {
        // Uses its own lastClickTime, separate from AppUtils, without synchronization. A gap of
        // exactly 1000 ms is not fast here.
        long time = System.currentTimeMillis();
        long distance = time - lastClickTime;
        lastClickTime = time;

        // 设置点击间隔为1秒
        long END_TIME = 1000;

        // 是快速点击返回true，反之返回false
        return distance < END_TIME;
    }
}
