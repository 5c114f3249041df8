/*
 * Intercepts page navigation: tel links are consumed and passed to an optional listener, and every
 * other URL is left to the WebView.
 */
package app.web;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 page client of app/webview/WebViewFragment: "tel:" links go to the phone listener (the fragment asks before
 * dialling); every other URL loads in the page.
 */
public class CustomWebViewClient extends WebViewClient {
    public interface OnCallPhoneListener {
        void onCallPhone(String phone);
    }

    private final Context context;
    private OnCallPhoneListener onCallPhoneListener;

    public CustomWebViewClient(Context context) {
        this.context = context;
    }

    public void setOnCallPhoneListener(OnCallPhoneListener listener) {
        this.onCallPhoneListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Cutting the four scheme characters and trimming turns "tel: 123" into "123". Returning
        // true keeps the WebView from loading the link even when no listener is set.
        if (url != null && url.startsWith("tel:")) {
            if (onCallPhoneListener != null) onCallPhoneListener.onCallPhone(url.substring(4).trim());
            return true;
        }
        return false;
    }
}
