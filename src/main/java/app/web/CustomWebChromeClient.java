/*
 * Lets the base client handle each load-progress step of the page, 0 to 100, and then hands the
 * same value to the host view.
 */
package app.web;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.webview2.WebViewView;

/** X5 chrome client of app/webview/WebViewFragment: the page's load progress goes to the host's progress bar. */
public class CustomWebChromeClient extends WebChromeClient {
    private final WebViewView host;

    public CustomWebChromeClient(WebViewView host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        host.startProgress(newProgress);
    }
}
