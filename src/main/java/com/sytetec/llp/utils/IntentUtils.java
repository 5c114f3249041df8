/*
 * Builds intents for the app's screens and starts them from the given context. Every start except
 * returnToActivity and launchWx goes through toActivity, which sets the target class on the intent
 * and calls startActivity. The web and car detail starts first put their arguments in as extras.
 * launchWx leaves the activity stack alone and asks the WeChat SDK to open a mini program.
 */
package com.sytetec.llp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sytetec.llp.R;
import com.sytetec.llp.model.homebean.WxLaunchBean;
import com.sytetec.llp.view.newcar.newdetail.VehicleDetailActivity;
import com.sytetec.llp.view.webview.MyWebViewActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Screen starts of the old screens. They call the same start by several names (startActivity /
 * start / openActivity, ...WithIntent / jump / goNextActivity, openWebView / openWebPage / openUrl
 * / openWeb, toCarDetail / openCarDetail): each name is one line onto the same start.
 */
public class IntentUtils {
    public static void toActivity(Context context, Class<?> activity, Intent intent) {
        // setClass writes into the caller's intent and keeps its extras and flags, so afterwards
        // the caller's Intent object points at this activity.
        intent.setClass(context, activity);
        context.startActivity(intent);
    }

    /** The push receivers start from their own context, no activity: that start opens a new task. */
    public static void startActivity(Context context, Class<?> activity) {
        // Only this two-argument form checks the kind of context. start and openActivity add no
        // flag, so they need an Activity context, because Android requires FLAG_ACTIVITY_NEW_TASK
        // for a start made from elsewhere.
        toActivity(context, activity, context instanceof Activity ? new Intent() : new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void start(Context context, Class<?> activity) { toActivity(context, activity, new Intent()); }

    public static void openActivity(Context context, Class<?> activity) { toActivity(context, activity, new Intent()); }

    public static void startActivity(Context context, Class<?> activity, Intent intent) { toActivity(context, activity, intent); }

    public static void start(Context context, Class<?> activity, Intent intent) { toActivity(context, activity, intent); }

    public static void startActivityWithIntent(Context context, Class<?> activity, Intent intent) { toActivity(context, activity, intent); }

    public static void startWithIntent(Context context, Class<?> activity, Intent intent) { toActivity(context, activity, intent); }

    public static void openActivityWithIntent(Context context, Class<?> activity, Intent intent) { toActivity(context, activity, intent); }

    public static void launchWithIntent(Context context, Class<?> activity, Intent intent) { toActivity(context, activity, intent); }

    public static void jump(Context context, Class<?> activity, Intent intent) { toActivity(context, activity, intent); }

    public static void goNextActivity(Context context, Class<?> activity, Intent intent) { toActivity(context, activity, intent); }

    /** The web screen on url, with or without its title bar, titled title (null: the page's own). */
    public static void openWebView(Context context, String url, boolean hasHeader, String title) {
        Intent intent = new Intent();
        // Puts three extras under "web_url", "has_header" and "web_title". A null title is still
        // put, as a null string extra.
        intent.putExtra("web_url", url);
        intent.putExtra("has_header", hasHeader);
        intent.putExtra("web_title", title);
        toActivity(context, MyWebViewActivity.class, intent);
    }

    /** Back to an activity already open (those above it close): the main screen after a payment (BillHistoryActivity). */
    public static void returnToActivity(Context context, Class<?> activity) {
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward and
        // receives the intent through onNewIntent rather than being recreated. If none is there, a
        // new one starts. The context is used as it is, with no NEW_TASK flag.
        context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * The wrappers below only fill in defaults: the header is shown unless told otherwise, and the
     * title is null unless one is given.
     */
    public static void openH5Page(Context context, String url) { openWebView(context, url, true, null); }

    public static void openWebPage(Context context, String url) { openWebView(context, url, true, null); }

    public static void openWebView(Context context, String url) { openWebView(context, url, true, null); }

    public static void openWebView(Context context, String url, boolean hasHeader) { openWebView(context, url, hasHeader, null); }

    public static void openWebPage(Context context, String url, String title) { openWebView(context, url, true, title); }

    public static void openWebPage(Context context, String url, boolean hasHeader) { openWebView(context, url, hasHeader, null); }

    public static void openWebPage(Context context, String url, boolean hasHeader, String title) { openWebView(context, url, hasHeader, title); }

    public static void openUrl(Context context, String url, boolean hasHeader) { openWebView(context, url, hasHeader, null); }

    public static void openWeb(Context context, String url, String title) { openWebView(context, url, true, title); }

    public static void toWebView(Context context, String url, boolean hasHeader) { openWebView(context, url, hasHeader, null); }

    public static void toWebPage(Context context, String url, String title) { openWebView(context, url, true, title); }

    /**
     * Makes the same call as toCarDetail, with the same argument order.
     */
    public static void openCarDetail(Context context, String cmId, String bpId, String serviceProvider) { toCarDetail(context, cmId, bpId, serviceProvider); }

    /** Car detail of model cmId at business point bpId. */
    public static void toCarDetail(Context context, String cmId, String bpId, String serviceProvider) {
        Intent intent = new Intent();
        // The ids travel as strings under "cmId", "bpId" and "serviceProvider"; null values are
        // put in as they come.
        intent.putExtra("cmId", cmId);
        intent.putExtra("bpId", bpId);
        intent.putExtra("serviceProvider", serviceProvider);
        toActivity(context, VehicleDetailActivity.class, intent);
    }



    /** Opens the WeChat mini program the link names. */
    public static void launchWx(Context context, WxLaunchBean bean) {
        // A new API object is created on each call with the app id from R.string.wx_key. The
        // request carries the mini program's user name, path and type, copied from the bean.
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_key));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.userName;
        req.path = bean.path;
        req.miniprogramType = bean.miniprogramType;
        api.sendReq(req);
    }
}
