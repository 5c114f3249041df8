package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform (not served by any registry). No WeChat app or ShareSDK server
 * is reachable here: share and authorize report onCancel (ACTION_SHARE / ACTION_AUTHORIZING) to
 * the listener on the main thread.
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1, ACTION_SHARE = 9;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {}

    public PlatformDb getDb() { return db; }
    public void setPlatformActionListener(PlatformActionListener listener) { this.listener = listener; }
    public void share(ShareParams params) { cancel(ACTION_SHARE); }
    public void authorize() { cancel(ACTION_AUTHORIZING); }

    private void cancel(int action) {
        PlatformActionListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onCancel(this, action));
    }

    /** What a share sends: text, title, url, image (bitmap or url) and the share type. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setText(String text) { values.put("text", text); }
        public void setTitle(String title) { values.put("title", title); }
        public void setUrl(String url) { values.put("url", url); }
        public void setImageData(Bitmap image) { values.put("imageData", image); }
        public void setImageUrl(String url) { values.put("imageUrl", url); }
        public void setShareType(int type) { values.put("shareType", type); }
    }
}
