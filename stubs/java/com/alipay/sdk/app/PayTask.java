package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, not served by any
 * registry). No Alipay app or server is reachable here, so payV2 answers what the SDK answers
 * when the user leaves the cashier: resultStatus "6001" (user cancelled). Only a test's own call
 * of {@link #setResultForTests} makes it answer something else (e.g. "9000", paid).
 * payInterceptorWithUrl takes over no URL: the web page loads in the WebView itself.
 */
public class PayTask {
    private static volatile Map<String, String> testResult;

    /** For tests only: the map payV2 answers from now on (null: back to "6001", cancelled). */
    public static void setResultForTests(Map<String, String> result) { testResult = result; }

    static Map<String, String> cancelled() {
        Map<String, String> m = new HashMap<>();
        m.put("resultStatus", "6001");
        m.put("result", "");
        m.put("memo", "用户中途取消");
        return m;
    }

    public PayTask(Activity activity) {}

    /** Blocks as the SDK does; called from a worker thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> r = testResult;
        return r != null ? new HashMap<>(r) : cancelled();
    }

    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        return false;
    }
}
