/*
 * Splits links between the web view and other apps by scheme, starting an ACTION_VIEW intent for
 * each non-web one.
 */
package webview2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Links the web pages hand to other apps (alipays:, weixin:, tel:, ...): anything but http(s)
 * is opened with the app that handles it; true when the page must not load the link itself.
 */
public class ThirdAppOpener {
    public static boolean canOpen(Activity activity, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
            // no app handles this link: nothing to open, and the page can't load it either
        }
        return true;
    }
}
