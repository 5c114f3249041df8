package com.sytetec.llp.pay;

import com.sytetec.llp.net.netOld.bean.PayResult;

import java.util.Map;

/** The old web pay screen's name of net.netOld.bean.PayResult (the Alipay SDK's result map: resultStatus, result, memo). */
public class AliPayResult2 extends PayResult {
    @SuppressWarnings("unchecked")
    public AliPayResult2(Map<String, ?> rawResult) {
        super((Map<String, String>) rawResult);
    }
}
