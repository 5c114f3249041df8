/*
 * Copies three string entries out of the raw map once, in the constructor, and never changes them
 * afterwards. A null map leaves all three fields null, and a missing key leaves only that field
 * null.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2 / AuthTask.authV2: resultStatus ("9000" paid, "6001" cancelled, ...),
 * result and memo, read by the pay screens after the cashier returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
