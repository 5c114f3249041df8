/*
 * Chrome client that relays a WebView's progress, title, full-screen video and file-chooser events
 * to a WebViewView host. The constructor casts that host to MyWebViewActivity, so the host must be
 * one. Full-screen video turns the screen to landscape and puts the player view in the host's
 * full-view container, and hiding reverses this to portrait. The customView field marks that
 * state. A file input opens a chooser limited to images. Its callback stays pending until the host
 * passes the activity result back through onFileChosen.
 */
package app.webview2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sytetec.llp.webview.MyWebViewActivity;

public class CustomWebChromeClient extends WebChromeClient {

    private WebViewView webViewView;
    private View loadingView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    private ValueCallback<Uri[]> filePathCallback;
    private MyWebViewActivity activity;

    /**
     * The host must send results for this request code to onFileChosen, or the page's file input
     * never gets an answer.
     */
    public static int FILE_CHOOSER_REQUEST_CODE = 2;

    public CustomWebChromeClient(WebViewView webViewCallback) {
        this.webViewView = webViewCallback;
        this.activity = (MyWebViewActivity) webViewCallback;
    }


    private void openFileChooser(ValueCallback<Uri[]> filePathCallback) {
        // Only one pending callback is kept, so a newer chooser request replaces an unanswered
        // older one.
        this.filePathCallback = filePathCallback;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");
        webViewView.startFileChooserForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
    }

    /** The picked image, or none when the pick is cancelled, to the page's waiting file input, once. */
    public void onFileChosen(int resultCode, Intent data) {
        if (filePathCallback != null) {
            // Example: a cancelled pick (RESULT_CANCELED) or a result with no data URI passes
            // null, which the page sees as no file chosen.
            filePathCallback.onReceiveValue(resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null);
            filePathCallback = null;
        }
    }

    public boolean hasCustomView() {
        return customView != null;
    }


    @Override
    public View getVideoLoadingProgressView() {//显示视频loading
        // The host's loading view is fetched once and reused for later videos.
        if (loadingView == null) {
            loadingView = webViewView.getVideoLoadingProgressView();
        }
        return loadingView;
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {//不是全屏播放状态
            return;
        }

        webViewView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        customView.setVisibility(View.GONE);
        if (webViewView.getVideoFullView() != null)
            webViewView.getVideoFullView().removeView(customView);
        customView = null;
        webViewView.hindVideoFullView();
        // customViewCallback was stored together with customView in onShowCustomView, so it is set
        // whenever this line runs.
        customViewCallback.onCustomViewHidden();
        //Show the webview
        webViewView.showWebView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        webViewView.startProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        webViewView.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        //Set the orientation to landscape
        webViewView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        webViewView.hindWebView();
        // A second full-screen request while one is showing is declined at once through its own
        // callback, and the current view stays.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        webViewView.fullViewAddView(view);
        customView = view;
        customViewCallback = callback;
        webViewView.showVideoFullView();
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        openFileChooser(filePathCallback);
        // Returning true tells the WebView that this client owns the callback and will answer it.
        return true;
    }
}
