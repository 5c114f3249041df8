package com.swwx.paymax;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Paymax (Lakala) payment SDK (vendor SDK, not served by any registry). No
 * Paymax or Alipay app is reachable here, so every payment reports CODE_FAIL_CANCEL (4004, user
 * cancelled) to the callback on the main thread. Only a test's own call of
 * {@link #setResultForTests} makes it report something else (e.g. CODE_SUCCESS, 2000).
 */
public class PaymaxSDK {
    public static final int CODE_SUCCESS = 2000;
    public static final int CODE_FAIL_CANCEL = 4004;
    private static volatile PayResult testResult;

    /** For tests only: the result payments report from now on (null: back to cancelled). */
    public static void setResultForTests(PayResult result) { testResult = result; }

    public static void payWithAliToken(String token, Activity activity, PaymaxCallback callback) {
        PayResult r = testResult != null ? testResult : new PayResult(CODE_FAIL_CANCEL, "用户取消支付");
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayFinished(r));
    }
}
