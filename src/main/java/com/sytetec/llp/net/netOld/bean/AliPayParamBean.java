/*
 * Holds string and Object values, with a getter and a setter for each field that store and return
 * it unchanged, with no validation or conversion. Three fields, secretKey, xcxReqpath and
 * xcxUsername, are typed Object, so callers must inspect or cast them before use.
 */
package com.sytetec.llp.net.netOld.bean;

public class AliPayParamBean {

    /**
     * Stored as given; this class does not check that it forms a valid link.
     */
    private String h5JumpUrl;
    private String merchantId;
    private String orderId;
    /**
     * returnCode and returnMessage are kept as text; no code here checks or interprets them.
     */
    private String returnCode;
    private String returnMessage;
    /**
     * Typed Object, so whatever value is assigned comes back as is; nothing here converts it to
     * text.
     */
    private Object secretKey;
    private String token;
    private String tradeNo;
    private String tradeType;
    /**
     * Also Object. It may be null until set, so callers must check the runtime type before
     * casting.
     */
    private Object xcxReqpath;
    private Object xcxUsername;

    public String getH5JumpUrl() {
        return h5JumpUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public Object getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeType() {
        return tradeType;
    }

    public Object getXcxReqpath() {
        return xcxReqpath;
    }

    public Object getXcxUsername() {
        return xcxUsername;
    }

    public void setH5JumpUrl(String h5JumpUrl) {
        this.h5JumpUrl = h5JumpUrl;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setSecretKey(Object secretKey) {
        this.secretKey = secretKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setXcxReqpath(Object xcxReqpath) {
        this.xcxReqpath = xcxReqpath;
    }

    public void setXcxUsername(Object xcxUsername) {
        this.xcxUsername = xcxUsername;
    }
}
