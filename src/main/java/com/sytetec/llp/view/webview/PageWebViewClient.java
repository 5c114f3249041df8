/*
 * onPageFinished is forwarded to the host before the base class runs. shouldOverrideUrlLoading
 * decides each link in a fixed order: empty url, another app, a page-set header, then default
 * loading.
 */
package com.sytetec.llp.view.webview;

import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Page navigation of the X5 page: links of other apps go to the host, other links load here,
 * with the header the page set through JsInterface.
 */
public class PageWebViewClient extends WebViewClient {
    private final WebViewCallback callback;
    private final JsInterface jsInterface;

    public PageWebViewClient(WebViewCallback callback, JsInterface jsInterface) {
        this.callback = callback;
        this.jsInterface = jsInterface;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        callback.onPageFinished(view, url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate error cancels the load, so the page is not shown.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // An empty url is left to the web view's own handling.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // When the host opens the link in another app, true stops the web view from loading it
        // here.
        if (callback.isOpenThirdApp(url)) {
            return true;
        }
        // Once the page has set a header name, the link is loaded again by hand with that header,
        // and true cancels the plain load; e.g. name "A" and value "1" send A: 1. A null name
        // keeps default loading.
        if (jsInterface != null && jsInterface.getHeaderName() != null) {
            Map<String, String> headers = new HashMap<>();
            headers.put(jsInterface.getHeaderName(), jsInterface.getHeaderValue());
            view.loadUrl(url, headers);
            return true;
        }
        return false;
    }
}
