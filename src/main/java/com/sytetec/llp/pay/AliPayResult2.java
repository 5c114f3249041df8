/*
 * The constructor reads the three strings from the raw map, then scans result for a result_code
 * pair; the getters only return what was stored.
 */
package com.sytetec.llp.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The Alipay client's answer as the old pay / deposit screens read it: resultStatus, result and memo of the raw
 * map, and the result_code carried inside result (deposit freeze / auth answers).
 */
public class AliPayResult2 {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public AliPayResult2(Map<String, ?> rawResult) {
        if (rawResult == null) return;
        // The map's values must be strings or null; any other type throws ClassCastException here.
        resultStatus = (String) rawResult.get("resultStatus");
        result = (String) rawResult.get("result");
        memo = (String) rawResult.get("memo");
        // result is split on & and each part is split at its first =. The key must be non-empty,
        // quotes are stripped from the value, and a later result_code replaces an earlier one. For
        // example, a="1"&result_code="X" gives X. Without such a pair, or with a null or empty
        // result, resultCode stays null.
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "result_code".equals(pair.substring(0, eq))) resultCode = pair.substring(eq + 1).replace("\"", "");
            }
        }
    }

    public String getResultStatus() { return resultStatus; }

    public String getResult() { return result; }

    public String getMemo() { return memo; }

    public String getResultCode() { return resultCode; }
}
