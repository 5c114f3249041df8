/*
 * Hosts a WebView whose start address, title, header style and share button come from the
 * launching intent. initWebView normalizes that address, configures the page, installs the chrome
 * and web view clients, and exposes JsExtraHeaders to pages as "czb" and JsBridge as "android".
 * The clients report back through the WebViewView callbacks below, covering progress, titles, page
 * finish, file choosing and fullscreen video. Pages call JsBridge to ask for user data, pay, order
 * mall goods, share or open screens, and user data returns to the page through a javaCall script.
 * EventBus is registered in onCreate and unregistered in onDestroy, which also tears the WebView
 * down.
 */
package com.sytetec.llp.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.reflect.TypeToken;
import com.sytetec.llp.MainActivity;
import com.sytetec.llp.R;
import com.sytetec.llp.base.BaseActivity;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.login.activity.SelectPayWayWebActivity;
import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.EventBean;
import com.sytetec.llp.net.netOld.bean.HCarDetailBean;
import com.sytetec.llp.net.netOld.bean.HMallBean;
import com.sytetec.llp.net.netOld.bean.HPayBean;
import com.sytetec.llp.net.netOld.bean.HShareBean;
import com.sytetec.llp.net.netOld.bean.MallGoodsBean;
import com.sytetec.llp.wigdet.LoadingDialog;
import com.sytetec.llp.wigdet.ShareDialog;
import com.sytetec.llp.wigdet.llpDialog;
import com.sytetec.llp.view.webview.FullscreenHolder;

import app.util.ActivityNavigator;
import app.util.LoginUtils;
import com.sytetec.llp.utils.NetworkChecker;
import app.util.StatusBarUtils;
import app.util.UserSession;

import app.webview2.CustomWebChromeClient;
import app.webview2.JsExtraHeaders;
import webview2.ThirdAppOpener;
import app.webview2.UrlWebViewClient;
import app.webview2.WebViewView;

import app.databinding.BaseWebPageBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;

import app.net.OldRetrofitClient;
import app.net.RxSchedulers;

public class MyWebViewActivity extends BaseActivity<BaseWebPageBinding> implements WebViewView {
    /**
     * Raw "web_url" extra; when it is null or empty initWebView returns early and no page or
     * client is set up.
     */
    private String url = "";
    private ImageView closeButton, backButton, shareButton;
    private TextView titleView, largeTitleView;
    /**
     * Chooses which title view onReceivedTitle writes to.
     */
    private boolean largeHeader;
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * Intent title; when non-empty it overrides the page's own title and is also the share dialog
     * title.
     */
    private String title;
    /**
     * Created on the first callPhone and reused afterwards.
     */
    private llpDialog dialog;
    /**
     * Stays null until fullViewAddView runs; showVideoFullView and hindVideoFullView dereference
     * it, so they rely on that call having happened first.
     */
    private FrameLayout fullscreenContainer;
    /**
     * Null when initWebView returned early, which is why onActivityResult and onKeyDown check it.
     */
    private CustomWebChromeClient chromeClient;
    /**
     * Created anew by each JsBridge.mall request; the payMallGoods callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        // Paired with the unregister in onDestroy; it lets onMoonEvent receive the login event for
        // web pages.
        EventBus.getDefault().register(this);
        // Keyboard starts hidden and the window resizes when it opens, so page inputs aren't
        // covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        webView = findViewById(R.id.wv_jlc_page);
        RelativeLayout rlNormal = findViewById(R.id.rl_web_normal_header);
        RelativeLayout rlSmall = findViewById(R.id.rl_web_small_header);
        RelativeLayout rlLarge = findViewById(R.id.rl_web_large_header);
        shareButton = findViewById(R.id.img_share);
        titleView = findViewById(R.id.tv_web_title);
        largeTitleView = findViewById(R.id.tv_web_title_large);
        backButton = findViewById(R.id.img_back);
        closeButton = findViewById(R.id.img_close);
        progressBar = findViewById(R.id.pb_jlc_page);

        Intent intent = getIntent();
        url = intent.getStringExtra("web_url");
        // Defaults: header shown, share hidden, small header.
        boolean hasHeader = intent.getBooleanExtra("has_header", true);
        boolean isShowShare = intent.getBooleanExtra("is_show_share", false);
        largeHeader = intent.getBooleanExtra("large_header", false);
        title = intent.getStringExtra("web_title");
        // Three layouts: no header hides the whole header bar; a large header shows its own bar
        // where only the large back button gets a listener; otherwise the small bar gets both back
        // and close.
        if (hasHeader) {
            if (largeHeader) {
                if (ObjectUtils.isNotEmpty(title)) {
                    largeTitleView.setText(title);
                }
                rlSmall.setVisibility(View.GONE);
                rlLarge.setVisibility(View.VISIBLE);
                findViewById(R.id.img_back_large).setOnClickListener(view -> onLargeBackClick(view));
            } else {
                rlSmall.setVisibility(View.VISIBLE);
                rlLarge.setVisibility(View.GONE);
                bindBackAndCloseListeners();
            }
        } else {
            rlNormal.setVisibility(View.GONE);
        }
        if (isShowShare) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }
        // Must run after the views and url are read, since it uses both.
        initWebView();
        StatusBarUtils.setLightStatusBar(this);
        shareButton.setOnClickListener(view -> onShareClick(view));
    }

    private void bindBackAndCloseListeners() {
        closeButton.setOnClickListener(view -> onCloseClick(view));
        backButton.setOnClickListener(view -> onBackClick(view));
    }

    private String normalizeUrl(String url) {
        if (!url.startsWith("http") && url.contains("http")) {
            return url.substring(url.indexOf("http"));
        }
        if (url.startsWith("www")) {
            return "http://" + url;
        }
        if (!url.startsWith("http") && (url.contains(".me") || url.contains(".com") || url.contains(".cn"))) {
            return "http://www." + url;
        }
        if (!url.startsWith("http") && !url.contains("www")) {
            return com.sytetec.llp.config.AppConfig.SERVER + "h5/search?word=" + url;
        }
        return url;
    }

    private void loadUrlFromIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            try {
                String scheme = data.getScheme();
                String host = data.getHost();
                String path = data.getPath();
                Log.e("data", "Scheme: " + scheme + "\nhost: " + host + "\npath: " + path);
                String url = (scheme + "://" + host + path);
                webView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取订单信息
     */
    private void payMallGoods(String orderId, String addressId) {
        OldRetrofitClient.getInstance().getService()
                .getCommodityInfo(orderId)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponseBean<MallGoodsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to addDisposable on the base activity.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<MallGoodsBean> mallGoodsBeanResponseBean) {
                        loadingDialog.dismiss();
                        MallGoodsBean goodsBean = mallGoodsBeanResponseBean.getData();
                        // Status 1 with data opens payment with the server's price, name and id
                        // plus the page's addressId; code 400 logs the user out; any other reply
                        // shows the server message.
                        if (mallGoodsBeanResponseBean.getStatus() == 1 && ObjectUtils.isNotEmpty(goodsBean)) {
                            Intent i = new Intent();
                            i.putExtra("CurrOutBal", goodsBean.getPrice());
                            i.putExtra("flag", "1");
                            i.putExtra("commodityName", goodsBean.getCommodityName());
                            i.putExtra("orderId", goodsBean.getId());
                            i.putExtra("addressId", addressId);
                            i.putExtra("balComptID", "H5Mall");//H5商城
                            ActivityNavigator.startActivityWithIntent(MyWebViewActivity.this, SelectPayWayActivity.class, i);

                        } else if (mallGoodsBeanResponseBean.getCode() == 400) {
                            LoginUtils.logoutOnExpired(mContext);
                        } else {
                            ToastUtils.showShort(mallGoodsBeanResponseBean.getValidMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }


    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Both back buttons step through page history before closing the screen.
     */
    private void onBackClick(View view) {
        goBackOrFinish();
    }

    private void onLargeBackClick(View view) {
        goBackOrFinish();
    }

    private void onShareClick(View view) {
        // Shares the configured share address with the intent title, not the address of the
        // current page.
        String shareUrl = com.sytetec.llp.config.AppConfig.SHARE_URL;
        new ShareDialog(this, title, shareUrl, "畅途生活", "").ShowDialog();
    }

    /**
     * 设置webview 点击图片的监听
     */
    private void injectImageClickListener() {
        // Replaces the onclick of every img element with a call that passes its src to
        // window.injectedObject.imageClick; it runs after each page finishes because each new page
        // has a fresh DOM.
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.injectedObject.imageClick(this.getAttribute(\"src\"));}}})()");
    }

    private void injectTextClickListener() {
        // Same idea for li elements, passing their "type" and "item_pk" attributes to
        // window.injectedObject.textClick.
        webView.loadUrl("javascript:(function(){var objs =document.getElementsByTagName(\"li\");for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.injectedObject.textClick(this.getAttribute(\"type\"),this.getAttribute(\"item_pk\"));}}})()");
    }


    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {
        // Without a WebView or an address nothing is configured, so chromeClient stays null.
        if (null == webView || ObjectUtils.isEmpty(url)) {
            return;
        }
        // One instance serves both as the "czb" script object and as the web view client's header
        // source.
        JsExtraHeaders extraHeaders = new JsExtraHeaders(MyWebViewActivity.this);
        webView.addJavascriptInterface(extraHeaders, "czb");
        WebSettings webSettings = webView.getSettings();

        // Replaces the whole default user agent string with this fixed value.
        webSettings.setUserAgentString("LXQCAndroid");

        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);  //保存表单数据
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Every load goes to the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Wide viewport with initial scale and text zoom both at 100 keeps pages at their own
        // layout size.
        webSettings.setUseWideViewPort(true);
        webView.setInitialScale(100);
        webSettings.setJavaScriptEnabled(true);//打开js支持
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);//开启dom storage api功能
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
        webSettings.setTextZoom(100);
        chromeClient = new CustomWebChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        // Exposed to page scripts as window.android.
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebViewClient(new UrlWebViewClient(this, extraHeaders));
        webView.setOnLongClickListener(view -> onWebLongClick(view));
        webView.loadUrl(normalizeUrl(url));
    }

    private static boolean onWebLongClick(View webView) {
        // Returning false leaves the long click unconsumed, so the WebView's default handling
        // still runs.
        return false;
    }

    /**
     * 从webview调用app登录等
     *
     * @param type 1手机号，2证件号码，3客户编号，4城市编码
     */
    private void sendUserInfoToWeb(int type) {
        // String.valueOf turns a null current URL into "null", so a page without an address fails
        // the prefix check and receives nothing.
        if (!String.valueOf(webView.getUrl()).startsWith(com.sytetec.llp.config.AppConfig.SERVER)) {
            return; // only the app's own pages get the user's data
        }
        // Besides the documented codes, 0 and any unlisted type send the token; missing ID number,
        // customer number or city become empty strings.
        String  value ;
        if (type == 1) {//给手机号
            value = UserSession.getInstance().getUserInfo().U_Mobile;
        } else if (type == 0) {
            value = UserSession.getInstance().getUserInfo().U_Token;
        } else if (type == 2) {//给证件号码
            if (UserSession.getInstance().getUserInfo().UD_CredentialsNum != null) {
                value = UserSession.getInstance().getUserInfo().UD_CredentialsNum;
            } else {
                value = "";
            }
        } else if (type == 3) {//给客户编号
            if (UserSession.getInstance().getUserInfo().U_Cst_ID != null) {
                value = UserSession.getInstance().getUserInfo().U_Cst_ID;
            } else {
                value = "";
            }
        } else if (type == 4) {//城市编号
            value = UserSession.getInstance().getCurrentCity();
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
        } else {
            value = UserSession.getInstance().getUserInfo().U_Token;
        }
        // The page gets a JSON object with value and type keys inside a single-quoted argument,
        // e.g. type 4 with city "A1" runs javaCall('{"value":"A1","type":4}').
        Map map = new HashMap();
        map.put("value", value);
        map.put("type", type);
        String json = GsonUtils.toJson(map);
        webView.loadUrl("javascript:javaCall('" + json + "')");
    }

    private void goBackOrFinish() {
        // Steps back through page history first and closes only when there is none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void startMarquee(TextView textView) {
        textView.setFocusable(true);
        textView.setHorizontallyScrolling(true);
        // -1 repeats the marquee forever; setSelected is what starts it scrolling.
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }

    /**
     * Methods here are called by page scripts on a WebView background thread, which is why view
     * and dialog work is posted with runOnUiThread.
     */
    public class JsBridge {

        /**
         * 2查证件,3查客户编号, 4当前城市编号
         */
        @JavascriptInterface
        public void getAPPInfo(int agreeType) {
            runOnUiThread(() -> {
                // When the user is logged in the value is sent now; otherwise nothing is sent
                // here, and onMoonEvent sends it once an "event_login_for_web" event arrives.
                if (LoginUtils.requireLoginWithExtras(MyWebViewActivity.this, true, agreeType)) {
                    sendUserInfoToWeb(agreeType);
                }
            });
        }

        @JavascriptInterface
        public void pay(String params) {
            // Numeric fields are turned into string extras, and isFromH5 marks the payment as
            // started by a page.
            HPayBean payBean = GsonUtils.fromJson(params, HPayBean.class);
            Intent i = new Intent();
            i.putExtra("CurrOutBal", String.valueOf(payBean.getAmt()));
            i.putExtra("flag", "1");
            i.putExtra("faceValue", payBean.getFaceValue());
            i.putExtra("balComptID", payBean.getBalComptID());
            i.putExtra("term", String.valueOf(payBean.getTerm()));
            i.putExtra("category", payBean.getCategory());
            i.putExtra("paramId", String.valueOf(payBean.getParamId()));
            i.putExtra("subject", payBean.getSubject());
            i.putExtra("isFromH5", true);
            ActivityNavigator.startActivityWithIntent(MyWebViewActivity.this, SelectPayWayActivity.class, i);
        }

        @JavascriptInterface
        public void mall(String params) {
            HMallBean mallBean = GsonUtils.fromJson(params, HMallBean.class);
            LogUtils.i("orderid=" + mallBean.getOrderId() + ",addressId=" + mallBean.getAddressId());
            // The login check comes first; after it, a request missing either id is silently
            // ignored.
            if (!LoginUtils.isLoggedIn()) {
                ToastUtils.showShort("客户id为空，请联系客服处理");
                return;
            }
            if (ObjectUtils.isNotEmpty(mallBean.getOrderId()) && ObjectUtils.isNotEmpty(mallBean.getAddressId())) {
                runOnUiThread(() -> {
                    // The dialog is shown before the request because payMallGoods dismisses it on
                    // every outcome.
                    loadingDialog = new LoadingDialog(mContext);
                    loadingDialog.Show();
                    payMallGoods(mallBean.getOrderId(), mallBean.getAddressId());
                });
            }
        }

        @JavascriptInterface
        public void share(String params) {
            HShareBean shareBean = GsonUtils.fromJson(params, HShareBean.class);
            // Title, address, message and image all come from the page's JSON.
            runOnUiThread(() -> new ShareDialog(MyWebViewActivity.this, shareBean.getTitle(), shareBean.getUrl(), shareBean.getMsg(), shareBean.getImage()).ShowDialog());
        }

        /**
         * @param isLogin true表示需要登陆
         * @param isClose true 表示跳转的界面结束后这个页面结束
         */
        @JavascriptInterface
        public void goToActivity(String params, String param, boolean isLogin, boolean isClose) {
            // Login is checked only when isLogin is true. The screen opened is always
            // SelectPayWayWebActivity, and param, if given, must be a JSON object of string pairs
            // copied as extras, e.g. {"a":"1"} gives extra a="1". Malformed JSON lands in the
            // catch and shows a toast.
            if (!isLogin || LoginUtils.requireLogin(MyWebViewActivity.this)) {
                try {
                    Intent intent = new Intent(MyWebViewActivity.this, SelectPayWayWebActivity.class);

                    if (ObjectUtils.isNotEmpty(param)) {
                        Map<String, String> map = GsonUtils.fromJson(param, new TypeToken<Map<String, String>>() {
                        }.getType());
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            intent.putExtra(entry.getKey(), entry.getValue());
                        }
                    }
                    startActivity(intent);
                    // Closes this page after the new screen starts when isClose is set.
                    if (isClose) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("配置有误");
                }
            }
        }

        @JavascriptInterface
        public void goToActivity(String className, String extras, boolean needAuth) {
            // Three-argument form: never closes this page.
            goToActivity(className, extras, needAuth, false);
        }

        @JavascriptInterface
        public void goToActivity(String className) {
            // One-argument form: no extras and no login check.
            goToActivity(className, null, false);
        }

        @JavascriptInterface

        public void carDetail(String carDetailBean) {
            HCarDetailBean detailBean = GsonUtils.fromJson(carDetailBean, HCarDetailBean.class);
            String provider = "jlc";
            // Provider "jlc" maps to one display label and every other value, null included, to
            // the other; the label goes to notifyMessage with cmId and bpId.
            if(provider.equals(detailBean.getProvider())){
                provider = "鑫达";
            }else {
                provider = "畅途";
            }
            LogUtils.i("cmId="+detailBean.getCmId()+",bpId="+detailBean.getBpId());
            ActivityNavigator.notifyMessage(MyWebViewActivity.this, detailBean.getCmId(), detailBean.getBpId(), provider);
        }

        @JavascriptInterface
        public void buttonOk(String type) {
            // Only "drive" posts the agreement event; every type closes the page.
            if ("drive".equals(type)) {
                EventBus.getDefault().post(new EventBean<String>("drive_event_agreement"));
            }
            finish();
        }
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(EventBean<Integer> eventBean) {
        // Generic types are erased, so every EventBean posted, including the String one from
        // buttonOk, reaches this method; the tag check keeps only login events, whose t is the
        // sendUserInfoToWeb type.
        if ("event_login_for_web".equals(eventBean.tag)) {
            sendUserInfoToWeb(eventBean.t);
        }
    }

    /**
     * WebChromeClient
     */

    @Override
    public void startFileChooserForResult(Intent intent, int requestCode) {
        // Called by the chrome client; the result comes back in onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file chooser request code is forwarded; other results are left to the base
        // class.
        if (requestCode == CustomWebChromeClient.FILE_CHOOSER_REQUEST_CODE && chromeClient != null) {
            chromeClient.onFileChosen(resultCode, data);
        }
    }

    /**
     * 显示全屏view，这里使用的是decorView进行添加的
     */
    @Override
    public void fullViewAddView(View view) {
        // Each call creates a new FullscreenHolder over the whole window, and that holder becomes
        // the view returned by getVideoFullView.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        this.fullscreenContainer = new FullscreenHolder(this);
        this.fullscreenContainer.addView(view);
        decor.addView(this.fullscreenContainer);
    }

    public void hideCustomView() {

        if (chromeClient != null) {
            chromeClient.onHideCustomView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first leaves fullscreen video and consumes the key; otherwise it goes back in
            // page history or closes.
            if (chromeClient != null && chromeClient.hasCustomView()) {
                hideCustomView();
                return true;
            } else {
                // 如果不是全屏, 则执行返回
                goBackOrFinish();
            }
        }
        // Other keys, and back once handled by goBackOrFinish, return false.
        return false;
    }


    @Override
    public FrameLayout getVideoFullView() {
        return fullscreenContainer;
    }

    @Override
    public void hindWebView() {
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public View getVideoLoadingProgressView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so the caller attaches it.
        return inflater.inflate(R.layout.video_layout_loading_progress, null);
    }

    @Override
    public void showVideoFullView() {
        fullscreenContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        fullscreenContainer.setVisibility(View.GONE);
    }

    @Override
    public void startProgress(int newProgress) {
        // 100 hides the bar; any other value, e.g. 40, shows it at that position.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    /**
     * WebViewClient start
     */

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The intent title wins over the page title, e.g. intent "Help" with page "Home" shows
        // "Help"; when both are empty the earlier text stays. The marquee restarts on every title.
        if (!largeHeader) {
            if (ObjectUtils.isNotEmpty(this.title)) {
                titleView.setText(this.title);
            } else if (ObjectUtils.isNotEmpty(title)) {
                titleView.setText(title);
            }
            startMarquee(titleView);
        } else {
            if (ObjectUtils.isNotEmpty(this.title)) {
                largeTitleView.setText(this.title);
            } else if (ObjectUtils.isNotEmpty(title)) {
                largeTitleView.setText(title);

            }
            startMarquee(largeTitleView);
        }
    }

    /**
     * 页面加载完毕
     *
     * @param view webView
     * @param url  loaded url
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // Offline, the bar is hidden here whatever progress was last reported.
        if (!NetworkChecker.isConnected(this)) {
            progressBar.setVisibility(View.GONE);
        }
        injectImageClickListener();
        injectTextClickListener();
    }

    /**
     * WebViewClient end
     */

    @Override
    public boolean isOpenThirdApp(String url) {
    return ThirdAppOpener.canOpen(this, url);
}

    /**
     * The dialog is reused, but its listener is replaced on each call so the dial button uses the
     * latest number.
     */
    public void callPhone(final String phonenumber) {
        if (dialog == null)
            dialog = new llpDialog(MyWebViewActivity.this);
        dialog.ShowDialog("取消", "拨打", phonenumber, null, "#999999", "#ff6701", Gravity.CENTER, Gravity.CENTER);
        dialog.setOnButtonClickListener(new llpDialog.OnButtonClickListener() {
            @Override
            public void onButton1Click(View v) {
                dialog.dismiss();
            }

            @Override
            public void onButton2Click(View v) {
                PhoneUtils.dial(phonenumber);
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // Page timers are restarted on every resume.
        webView.resumeTimers();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events reaching a screen being torn down. The WebView is
        // detached from its parent, cleared to a blank page, stopped, has its clients removed and
        // is destroyed before the field is nulled, and super runs last.
        EventBus.getDefault().unregister(this);
        if (null != fullscreenContainer) {
            fullscreenContainer.removeAllViews();
        }
        if (null != webView) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (null != parent) {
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

    /**
     * Activity里的路由
     */
    public void handleFinish() {
        // Closes this screen with its exit transition and then opens MainActivity.
        supportFinishAfterTransition();
        ActivityNavigator.startActivity(this, MainActivity.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a data URI on the new intent loads a page; a new "web_url" extra is not read here.
        loadUrlFromIntent(intent);
    }

}
