package com.sytetec.llp.net.netOld.bean;

import java.util.Map;

/**
 * Written from its callers (the select-pay-way screens): the map Alipay's PayTask.payV2 answers (or the screens
 * build for Lakala/Paymax results), read by its keys resultStatus, result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() { return resultStatus; }

    public String getResult() { return result; }

    public String getMemo() { return memo; }
}
