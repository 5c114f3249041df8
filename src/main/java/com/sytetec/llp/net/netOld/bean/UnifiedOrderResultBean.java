/*
 * Result of placing a unified order. It holds the order id plus one payment handle per channel: a
 * token, a payment parameter string and a checkout-counter URL.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 统一下单返回数据
 */
public class UnifiedOrderResultBean {
    private String token;  //微信支付订单号
    private String orderId; //订单号
    private String aliPayParam; //支付宝支付链接
    private String counterUrl; //收银台链接

    /**
     * Each getter returns the stored string unchanged. A null means that channel's value was not
     * provided.
     */
    public String getAliPayParam() {
        return aliPayParam;
    }

    public String getCounterUrl() {
        return counterUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public void setAliPayParam(String aliPayParam) {
        this.aliPayParam = aliPayParam;
    }

    public void setCounterUrl(String counterUrl) {
        this.counterUrl = counterUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
