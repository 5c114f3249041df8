/*
 * Carries the outcome of a payment as seven strings (token, registrationSource, payOrgCode,
 * orderId, code, message and business), all set together by one constructor and readable or
 * replaceable afterwards. It has no no-argument constructor and is not Serializable.
 */
package com.sytetec.llp.net.netOld.bean;

public class PayResultMessageBean {
    private String token;
    private String registrationSource;
    private String payOrgCode;
    private String orderId;
    private String code;
    private String message;
    private String business;
    /**
     * All seven parameters are Strings, so a caller that swaps two of them, for example code and
     * message, still compiles; pass them in exactly this order.
     */
    public PayResultMessageBean(String token, String registrationSource,String payOrgCode, String orderId,String code,String message,String business) {
        this.token = token;
        this.registrationSource = registrationSource;
        this.payOrgCode = payOrgCode;
        this.orderId = orderId;
        this.code = code;
        this.message = message;
        this.business = business;

    }

    public String getBusiness() {
        return business;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayOrgCode() {
        return payOrgCode;
    }

    public String getRegistrationSource() {
        return registrationSource;
    }

    public String getToken() {
        return token;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayOrgCode(String payOrgCode) {
        this.payOrgCode = payOrgCode;
    }

    public void setRegistrationSource(String registrationSource) {
        this.registrationSource = registrationSource;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
