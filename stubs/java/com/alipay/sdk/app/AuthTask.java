package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (not served by any registry): with no Alipay app,
 * authV2 answers resultStatus "6001" (user cancelled). Only a test's own call of
 * {@link #setResultForTests} makes it answer something else (e.g. "9000" with result_code=200).
 */
public class AuthTask {
    private static volatile Map<String, String> testResult;

    /** For tests only: the map authV2 answers from now on (null: back to "6001", cancelled). */
    public static void setResultForTests(Map<String, String> result) { testResult = result; }

    public AuthTask(Activity activity) {}

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> r = testResult;
        return r != null ? new HashMap<>(r) : PayTask.cancelled();
    }
}
