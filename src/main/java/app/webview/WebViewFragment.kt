/*
 * Fragment that shows the configured help page in a WebView, with a feedback button that leads to
 * the suggestion screen or to login. initData must run before loadData, because it sets url and
 * configures the WebView. Page scripts reach two bridge objects. JsBridge.pay turns a JSON string
 * into extras for the payment screen. JsBridge.getAPPInfo switches to the UI thread, runs a login
 * check, and then has callJs send a session value back through the page's javaCall function.
 * Progress callbacks from the chrome client drive the progress bar.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import com.sytetec.llp.R
import app.base.BaseFragment
import app.databinding.FragmentWebviewBinding
import app.feedback.FeedbackPresenter
import app.util.ActivityNavigator
import app.util.LoginUtils
import app.util.UserSession
import app.webview2.JsExtraHeaders
import app.webview2.WebViewView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.sytetec.llp.view.personalcenter.SuggestionActivity
import com.sytetec.llp.login.activity.PersonLoginActivity
import com.sytetec.llp.login.activity.SelectPayWayActivity
import com.sytetec.llp.net.netOld.bean.HPayBean
import com.sytetec.llp.wigdet.llpDialog
import com.tencent.smtt.sdk.WebSettings
import com.sytetec.llp.config.AppConfig as AppUrls
import app.web.CustomWebChromeClient
import app.web.CustomWebViewClient

class WebViewFragment :
    BaseFragment<FeedbackPresenter, FragmentWebviewBinding>(), WebViewView {

    override fun getLayoutId(): Int = R.layout.fragment_webview
    
    /**
     * Assigned in initWebView; the !! uses there rely on the assignment made just before them.
     */
    private var webSettings: WebSettings? = null
    private var webViewClient: CustomWebViewClient? = null
    /**
     * Created on the first showCallDialog call and reused afterwards.
     */
    private var dialog: llpDialog? = null
    /**
     * Null until initData runs; loadData dereferences it with !!.
     */
    private var url: String? = null
    
    // JavaScript类型常量
    private var typeUserName = 0
    /**
     * These numbers are matched against the type that page scripts pass to getAPPInfo, and that
     * type is echoed back in callJs's JSON.
     */
    private var typePhone = 1
    private var typeIdCard = 2
    private var typeCustomerId = 3
    private var typeToken = 4
    
    companion object {
        /**
         * Puts title in the arguments under the key "title".
         */
        fun newInstance(title: String): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
    
    override fun initViews() {
    }
    
    override fun bindEvents() {
        // 意见反馈按钮点击事件
        binding.feedbackButton.setOnClickListener {
            onFeedbackClicked(it)
        }
    }
    
    override fun initData() {
        url = AppUrls.HELPURL
        initWebView()
    }
    
    /**
     * The !! throws if initData has not set url first.
     */
    override fun loadData() {
        // 加载网页
        binding.webView.loadUrl(formatUrl(url!!))
    }
    
    /**
     * Cases are tried in order, and the first match wins; a URL that already starts with http
     * falls through every case and comes back unchanged.
     */
    private fun formatUrl(url: String): String {
        return when {
            !url.startsWith("http") && url.contains("http") -> {
                url.substring(url.indexOf("http"))
            }
            url.startsWith("www") -> {
                "http://$url"
            }
            !url.startsWith("http") && (url.contains(".me") || url.contains(".com") || url.contains(".cn")) -> {
                "http://www.$url"
            }
            // Plain text becomes a server search, e.g. "help" becomes SERVER +
            // "h5/search?word=help"; text containing "www" reaches else unchanged.
            !url.startsWith("http") && !url.contains("www") -> {
                "${AppUrls.SERVER}h5/search?word=$url"
            }
            else -> url
        }
    }

    private fun onFeedbackClicked(view: View) {
        // Logged-in users open the suggestion screen; others get a last-activity label stored in
        // the session before the login screen opens.
        if (UserSession.getInstance().isUserLoggedIn) {

            startActivity(Intent(requireContext(),SuggestionActivity::class.java))
        }else{
            val intent: Intent = Intent(requireContext(), PersonLoginActivity::class.java)
            UserSession.getInstance().setLastActivity("个人中心")
            startActivity(intent)
        }
    }
    
    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        // Page scripts see this object under the name czb, alongside JsBridge under the name
        // android.
        var exHeader  = JsExtraHeaders(activity)
        binding.webView.addJavascriptInterface(exHeader,"czb")
        webSettings = binding.webView.getSettings()
        // Replaces the whole user-agent string with this fixed value.
        webSettings!!.setUserAgentString("LXQCAndroid")
        webSettings!!.setLoadWithOverviewMode(false)
        webSettings!!.setSaveFormData(true)
        webSettings!!.setJavaScriptEnabled(true)
        webSettings!!.setSupportZoom(true)
        webSettings!!.setBuiltInZoomControls(true)
        webSettings!!.setDisplayZoomControls(false)
        webSettings!!.setAppCacheEnabled(false)
        // With the app cache off and LOAD_NO_CACHE set, every page load goes to the network.
        webSettings!!.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings!!.setDomStorageEnabled(true)
        webSettings!!.setUseWideViewPort(true)
        webSettings!!.setBlockNetworkImage(false)
        webSettings!!.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings!!.setSupportMultipleWindows(true)
        webSettings!!.setDefaultTextEncodingName("utf-8")
        webSettings!!.setTextZoom(100)
        // Pages loaded over https may not pull in http subresources.
        webSettings!!.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        
        // 添加JavaScript接口
        binding.webView.addJavascriptInterface(JsBridge(), "android")
        
        // 设置WebViewClient和WebChromeClient
        webViewClient = CustomWebViewClient(requireContext())
        binding.webView.setInitialScale(100)
        binding.webView.setWebViewClient(webViewClient)
        // The chrome client receives this fragment as its WebViewView, which is how startProgress
        // gets called.
        binding.webView.setWebChromeClient(CustomWebChromeClient(this))
        
        // 设置拨打电话监听
        webViewClient?.setOnCallPhoneListener(object : CustomWebViewClient.OnCallPhoneListener {
            // The !! throws if the client reports a null number.
            override fun onCallPhone(phone: String?) {
                showCallDialog(phone!!)
            }
        })
    }
    /**
     * Builds {"value": ..., "type": ...} from the session and hands it to the page's javaCall.
     * Type 1 sends the mobile number, and types 2 and 3 send the credential number or customer id,
     * or "" when those are null. Type 4 sends the current city, or "" when the city is empty. Type
     * 0 and any unknown type send the session token. For example, type 4 with the city "Shanghai"
     * loads javascript:javaCall('{"value":"Shanghai","type":4}').
     */
    private fun callJs(type: Int) {
        var param: String = ""
        // 根据类型选择参数
        if (type == typePhone) {
            param = UserSession.getInstance().userInfo.U_Mobile
        } else if (type == typeUserName) {
            param = UserSession.getInstance().token
        } else if (type == typeIdCard) {
            if (UserSession.getInstance().userInfo.UD_CredentialsNum != null) {
                param = UserSession.getInstance().userInfo.UD_CredentialsNum
            } else {
                param = ""
            }
        } else if (type == typeCustomerId) {
            if (UserSession.getInstance().userInfo.U_Cst_ID != null) {
                param = UserSession.getInstance().userInfo.U_Cst_ID
            } else {
                param = ""
            }
        } else if (type == typeToken) {
            var cityName = UserSession.getInstance().getCurrentCity()

            if(!TextUtils.isEmpty(cityName)){
                param = cityName
            }
        } else {
            param = UserSession.getInstance().token
        }

        // Value goes in before type, and Gson keeps that insertion order in the JSON it writes.
        val map = mutableMapOf<String, Any>()
        map["value"] = param
        map["type"] = type
        val json = GsonUtils.toJson(map)

        // A javascript: URL runs the script in the current page, so this works only if the page
        // defines javaCall; it must run on the UI thread.
        binding.webView.loadUrl("javascript:javaCall('" + json + "')")
    }
    override fun createPresenter(): FeedbackPresenter {
        return FeedbackPresenter(null, requireContext())
    }
    
    /**
     * The same dialog is reused, and each call shows it again with this number.
     */
    fun showCallDialog(phone: String) {
        if (dialog==null){
            dialog=llpDialog(activity)
        }
        dialog!!.ShowDialog("取消","拨打",phone,null,"#999999","#ff6701",Gravity.CENTER, Gravity.CENTER)
        // The listener is replaced on every call, so the buttons always act on the latest phone.
        dialog!!.setOnButtonClickListener( object : llpDialog.OnButtonClickListener {
            override fun onButton1Click(v: View) {
                dialog?.dismiss()
            }
            override fun onButton2Click(v: View) {
                // Passes the number to PhoneUtils.dial, then closes the dialog.
                PhoneUtils.dial(phone)
                dialog?.dismiss()
            }
        })
    }
    
    // WebView interface implementations; only startProgress is implemented
    override fun startFileChooserForResult(intent: android.content.Intent, requestCode: Int) {
        TODO("Not yet implemented")
    }

    override fun isOpenThirdApp(url: String): Boolean {
        TODO("Not yet implemented")
    }
    /**
     * Progress at 100 hides the bar; any other value shows it and sets its position.
     */
    override fun startProgress(newProgress: Int) {
        if (newProgress == 100) {
            binding.progressBar.setVisibility(View.GONE)
        } else {
            binding.progressBar.setVisibility(View.VISIBLE)
            binding.progressBar.setProgress(newProgress)
        }
    }
    override fun onReceivedTitle(view: android.webkit.WebView?, title: String?) {
        TODO("Not yet implemented")
    }
    override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
        TODO("Not yet implemented")
    }

    override fun getVideoLoadingProgressView(): View? {
        TODO("Not yet implemented")
    }
    override fun getVideoFullView(): FrameLayout? {
        TODO("Not yet implemented")
    }
    override fun fullViewAddView(view: View?) {
        TODO("Not yet implemented")
    }
    override fun setRequestedOrientation(orientation: Int) {
        TODO("Not yet implemented")
    }
    override fun hindVideoFullView() {
        TODO("Not yet implemented")
    }
    override fun showVideoFullView() {
        TODO("Not yet implemented")
    }
    override fun hindWebView() {
        TODO("Not yet implemented")
    }
    override fun showWebView() {
        TODO("Not yet implemented")
    }
    
    // JavaScript Bridge
    inner class JsBridge {
        /**
         * Page scripts call this with a JSON string. Numeric fields such as amt, term and paramId
         * become string extras, and isFromH5 marks the launch as coming from the page.
         */
        @JavascriptInterface
        fun pay(params: String) {
            val payBean = GsonUtils.fromJson(params, HPayBean::class.java)
            val i = Intent()
            i.putExtra("CurrOutBal", payBean.amt.toString())
            i.putExtra("flag", "1")
            i.putExtra("faceValue", payBean.faceValue)
            i.putExtra("balComptID", payBean.balComptID)
            i.putExtra("term", payBean.term.toString())
            i.putExtra("category", payBean.category)
            i.putExtra("paramId", payBean.paramId.toString())
            i.putExtra("subject", payBean.subject)
            i.putExtra("isFromH5", true)
            ActivityNavigator.startActivityWithIntent(requireActivity(), SelectPayWayActivity::class.java, i)
        }
        
        /**
         * Bridge calls do not arrive on the UI thread, so the work is posted there before the
         * WebView is touched.
         */
        @JavascriptInterface
        fun getAPPInfo(type: Int) {
            activity?.runOnUiThread {
                // callJs runs only when LoginUtils.requireLoginWithExtras returns true for this
                // type.
                if (LoginUtils.requireLoginWithExtras(this@WebViewFragment.activity, true, type)) {
                    callJs(type)
                }
            }
        }
    }
}
