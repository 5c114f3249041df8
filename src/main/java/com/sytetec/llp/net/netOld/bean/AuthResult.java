/*
 * All parsing happens in the constructor, and the getters return what it found, or null for
 * anything missing.
 */
package com.sytetec.llp.net.netOld.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the map Alipay's AuthTask.authV2 answers (resultStatus, result) and the result's "key=value&..." fields
 * result_code and user_id; with removeBrackets the values lose the quotes/braces Alipay wraps them in.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String userId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null. An empty result keeps resultStatus but sets no
        // code or user id.
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) return;
        for (String field : result.split("&")) {
            // Splitting at the first '=' keeps any later '=' inside the value.
            int eq = field.indexOf('=');
            if (eq < 0) continue;
            String value = field.substring(eq + 1);
            // Strips leading quotes or opening braces and trailing quotes or closing braces. For
            // example, {"x"} becomes x.
            if (removeBrackets) value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            // Keys are matched by prefix, and a later matching field overwrites an earlier one.
            if (field.startsWith("result_code")) resultCode = value;
            else if (field.startsWith("user_id")) userId = value;
        }
    }

    public String getResultStatus() { return resultStatus; }

    public String getResultCode() { return resultCode; }

    public String getUserId() { return userId; }
}
