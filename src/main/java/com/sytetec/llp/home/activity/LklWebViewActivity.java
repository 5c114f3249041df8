/*
 * Hosts a WebView that loads the URL passed in the "web_url" extra and lets page scripts call into
 * the app through an object named LKLWebObject, which can close the screen, open a WeChat mini
 * program or hand a URL to whatever app handles it. onCreate binds the views and reads the URL,
 * then init configures the WebView, attaches the bridge and both clients, and loads the page. The
 * back image and the hardware back key both go through handleBack, which walks WebView history
 * before finishing. EventBus registration in init is balanced in onDestroy.
 */
package com.sytetec.llp.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lkl.pay.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;

public class LklWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    private ProgressBar progressBar;
    private WebView webView;
    private String webUrl;

    private class LklJsInterface {

        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void closeWindow() {
            finish();
        }

        /**
         * 跳转微信小程序
         */
        @JavascriptInterface
        public void jumpWxApplet(String appName, String address, String specificData, int nums) {
            String id = "YOUR_WECHAT_APP_ID";
            // A new IWXAPI is created on every call; appName becomes the mini program's user name,
            // address its page path and nums its miniprogramType.
            IWXAPI api = WXAPIFactory.createWXAPI(LklWebViewActivity.this, id);
            if (api.isWXAppInstalled()) {// 判断是否安装了微信
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = appName; // 填小程序原始id（也就是所有者ID）
                req.path = address; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = nums;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } else {
                // Without WeChat installed the request is never sent and the user only sees a
                // toast.
                ToastUtils.show("请安装微信app");
            }

        }


        /**
         * 跳转支付宝
         */
        @JavascriptInterface
        public void jumpAlipay(String url) {
            // Builds an implicit VIEW intent for the given URL; startActivity throws
            // ActivityNotFoundException when no installed app handles that URI.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector leaves the URI and the BROWSABLE category as the
            // only things that pick the target app.
            intent.setComponent(null);
            intent.setSelector(null);
            Uri content_url = Uri.parse(url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            LklWebViewActivity.this.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled, and it shares handleBack with the hardware back key so
        // both behave alike.
        switch (v.getId()) {
            case R.id.image_back:
                handleBack();
                break;
        }
    }

    /**
     * 返回监听
     */
    private boolean handleKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN lets the matching key-up fall through with false, while
        // returning true consumes the down press so it is not dispatched further.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    handleBack();
                    return true;
            }
        }
        return false;

    }

    /**
     * 返回监听
     */
    private void handleBack() {
        // Steps back through page history first: after following two links, two back presses
        // return to the first page and a third finishes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();    // 最后一页时、直接结束Activity
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lkl_web_view);
        progressBar = findViewById(R.id.progressBar);
        // The views and the URL must be in place before init, which uses all three.
        webView = findViewById(R.id.webview);
        webUrl = getIntent().getStringExtra("web_url");
        init();
    }

    private void init() {
        // 消息订阅事件注册
        EventBus.getDefault().register(this);
        // Wide viewport with overview mode fits wide pages to the screen width when they first
        // load.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Local file access stays on, but the two file-URL settings keep file pages from reading
        // other files or other origins.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // 支持弹出窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page scripts reach LklJsInterface as window.LKLWebObject.
        webView.addJavascriptInterface(new LklJsInterface(), "LKLWebObject");       // 此项为js与Android端交互

        try {
            // Sets the same universal-access flag again through reflection; any exception,
            // including a missing method, is printed and ignored so setup continues.
            Method m = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
            if (m != null) {
                m.invoke(webView.getSettings(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and goes straight to the bar.
                progressBar.setProgress(newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is shown when each page starts and hidden when it finishes, so it
                // reappears on every navigation.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the URL is loaded into this same WebView and true is returned; from
                // API 26 returning false lets the WebView load it itself, so in both cases links
                // stay inside this screen instead of opening a browser.
                if (android.os.Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // With mixed content never allowed, an https page cannot load http subresources; it is set
        // before loadUrl so the first page already obeys it.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.loadUrl(webUrl);
        // 返键监听
        webView.setOnKeyListener((v, keyCode, event) -> handleKey(v, keyCode, event));

    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy, and EventBus is released
            // afterwards.
            webView.destroy();
        }
        super.onDestroy();
        // Balances the register at the start of init; register only succeeds because the class
        // declares the @Subscribe String method, since EventBus rejects subscribers that have
        // none.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件订阅，在主线程接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lklWebViewActivity(String url) {

    }
}
