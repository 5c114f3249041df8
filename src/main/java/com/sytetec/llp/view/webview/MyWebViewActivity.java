/*
 * Shows a web page in a WebView and connects it to native screens, with the header layout, title
 * and share button set by intent extras read in onCreate before initWebView loads the page. Page
 * scripts reach native code through the JsInterface registered as "czb" and the inner JsBridge
 * registered as "android", which open car detail, payment and share screens or return user values.
 * Values are sent back by loading "javascript:" URLs into the same WebView. The chrome client
 * reports progress, titles, file choosing and fullscreen video through the WebViewCallback methods
 * implemented here. EventBus registration in onCreate is paired with unregistration in onDestroy,
 * which also tears the WebView down.
 */
package com.sytetec.llp.view.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.reflect.TypeToken;
import com.sytetec.llp.R;
import com.sytetec.llp.databinding.WebViewBinding;
import com.sytetec.llp.dialog.LoadingDialog2;
import com.sytetec.llp.wigdet.ShareDialog;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.HCarDetailBean;
import com.sytetec.llp.net.netOld.bean.HMallBean;
import com.sytetec.llp.net.netOld.bean.HPayBean;
import com.sytetec.llp.net.netOld.bean.HShareBean;
import com.sytetec.llp.net.netOld.bean.MallGoodsBean;
import com.sytetec.llp.utils.EventMessage;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.utils.LogUtil;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.NetworkChecker;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.utils.ConfirmDialog;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.view.MainActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.login.activity.SelectPayWayWebActivity;
import com.sytetec.llp.helper.PermissionUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import b.e.a.i_2;
import webview2.ThirdAppOpener;

import io.reactivex.Observer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWebViewActivity extends BaseActivity<WebViewBinding> implements WebViewCallback {
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity Is_instance;
    private WebView webView;
    private ProgressBar progressBar;
    private ImageView shareIcon;
    private TextView titleText;
    private ImageView backIcon;
    private ImageView closeIcon;
    /**
     * Chosen from the "large_header" extra; onReceivedTitle uses it to pick which title view to
     * fill.
     */
    private boolean largeHeader;
    private VideoChromeClient videoChromeClient;
    /**
     * Stays null until fullViewAddView creates the holder, so showVideoFullView and
     * hindVideoFullView depend on that call happening first.
     */
    private FrameLayout videoFullView;
    /**
     * Comes from the "web_url" extra and may be null; initWebView loads nothing when it is empty.
     */
    private String url = "";
    private ConfirmDialog confirmDialog;
    /**
     * Caller-supplied title; when present it takes priority over the page's own title.
     */
    private String webTitle;
    private TextView largeTitleText;
    /**
     * Created by JsBridge.mall and dismissed by the callbacks in requestGoodsDetail.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        EventBus.getDefault().register(this);
        // Resizing the window for the soft keyboard keeps focused page fields visible; the
        // keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Is_instance = this;
        webView = findViewById(R.id.webView);
        //正常的头
        RelativeLayout headerView = findViewById(R.id.header_layout);
        //少头
        RelativeLayout smallHeader = findViewById(R.id.header_small_layout);
        // This local shadows the boolean field of the same name, which is why the flag is stored
        // through this.largeHeader below.
        RelativeLayout largeHeader = findViewById(R.id.header_large_layout);
        shareIcon = findViewById(R.id.share_icon);
        titleText = findViewById(R.id.title_text);
        largeTitleText = findViewById(R.id.header_large_title);
        backIcon = findViewById(R.id.back_icon);
        closeIcon = findViewById(R.id.close_icon);
        progressBar = findViewById(R.id.web_progress_bar);

        Intent intent = getIntent();
        url = intent.getStringExtra("web_url");
        // Defaults when extras are absent: header shown, share icon hidden, small header.
        boolean showBar = intent.getBooleanExtra("has_header", true);
        boolean isShowShare = intent.getBooleanExtra("is_show_share", false);
        this.largeHeader = intent.getBooleanExtra("large_header", false);
        webTitle = intent.getStringExtra("web_title");
        // Three layouts result: no header at all; a large header whose only listener is
        // header_back; or a small header where bindClickListeners wires close and back. Example:
        // has_header true with large_header false shows the small header.
        if (showBar) {
            if (this.largeHeader) {
                if (ObjectUtils.isNotEmpty(webTitle)) {
                    largeTitleText.setText(webTitle);
                }
                smallHeader.setVisibility(View.GONE);
                largeHeader.setVisibility(View.VISIBLE);
                findViewById(R.id.header_back).setOnClickListener(v -> onLargeHeaderBackClick(v));
            } else {
                smallHeader.setVisibility(View.VISIBLE);
                largeHeader.setVisibility(View.GONE);
                bindClickListeners();
            }
        } else {
            headerView.setVisibility(View.GONE);
        }
        if (isShowShare) {
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareIcon.setVisibility(View.GONE);
        }
        // Must follow the extra reads, because initWebView returns early while url is empty.
        initWebView();
        PermissionUtils.requestPermissions(this);
        // The listener is attached whether or not the icon is visible.
        shareIcon.setOnClickListener(view -> onShareClick(view));
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private void initWebView() {
        // Without a view or URL nothing is configured, so no bridge is registered and no page
        // loads.
        if (webView == null || ObjectUtils.isEmpty(url)) {
            return;
        }
        // js与android交互对象
        JsInterface jsInterface = new JsInterface(this);
        webView.addJavascriptInterface(jsInterface, "czb");

        WebSettings settings = webView.getSettings();
        // Replaces the whole user agent string, so pages see only this fixed identifier.
        settings.setUserAgentString("LXQCAndroid");
        settings.setLoadWithOverviewMode(false);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(false);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, pages start at 100 percent scale.
        webView.setInitialScale(100);
        settings.setJavaScriptEnabled(true);

        //让webView加载图片资源；
        settings.setBlockNetworkImage(false);
        // 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 支持多窗口
        settings.setSupportMultipleWindows(true);
        //设置字符集编码utf-8;
        settings.setDefaultTextEncodingName("utf-8");

        // Mixed content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            //解决https和http混合问题：http图片照常显示，http脚本不加载。
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Text zoom fixed at 100 percent so page text is not enlarged or shrunk by zoom settings.
        settings.setTextZoom(100);

        // The chrome client calls back into this activity for progress, titles, fullscreen video
        // and file choosing; onKeyDown and onActivityResult also use this reference.
        videoChromeClient = new VideoChromeClient(this);
        webView.setWebChromeClient(videoChromeClient);
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebViewClient(new PageWebViewClient(this, jsInterface));

        // Returning false leaves long presses to the WebView's default handling.
        webView.setOnLongClickListener(v -> {
            return false;
        });
        webView.loadUrl(buildUrl(url));
    }


    /**
     * Runs on the main thread; only events tagged "event_login_for_web" are handled, and their
     * data is the same type code that getAPPInfo passes on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventMessage<Integer> eventMessage) {
        String eventTag = eventMessage.tag;
        if ("event_login_for_web".equals(eventTag)) {
            sendUserInfoToWeb(eventMessage.data);
        }
    }

    private void sendUserInfoToWeb(int type) {
        // String.valueOf turns a null URL into the text "null", which fails the prefix test
        // instead of throwing, so only pages under AppConfig.SERVER receive values.
        if (!String.valueOf(webView.getUrl()).startsWith(com.sytetec.llp.config.AppConfig.SERVER)) {
            return; // only the app's own pages get the user's data
        }
        String mValue = "";
        // Type codes: 0 token, 1 mobile number, 2 credential number, 3 customer id; any other code
        // falls back to the token. Codes 2 and 3 replace null with an empty string.
        if (type == 1) {
            //手机号
            mValue = UserManager.getInstance().getUserInfo().U_Mobile;
        } else if (type == 0) {
            //token
            mValue = UserManager.getInstance().getToken();
        } else if (type == 2) {
            //身份证号
            mValue = UserManager.getInstance().getUserInfo().UD_CredentialsNum == null ? "" : UserManager.getInstance().getUserInfo().UD_CredentialsNum;
        } else if (type == 3) {
            //客户id
            mValue = UserManager.getInstance().getUserInfo().U_Cst_ID == null ? "" : UserManager.getInstance().getUserInfo().U_Cst_ID;
        } else {
            mValue = UserManager.getInstance().getToken();
        }

        // Example: type 0 with token "t" produces JSON holding value "t" and type 0, which is
        // passed to the page's javaCall function inside single quotes.
        Map<String, Object> data = new HashMap<>();
        data.put("value", mValue);
        data.put("type", type);
        String params = GsonUtils.toJson(data);
        //回调h5监听
        webView.loadUrl("javascript:javaCall('" + params + "')");
    }


    @Override
    public void onPageFinished(WebView view, String webUrl) {
        // When offline the progress may never reach 100, so the bar is hidden here instead of in
        // startProgress.
        if (!NetworkChecker.isConnected(this)) {
            progressBar.setVisibility(View.GONE);
        }
        // Runs after every finished page, since the img and li elements to bind only exist once
        // the page has loaded.
        injectImageClickScript();
        injectTextClickScript();
        injectJsCalls();
    }

    private void injectJsCalls() {
        // Calls page-defined functions; if the page lacks them the error stays inside the page's
        // script.
        webView.loadUrl("javascript:javacalljs()");
        webView.loadUrl("javascript:javacalljswithargs('android传入到网页里的数据，有参')");
    }

    private void injectImageClickScript() {
        // Binds onclick to each img present at this moment, forwarding its src to
        // window.injectedObject.imageClick; images added later are not bound.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<objs.length;i++)" +
                "{"
                + "objs[i].onclick=function()" +
                "{"
                + "window.injectedObject.imageClick(this.getAttribute(\"src\"));" +
                "}" +
                "}" +
                "})()");
    }

    private void injectTextClickScript() {
        // Same pattern for li elements, forwarding their "type" and "item_pk" attributes to
        // textClick.
        webView.loadUrl("javascript:(function(){" +
                "var objs =document.getElementsByTagName(\"li\");" +
                "for(var i=0;i<objs.length;i++)" +
                "{" +
                "objs[i].onclick=function()" +
                "{" +
                "window.injectedObject.textClick(this.getAttribute(\"type\"),this.getAttribute(\"item_pk\"));" +
                "}" +
                "}" +
                "})()");
    }


    public class JsBridge {
        @JavascriptInterface
        public void carDetail(String params) {
            // Parses the page's JSON; provider "jlc" selects the first label and any other
            // provider the second.
            HCarDetailBean detailBean = GsonUtils.fromJson(params, HCarDetailBean.class);
            String mCarType = "jlc".equals(detailBean.getProvider()) ? "宏远" : "星途";
            String log = "cmId=" + detailBean.getCmId() + ",bpId=" + detailBean.getBpId();
            LogUtil.log(log);
            IntentUtils.openCarDetail(MyWebViewActivity.this, detailBean.getCmId(), detailBean.getBpId(), mCarType);
        }

        /**
         * H5发送的支付信息
         *
         * @param params
         */
        @JavascriptInterface
        public void pay(String params) {
            // Numeric fields are converted to strings for the extras, and isFromH5 marks the
            // payment as started from a page.
            HPayBean payBean = GsonUtils.fromJson(params, HPayBean.class);
            Intent intent = new Intent();
            intent.putExtra("CurrOutBal", String.valueOf(payBean.getAmt()));
            intent.putExtra("flag", "1");
            intent.putExtra("faceValue", payBean.getFaceValue());
            intent.putExtra("balComptID", payBean.getBalComptID());
            intent.putExtra("term", String.valueOf(payBean.getTerm()));
            intent.putExtra("category", payBean.getCategory());
            intent.putExtra("paramId", String.valueOf(payBean.getParamId()));
            intent.putExtra("subject", payBean.getSubject());
            intent.putExtra("isFromH5", true);
            IntentUtils.startActivityWithIntent(MyWebViewActivity.this, SelectPayWayActivity.class, intent);
        }

        /**
         * 查询用户信息
         *
         * @param type 0 token 1手机号 2身份证 3客户id
         */
        @JavascriptInterface
        public void getAPPInfo(int type) {
            // On the UI thread; when requireLoginWithExtras returns true the value is sent at
            // once, otherwise nothing is sent here and onMoonEvent is the other path that calls
            // sendUserInfoToWeb.
            runOnUiThread(() -> {
                if (app.util.LoginUtils.requireLoginWithExtras(MyWebViewActivity.this, true, type)) {
                    sendUserInfoToWeb(type);
                }
            });
        }

        /**
         * 商城详情
         *
         * @param params
         */
        @JavascriptInterface
        public void mall(String params) {
            HMallBean mallBean = GsonUtils.fromJson(params, HMallBean.class);
            String log = "orderid=" + mallBean.getOrderId() + ",addressId=" + mallBean.getAddressId();
            LogUtil.log(log);
            // Both order id and address id must be non-empty to start the request; when either is
            // empty the call does nothing further.
            if (LoginUtils.hasCustomerId()) {
                if (ObjectUtils.isNotEmpty(mallBean.getOrderId()) && ObjectUtils.isNotEmpty(mallBean.getAddressId())) {
                    //获取商品改价格
                    loadingDialog = new LoadingDialog2(mContext);
                    loadingDialog.showDialog();
                    // The price shown on the payment screen comes from this server lookup, not
                    // from the page's JSON.
                    requestGoodsDetail(mallBean.getOrderId(), mallBean.getAddressId());
                }
            } else {
                i_2.e("客户id为空，请联系客服处理");
            }

        }

        /**
         * 跳转页面
         *
         * @param mParams
         */
        @JavascriptInterface
        public void goToActivity(String mParams) {
            // Treats the single argument as the url and continues with no params, no login check
            // and the page left open.
            goToActivity(mParams, null, false);
        }


        /**
         * 跳转页面
         *
         * @param url
         * @param params
         */
        @JavascriptInterface
        public void goToActivity(String url, String params, boolean isLogin) {
            goToActivity(url, params, isLogin, false);
        }

        /**
         * 跳转页面
         *
         * @param url
         * @param params
         */
        @JavascriptInterface
        public void goToActivity(String url, String params, boolean isLogin, boolean isCloseSelf) {
            // With isLogin set, a failed LoginUtils.checkLogin returns without navigating.
            if (isLogin) {
                if (!LoginUtils.checkLogin(MyWebViewActivity.this)) {
                    return;
                }
            }
            try {
                // The target is always SelectPayWayWebActivity; only params become extras.
                Intent intent = new Intent(MyWebViewActivity.this, SelectPayWayWebActivity.class);
                if (ObjectUtils.isNotEmpty(params)) {
                    // params must be a flat JSON object of strings; for example {"a":"1","b":"2"}
                    // gives extras a="1" and b="2". Malformed JSON lands in the catch.
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    Map<String, String> map = GsonUtils.fromJson(params, type);
                    for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
                        intent.putExtra(stringStringEntry.getKey(), stringStringEntry.getValue());
                    }
                }
                MyWebViewActivity.this.startActivity(intent);
                // Finishing after starting the next screen means back does not return to this
                // page.
                if (isCloseSelf) {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                i_2.e("配置有误");
            }
        }

        /**
         * 配置分享
         *
         * @param params
         */
        @JavascriptInterface
        public void share(String params) {
            // Title, URL, message and image all come from the page's JSON; the dialog is built on
            // the UI thread.
            HShareBean shareBean = GsonUtils.fromJson(params, HShareBean.class);
            runOnUiThread(() -> new ShareDialog(MyWebViewActivity.this, shareBean.getTitle(), shareBean.getUrl(), shareBean.getMsg(), shareBean.getImage()).ShowDialog());
        }

        /**
         * 协议/关闭界面
         *
         * @param type
         */
        @JavascriptInterface
        public void buttonOk(String type) {
            // Only "drive" posts an event; it is sticky so a subscriber registering later still
            // receives it. Every type then finishes the activity.
            switch (type) {
                case "drive": {
                    //驾驶协议
                    EventBus.getDefault().postSticky(new EventMessage<>("drive_event_agreement"));
                    break;
                }
            }
            finish();
        }
    }

    //创建订单参数
    private void requestGoodsDetail(String orderId, String addressId) {
        // The disposable is handed to addDisposable from BaseActivity, and the loading dialog
        // started in mall is dismissed in each terminal callback.
        ApiManager.getInstence().getDataService().getGoodsDetail(orderId).compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<BaseResponseBean<MallGoodsBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponseBean<MallGoodsBean> responseBean) {
                // On success onComplete follows onNext, so dismissDialog runs twice in that path.
                loadingDialog.dismissDialog();
                MallGoodsBean dataBean = responseBean.getData();
                //判断请求结果
                if (responseBean.getStatus() == 1 && ObjectUtils.isNotEmpty(dataBean)) {
                    Intent intent = new Intent();
                    intent.putExtra("CurrOutBal", dataBean.getPrice());
                    intent.putExtra("flag", "1");
                    intent.putExtra("commodityName", dataBean.getCommodityName());
                    intent.putExtra("orderId", dataBean.getId());
                    intent.putExtra("addressId", addressId);
                    intent.putExtra("balComptID", "H5Mall");
                    IntentUtils.startActivityWithIntent(MyWebViewActivity.this, SelectPayWayActivity.class, intent);
                } else if (responseBean.getCode() == 400) {
                    LoginUtils.gotoLogin(mContext);
                } else {
                    i_2.e(responseBean.getValidMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismissDialog();
                i_2.e(e.getMessage());
            }

            @Override
            public void onComplete() {
                loadingDialog.dismissDialog();
            }
        });
    }

    /**
     * 生成全部是http的地址
     *
     * @param inputUrl 初始url
     * @return 修改后的url
     */
    private String buildUrl(String inputUrl) {
        String mUrl = inputUrl;
        if (inputUrl.startsWith("http") || !inputUrl.contains("http")) {
            if (inputUrl.startsWith("www")) {
                mUrl = "http://" + inputUrl;
            } else if (!inputUrl.startsWith("http") && (inputUrl.contains(".me")
                    || inputUrl.contains(".com")
                    || inputUrl.contains(".cn"))) {
                mUrl = "http://www." + inputUrl;
            } else if (!inputUrl.startsWith("http") && !inputUrl.contains("www")) {
                mUrl = com.sytetec.llp.config.AppConfig.SERVER + "h5/search?word=" + inputUrl;
            }
        } else {
            mUrl = inputUrl.substring(inputUrl.indexOf("http"));
        }
        return mUrl;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView and its JavaScript timers along with the activity.
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * 解析scheme url
     *
     * @param intent
     */
    private void loadSchemeUrl(Intent intent) {
        Uri schemeUri = intent.getData();
        if (schemeUri != null) {
            try {
                // 使用data方式传参时获取参数
                String scheme = schemeUri.getScheme();
                String host = schemeUri.getHost();
                String param1 = schemeUri.getPath();
                Log.e("data", "Scheme: " + scheme + "\n" + "host: " + host + "\n" + "path: " + param1);
                String schemeUrl = scheme + "://" + host + param1;
                webView.loadUrl(schemeUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadSchemeUrl(intent);
    }

    @Override
    public void startProgress(int newProgress) {
        // The bar is hidden at exactly 100; any other value shows it and sets the progress.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void startFileChooserForResult(Intent intent, int requestCode) {
        // The chosen file comes back through onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chrome client's request code is forwarded; other results are ignored here.
        if (requestCode == VideoChromeClient.FILE_CHOOSER_REQUEST_CODE && videoChromeClient != null) {
            videoChromeClient.onFileChosen(resultCode, data);
        }
    }

    @Override
    public void showVideoFullView() {
        videoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        videoFullView.setVisibility(View.GONE);
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void fullViewAddView(View view) {
        // The video view is wrapped in a FullscreenHolder added to the decor view, so it covers
        // the whole window including the header; each call creates a new holder.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        videoFullView = new FullscreenHolder(this);
        videoFullView.addView(view);
        decor.addView(videoFullView);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Inflated without a parent; the caller attaches it.
        return LayoutInflater.from(this).inflate(R.layout.video_layout_loading_progress, null);
    }

    @Override
    public FrameLayout getVideoFullView() {
        return videoFullView;
    }

    /**
     * 设置浏览器的标题
     *
     * @param view
     * @param title
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Caller title beats page title: with webTitle "Help" and page title "Home", "Help" is
        // shown. When both are empty the old text stays and the marquee still starts.
        if (!largeHeader) {
            if (ObjectUtils.isNotEmpty(webTitle)) {
                titleText.setText(webTitle);
            } else if (ObjectUtils.isNotEmpty(title)) {
                titleText.setText(title);
            }
            startMarquee(titleText);
        } else {
            if (ObjectUtils.isNotEmpty(webTitle)) {
                largeTitleText.setText(webTitle);
            } else if (ObjectUtils.isNotEmpty(title)) {
                largeTitleText.setText(title);
            }
            startMarquee(largeTitleText);
        }
    }

    /**
     * A marquee only scrolls while the view is selected; -1 repeats it without limit.
     */
    private void startMarquee(TextView textView) {
        textView.setFocusable(true);
        textView.setHorizontallyScrolling(true);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }

    /**
     * Only the small header binds close and back; the large header uses header_back instead.
     */
    private void bindClickListeners() {
        closeIcon.setOnClickListener(view -> onCloseClick(view));
        backIcon.setOnClickListener(view -> onBackButtonClick(view));
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackButtonClick(View view) {
        goBackOrFinish();
    }

    private void onLargeHeaderBackClick(View view) {
        goBackOrFinish();
    }

    private void onShareClick(View view) {
        // Shares the caller's title with the fixed AppConfig.SHARE_URL rather than the current
        // page.
        ShareDialog shareDialog = new ShareDialog(this, webTitle, com.sytetec.llp.config.AppConfig.SHARE_URL, "星途出行", "");
        shareDialog.ShowDialog();
    }

    /**
     * Walks back through the page history first and finishes only when there is none.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While fullscreen video shows, back closes it and consumes the key; otherwise it goes
        // back in history or finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (videoChromeClient != null && videoChromeClient.isCustomViewShown()) {
                hideCustomView();
                return true;
            } else {
                goBackOrFinish();
            }
        }
        return false;
    }

    /**
     * 隐藏视频全屏
     */
    public void hideCustomView() {
        if (videoChromeClient != null) {
            videoChromeClient.onHideCustomView();
        }
    }

    /**
     * 打电话
     */
    public void callPhone(final String phone) {
        // The dialog is created once and reused; the listener is set on every call so the dial
        // button uses the latest phone number.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        confirmDialog.showDialog("取消", "拨打", phone, null, "#999999", "#ff6701", 17, 17);
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.ButtonClickListener() {
            @Override
            public void onButton1Click(View view) {
                confirmDialog.dismissDialog();
            }

            @Override
            public void onButton2Click(View view) {
                // Passes the number to PhoneUtils.dial and then closes the dialog.
                PhoneUtils.dial(phone);
                confirmDialog.dismissDialog();
            }
        });

    }

    /**
     * 结束页面并跳转首页
     */
    public void handleFinish() {
        // Finishes this screen and then opens MainActivity.
        supportFinishAfterTransition();
        IntentUtils.startActivity(this, MainActivity.class);
    }


    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
        if (videoFullView != null) {
            videoFullView.removeAllViews();
        }
        // The view is detached from its parent, blanked, stopped and stripped of its clients
        // before destroy, then nulled so later calls cannot reach the destroyed view.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean isOpenThirdApp(String url) {
        // Returns ThirdAppOpener.canOpen for the given URL.
        return ThirdAppOpener.canOpen(this, url);
    }

}
