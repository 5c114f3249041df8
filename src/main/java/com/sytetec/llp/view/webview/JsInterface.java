/*
 * Shares state with PageWebViewClient: the page writes the name and value through
 * setExtraInfoHead, and the client reads them through the getters on each link. Both stay null
 * until the page calls it, and each call replaces the previous pair.
 */
package com.sytetec.llp.view.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The page's "czb" object: the page sets the header (name, value) the next page loads carry
 * (the old generation's twin of app.webview2.JsExtraHeaders).
 */
public class JsInterface {
    private final Activity activity;
    private String headerName;
    private String headerValue;

    public JsInterface(Activity activity) {
        this.activity = activity;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    /**
     * The annotation makes this method callable from page script on current platform levels.
     */
    @JavascriptInterface
    public void setExtraInfoHead(String name, String value) {
        headerName = name;
        headerValue = value;
    }
}
