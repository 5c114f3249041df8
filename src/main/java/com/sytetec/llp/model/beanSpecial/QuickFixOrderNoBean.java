package com.sytetec.llp.model.beanSpecial;

/**
 * Order number of a quick-fix order. (Written from its callers.)
 */
public class QuickFixOrderNoBean {

    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }
}
