/*
 * Abstract data-binding base for a page that hosts a WebView. The subclass passes in toolbar
 * images, a progress bar, four row layouts, title and subtitle texts, a wrapping LinearLayout and
 * the WebView. The protected constructor stores each one in a public final field after handing the
 * first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebPageBinding extends ViewDataBinding{

    protected BaseWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView webBackImage, ImageView webShareImage, ImageView webMoreImage, ProgressBar mWebViewProgressBar, RelativeLayout webRowLayout1, RelativeLayout webRowLayout2, RelativeLayout webRowLayout3, RelativeLayout webRowLayout4, TextView webTitleText, TextView webSubtitleText, LinearLayout warpWebViewGroup, WebView baseWebView
    ) {
        // The ProgressBar, LinearLayout and WebView each appear only once, so misplacing one of
        // them fails to compile. The three ImageViews, four RelativeLayouts and two TextViews are
        // matched only by position.
        super(_bindingComponent, _root, _localFieldCount);
            this.webBackImage = webBackImage;
            this.webShareImage = webShareImage;
            this.webMoreImage = webMoreImage;
            this.mWebViewProgressBar = mWebViewProgressBar;
            this.webRowLayout1 = webRowLayout1;
            this.webRowLayout2 = webRowLayout2;
            this.webRowLayout3 = webRowLayout3;
            this.webRowLayout4 = webRowLayout4;
            this.webTitleText = webTitleText;
            this.webSubtitleText = webSubtitleText;
            this.warpWebViewGroup = warpWebViewGroup;
            this.baseWebView = baseWebView;
    }
    public final ImageView webBackImage;
    public final ImageView webShareImage;
    public final ImageView webMoreImage;
    public final ProgressBar mWebViewProgressBar;
    public final RelativeLayout webRowLayout1;
    public final RelativeLayout webRowLayout2;
    public final RelativeLayout webRowLayout3;
    public final RelativeLayout webRowLayout4;
    public final TextView webTitleText;
    public final TextView webSubtitleText;
    public final LinearLayout warpWebViewGroup;
    /**
     * Held as the concrete WebView type, so callers can configure it directly without a cast.
     */
    public final WebView baseWebView;
}
