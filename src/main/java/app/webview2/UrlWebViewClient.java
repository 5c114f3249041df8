/*
 * Navigation client that decides, for each URL, whether the WebView loads it or the app takes
 * over. shouldOverrideUrlLoading checks in a fixed order: the back command, the signing callback,
 * the companion app scheme, WeChat pay, phone links, the Alipay SDK interceptor, the host's
 * third-party check, and finally the reload with a script-set header. The first match wins, so
 * order matters. The constructor casts the host to MyWebViewActivity, so the host must be one.
 */
package app.webview2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.sytetec.llp.login.activity.PersonAgreementSignedActivity;
import com.sytetec.llp.webview.MyWebViewActivity;

import com.alipay.sdk.util.H5PayResultModel;
import app.util.ActivityNavigator;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import toast.ToastUtils;

public class UrlWebViewClient extends WebViewClient {
    private WebViewView callback;
    private MyWebViewActivity activity;
    private JsExtraHeaders extraInfo;
    public UrlWebViewClient(WebViewView callback, JsExtraHeaders extraInfo) {
        this.callback = callback;
        this.activity = (MyWebViewActivity) callback;
        this.extraInfo = extraInfo;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        callback.onPageFinished(view, url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only code 404 replaces the page body, through a javascript: URL, with a not-found
        // message; other errors keep the default handling.
        if (errorCode == 404) {
            view.loadUrl("javascript:document.body.innerHTML=\"" +"Page NO FOUND！"+"\"");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every certificate error cancels the load; the page is never shown.
        handler.cancel();
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        // Example: zooming from 1 to 9 gives a = 8, above 7, so the initial scale becomes
        // (int)(1/9*100) = 11 percent.
        float a = newScale - oldScale;
        float b = oldScale / newScale;
        if (a > 7) {
            view.setInitialScale((int) (b * 100));
        }
    }

    private void openDownloadPage() {
        Intent intent = new Intent();
        // The download page address is built from AppConfig.SERVER plus a fixed path.
        Uri uri = Uri.parse(com.sytetec.llp.config.AppConfig.SERVER + "h5/download");
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        activity.startActivity(intent);
    }

    private static void loadUrl(WebView view, String url) {
        view.loadUrl(url);
    }

    private void loadPayUrl(WebView view, H5PayResultModel payResult) {
        String returnUrl = payResult.getReturnUrl();
        if (!TextUtils.isEmpty(returnUrl)) {
            // The return URL is loaded on the UI thread, because WebView must be driven from that
            // thread.
            activity.runOnUiThread(() -> loadUrl(view, returnUrl));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("jing","----url:"+url);
        // An empty URL is left to the WebView itself.
        if (TextUtils.isEmpty(url)) {
            return false;
        } else if ("sdk://value=back".equals(url)) {
            activity.finish();
            return true;
        }else if (url.contains("newNetBack")) {
            //签署成功
            ActivityNavigator.startActivity(activity, PersonAgreementSignedActivity.class);
            return true;
        } else if (url.startsWith("uelife://jlc")) {
            openUelifeApp(url);
            return true;
        } else if (url.startsWith("weixin://wap/pay?")) {
            // The WebView steps back before WeChat is launched, so the pay redirect is not left on
            // screen.
            view.goBack();
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                new AlertDialog.Builder(activity)
                        .setMessage("未检测到微信客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri weixinUrl = Uri.parse(com.sytetec.llp.config.AppConfig.SERVER + "h5/weixin");
                                ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, weixinUrl));
                            }
                        })
                        .setNegativeButton("取消", null).show();

            }
            return true;
        } else if (url.contains("tel:")) {
            activity.callPhone(url.trim().replace("tel:", ""));
            return true;
        }

        // True means the Alipay SDK took the URL as a payment page. Its result later loads the
        // return URL, if one is present.
        if (new PayTask(activity).payInterceptorWithUrl(url, true, result -> loadPayUrl(view, result))) {
            return true;
        }

        boolean openThirdApp = callback.isOpenThirdApp(url);
        // Unless a third-party app takes the URL, once the page script has set a header name, the
        // URL is reloaded with that header attached.
        if (!openThirdApp && extraInfo != null && extraInfo.getHeaderName() != null) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(extraInfo.getHeaderName(), extraInfo.getHeaderValue());
            view.loadUrl(url, extraHeaders);
            return true;
        }
        // True means the host sent the URL to another app, so the WebView does not load it.
        return openThirdApp;
    }

    private void openUelifeApp(String url) {
        try {
            // An installed app is launched with the URL in a new task. Otherwise the app market is
            // tried, and the download page opens only when openAppMarket reports false.
            if (AppUtils.isAppInstalled(activity, "com.sytetec.uelife")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                if (AppUtils.openAppMarket(activity, "com.sytetec.uelife", null)) {
                    return;
                }
                openDownloadPage();
            }
        } catch (Exception ignored) {
            ToastUtils.showToast("当前\"U享车生活\"版本过低，请更新至最新版本,3秒后将自动跳转下载页面");
            new Handler().postDelayed(() -> openDownloadPage(), 3000);
        }
    }
}
