/*
 * Request body for a payment upload: token, customer id, item and order ids, paying organisation
 * code, amount, trade type and text, remark, and a list of CarBalanceListBean entries. The
 * ten-argument constructor sets every field at once, and the setters let single values change
 * afterwards.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class CarPaymentUploadBean {

    /**
     * amt : 15000
     * balComptID : 20343297-0470-4261-8211-B5A616EE3CB3
     * orderId : 20343297-0470-4261-8211-B5A616EE3CB3
     */
    private String token;
    private String custId;
    private String balComptID;
    private String orderId;
    private String payOrgCode;
    private String amt;
    private String tradeType;
    private String tradeTxt;
    private String remark;
    private List<CarBalanceListBean> balanceList;

    /**
     * Nine of the ten parameters are Strings, so two swapped arguments still compile; keep each
     * call's argument order in step with this parameter list.
     */
    public CarPaymentUploadBean(String token, String custId, String balComptID, String orderId, String payOrgCode, String amt, String
            tradeType, String tradeTxt, String remark, List<CarBalanceListBean> balanceList) {
        this.token = token;
        this.custId = custId;
        this.balComptID = balComptID;
        this.orderId = orderId;
        this.payOrgCode = payOrgCode;
        // amt is stored as the given text; no number check or formatting takes place.
        this.amt = amt;
        this.tradeType = tradeType;
        this.tradeTxt = tradeTxt;
        this.remark = remark;
        // The caller's list is stored by reference, so changes made to it later appear in this
        // request.
        this.balanceList = balanceList;
    }

    public String getAmt() {
        return amt;
    }

    public String getBalComptID() {
        return balComptID;
    }

    /**
     * Returns the stored list itself, which is null if the constructor or setter received null.
     */
    public List<CarBalanceListBean> getBalanceList() {
        return balanceList;
    }

    public String getCustId() {
        return custId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayOrgCode() {
        return payOrgCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getToken() {
        return token;
    }

    public String getTradeTxt() {
        return tradeTxt;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBalComptID(String balComptID) {
        this.balComptID = balComptID;
    }

    public void setBalanceList(List<CarBalanceListBean> balanceList) {
        this.balanceList = balanceList;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayOrgCode(String payOrgCode) {
        this.payOrgCode = payOrgCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTradeTxt(String tradeTxt) {
        this.tradeTxt = tradeTxt;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
