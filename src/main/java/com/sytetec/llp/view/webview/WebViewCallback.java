/*
 * VideoChromeClient drives the fullscreen methods in pairs: hindWebView with showVideoFullView,
 * then hindVideoFullView with showWebView. PageWebViewClient asks isOpenThirdApp before each link.
 * The host implements all of them on one screen.
 */
package com.sytetec.llp.view.webview;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * What the page's clients (VideoChromeClient, PageWebViewClient) ask of the screen that hosts the
 * X5 web view (the old generation's twin of app.webview2.WebViewView).
 */
public interface WebViewCallback {
    void startProgress(int newProgress);

    void onPageFinished(WebView view, String url);

    //全屏播放
    void fullViewAddView(View view);

    void showWebView();

    void hindWebView();

    void showVideoFullView();

    void hindVideoFullView();

    /**
     * May return null; VideoChromeClient checks for that before removing the video.
     */
    FrameLayout getVideoFullView();

    //刷新标题
    void onReceivedTitle(WebView view, String title);

    View getVideoLoadingProgressView();

    /**
     * Called with landscape when a video goes fullscreen and with portrait when it leaves.
     */
    void setRequestedOrientation(int requestedOrientation);

    /**
     * The request code is VideoChromeClient.FILE_CHOOSER_REQUEST_CODE.
     */
    void startFileChooserForResult(Intent intent, int requestCode);

    /**
     * 是否打开第三方app
     */
    boolean isOpenThirdApp(String url);
}
