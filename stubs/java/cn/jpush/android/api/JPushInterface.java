package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface (not served by any registry): a plain push client that keeps whether push is
 * stopped and the alias set, so the settings switch runs; no message is ever received.
 */
public class JPushInterface {
    private static boolean stopped;
    private static String alias;

    public static void stopPush(Context context) {
        // Only sets a flag here; JPush's real stopPush also stops receiving pushes.
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }
}
