/*
 * Host contract that CustomWebChromeClient and UrlWebViewClient call to report progress, page
 * finish and titles, to switch between the page and a full-screen video container, to start the
 * file chooser, and to decide which URLs go to other apps.
 */
package app.webview2;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebViewView {
    void startProgress(int newProgress);

    void onPageFinished(WebView view, String url);

    //全屏播放
    void fullViewAddView(View view);

    void showWebView();

    void hindWebView();

    void showVideoFullView();

    void hindVideoFullView();

    /**
     * This may return null; onHideCustomView checks for that before removing the player view.
     */
    FrameLayout getVideoFullView();

    //刷新标题
    void onReceivedTitle(WebView view, String title);

    View getVideoLoadingProgressView();

    void setRequestedOrientation(int requestedOrientation);

    /**
     * The activity result for this request must be passed back to
     * CustomWebChromeClient.onFileChosen.
     */
    void startFileChooserForResult(Intent intent, int code);

    /**
     * 是否打开第三方app
     */
    boolean isOpenThirdApp(String url);
}
