/*
 * Holds a single header name and value that page JavaScript sets; UrlWebViewClient reads them to
 * reload URLs with that header. Each call overwrites the previous pair.
 */
package app.webview2;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class JsExtraHeaders {
    private String headerName;
    private String headerValue;
    private Activity activity;

    public JsExtraHeaders(Activity activity) {
        this.activity = activity;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    @JavascriptInterface
    public void setExtraInfoHead(String name, String value) {
        setHeaderName(name);
        setHeaderValue(value);
        Log.e("添加头信息",name + "," + value);
    }
}
