package com.sytetec.llp.utils;

import android.content.Context;
import android.content.Intent;

import com.sytetec.llp.R;
import com.sytetec.llp.model.homebean.WxLaunchBean;
import com.sytetec.llp.view.newcar.newdetail.VehicleDetailActivity;
import com.sytetec.llp.view.webview.MyWebViewActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Screen starts of the old screens. */
public class IntentUtils {
    public static void toActivity(Context context, Class<?> activity, Intent intent) {
        intent.setClass(context, activity);
        context.startActivity(intent);
    }

    /** Car detail of model cmId at business point bpId. */
    public static void toCarDetail(Context context, String cmId, String bpId, String serviceProvider) {
        Intent intent = new Intent();
        intent.putExtra("cmId", cmId);
        intent.putExtra("bpId", bpId);
        intent.putExtra("serviceProvider", serviceProvider);
        toActivity(context, VehicleDetailActivity.class, intent);
    }

    public static void toWebView(Context context, String url, boolean hasHeader) {
        Intent intent = new Intent();
        intent.putExtra("web_url", url);
        intent.putExtra("has_header", hasHeader);
        toActivity(context, MyWebViewActivity.class, intent);
    }

    public static void toWebPage(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        toActivity(context, MyWebViewActivity.class, intent);
    }

    /** Opens the WeChat mini program the link names. */
    public static void launchWx(Context context, WxLaunchBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_key));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.userName;
        req.path = bean.path;
        req.miniprogramType = bean.miniprogramType;
        api.sendReq(req);
    }
}
