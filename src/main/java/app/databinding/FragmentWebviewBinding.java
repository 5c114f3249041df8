/*
 * Holds the three views of the web page fragment as final fields, filled by the subclass
 * constructor in the order webView, progressBar, feedbackButton. The constructor passes the
 * component, root and observable-field count on to ViewDataBinding and binds nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

/**
 * Help centre page (fragment_webview, app/webview/WebViewFragment): the X5 page, its load progress and the
 * feedback button.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {

    public final WebView webView;

    public final ProgressBar progressBar;

    public final TextView feedbackButton;

    protected FragmentWebviewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView, ProgressBar progressBar, TextView feedbackButton) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
        this.feedbackButton = feedbackButton;
    }
}
