/*
 * Builds explicit Intents and starts activities. Most helpers pass through
 * startActivityWithIntent, which sets the target class on an Intent the caller has already filled
 * with extras. notifyResult packs payment outcome extras for PayResultActivity. The openWeb chain
 * fills URL, header and title extras for MyWebViewActivity, with each shorter overload supplying a
 * default to the next. notifyMessage hands off to IntentUtils.toCarDetail.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.view.personalcenter.selectpay.PayResultActivity;
import com.sytetec.llp.webview.MyWebViewActivity;

public class ActivityNavigator {
    /**
     * Jump to the new activity
     *
     * @param context
     * @param activity
     */
    public static void startActivity(Context context, Class activity) {
        Intent intent = new Intent();
        intent.setClass(context, activity);
        context.startActivity(intent);
    }

    /**
     * 启动Activity，并带上一个intent
     *
     * @param context
     * @param activity
     */
    public static void startActivityWithIntent(Context context, Class activity, Intent intent) {
        // The passed Intent is changed in place, so extras put on it earlier are kept and its
        // target becomes activity.
        intent.setClass(context, activity);
        context.startActivity(intent);
    }

    // 跳转页面后关闭当前页面
    public static void startActivityAndFinish(Activity activity, Class targetActivity) {
        Intent intent = new Intent();
        intent.setClass(activity, targetActivity);
        activity.startActivity(intent);
        // finish runs after startActivity, so the current page closes only once the launch has
        // been requested.
        activity.finish();
    }

    // 支付结果页: 是否成功, 支付方式, 业务类型, 订单号, 租车类型
    public static void notifyResult(Activity activity, final boolean success, final String messageId, final String msg, final String result, final int requestCode) {
        Intent intent = new Intent();
        // Extra keys pair with parameters as written: success under "pay_result", messageId under
        // "pay_way", msg under "pay_type", result under "pay_order_id" and requestCode under
        // "rent_type".
        intent.putExtra("pay_result", success);
        intent.putExtra("pay_way", messageId);
        intent.putExtra("pay_type", msg);
        intent.putExtra("pay_order_id", result);
        intent.putExtra("rent_type", requestCode);
        startActivityWithIntent(activity, PayResultActivity.class, intent);
    }

    // 支付处理中
    public static void notifyStatus(Activity activity, final String msgId, final String data, final int requestCode) {
        // Reuses the result page for a pending state: success is false and the "pay_way" extra
        // carries the literal "dealing", while msgId fills "pay_type" and data fills
        // "pay_order_id".
        notifyResult(activity, false, "dealing", msgId, data, requestCode);
    }

    // 车辆详情: 车型, 门店, 服务商
    public static void notifyMessage(Context context, final String msgId, final String data, final String from) {
        IntentUtils.toCarDetail(context, msgId, data, from);
    }

    public static void openWebUrl(Context context, String url) {
        // Defaults to showing the header; openWebUrlWithHeader then passes a null title.
        openWebUrlWithHeader(context, url, true);
    }

    public static void openWebUrlWithHeader(Context context, String url, boolean hasHeader) {
        openWebUrlWithTitle(context, url, hasHeader, null);
    }

    /**
     * @param context
     * @param url
     * @param hasHeader
     * @param title
     */
    public static void openWebUrlWithTitle(Context context, String url, boolean hasHeader, String title) {
        Intent intent = new Intent();
        intent.putExtra("web_url", url);
        intent.putExtra("has_header", hasHeader);
        intent.putExtra("web_title", title);
        startActivityWithIntent(context, MyWebViewActivity.class, intent);
    }
}
