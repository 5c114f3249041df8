/*
 * Relays the X5 web view's progress, title, fullscreen video and file-input events to a
 * WebViewCallback host. Fullscreen video turns the screen to landscape, hides the web view and
 * puts the video view in the host's full view; hiding the video reverses these steps. A file input
 * opens an image chooser through the host, which must pass the activity result back to
 * onFileChosen.
 */
package com.sytetec.llp.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Progress, title, fullscreen video and image picking of the X5 page, handed to the host screen.
 */
public class VideoChromeClient extends WebChromeClient {
    /**
     * The request code the host's result arrives with; that result belongs in onFileChosen.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 2;
    private final WebViewCallback callback;
    /**
     * Asked of the host once and then reused.
     */
    private View loadingView;
    /**
     * Non-null exactly while a fullscreen video is shown.
     */
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The page's pending file-input answer, held from onShowFileChooser until onFileChosen.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public VideoChromeClient(WebViewCallback callback) {
        this.callback = callback;
    }

    /** The picked image, or none when the pick is cancelled, to the page's waiting file input, once. */
    public void onFileChosen(int resultCode, Intent data) {
        if (filePathCallback != null) {
            // An OK result with a URI gives a one-element array; a cancel or a missing URI gives
            // null, which tells the page nothing was picked.
            filePathCallback.onReceiveValue(resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null);
            // Cleared so a later result cannot answer the same input again.
            filePathCallback = null;
        }
    }

    /** True while a fullscreen video view is shown. */
    public boolean isCustomViewShown() {
        return customView != null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (loadingView == null) {
            loadingView = callback.getVideoLoadingProgressView();
        }
        return loadingView;
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback viewCallback) {
        if (customView != null) {
            // A second fullscreen request while one is shown is declined at once, and the current
            // one stays.
            viewCallback.onCustomViewHidden();
            return;
        }
        callback.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        callback.hindWebView();
        callback.fullViewAddView(view);
        customView = view;
        customViewCallback = viewCallback;
        callback.showVideoFullView();
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        callback.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Hidden and removed before the field is cleared, since customView is the only reference
        // to it.
        customView.setVisibility(View.GONE);
        if (callback.getVideoFullView() != null) {
            callback.getVideoFullView().removeView(customView);
        }
        customView = null;
        callback.hindVideoFullView();
        // The engine is told the view is hidden only after the full view is gone, and then the
        // page is shown again.
        customViewCallback.onCustomViewHidden();
        callback.showWebView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        callback.startProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        callback.onReceivedTitle(view, title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.addCategory(Intent.CATEGORY_OPENABLE);
        content.setType("image/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, content);
        chooser.putExtra(Intent.EXTRA_TITLE, "图片选择");
        callback.startFileChooserForResult(chooser, FILE_CHOOSER_REQUEST_CODE);
        // Returning true tells the web view that this client will answer filePathCallback.
        return true;
    }
}
