/*
 * One read-only String with a getter only, null until filled.
 */
package com.sytetec.llp.model.beanSpecial;

/**
 * Order number of a quick-fix order.
 */
public class QuickFixOrderNoBean {

    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }
}
