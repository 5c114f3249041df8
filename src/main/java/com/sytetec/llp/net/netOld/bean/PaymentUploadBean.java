/*
 * Builds the payload for uploading a payment: a thirteen-argument constructor fills the identity,
 * contract, payOrgCode, amount, trade and coupon fields in one step, while userPayStr and
 * balanceList stay null until their setters are called. Every value, the amount included, is kept
 * as a string, so any numeric formatting happens before construction. Getters and setters read and
 * replace single fields with no checks.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class PaymentUploadBean {

    /**
     * The amount is text, unlike the double txnAmt in PayParameterBean, so it is sent exactly as
     * the caller formatted it.
     */
    private String amt;
    private String epkey;
    private String token;
    private String bankCardno;
    private String version;
    private String tradeType;
    private String custId;
    private String balComptID;
    private String tradeTxt;
    private String contrNo;

    public String getAmt() {
        return amt;
    }

    public String getEpkey() {
        return epkey;
    }

    public String getToken() {
        return token;
    }

    public String getBankCardno() {
        return bankCardno;
    }

    public String getVersion() {
        return version;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getCustId() {
        return custId;
    }

    public String getBalComptID() {
        return balComptID;
    }

    public String getTradeTxt() {
        return tradeTxt;
    }

    public String getContrNo() {
        return contrNo;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setEpkey(String epkey) {
        this.epkey = epkey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBankCardno(String bankCardno) {
        this.bankCardno = bankCardno;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setBalComptID(String balComptID) {
        this.balComptID = balComptID;
    }

    public void setTradeTxt(String tradeTxt) {
        this.tradeTxt = tradeTxt;
    }

    public void setContrNo(String contrNo) {
        this.contrNo = contrNo;
    }


    private String payOrgCode;
    private String remark;
    private String couponId;//优惠劵代码
    /**
     * Not set by the constructor; it remains null unless setUserPayStr is called.
     */
    private String userPayStr;

    public String getPayOrgCode() {
        return payOrgCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setPayOrgCode(String payOrgCode) {
        this.payOrgCode = payOrgCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
    public String getUserPayStr() {
        return userPayStr;
    }

    public void setUserPayStr(String userPayStr) {
        this.userPayStr = userPayStr;
    }

    /**
     * Stored as passed to setBalanceList; the getter hands back the same list, so later edits to
     * it show up here.
     */
    private List<BalanceListBean> balanceList;

    /**
     * Declaring this constructor removes the default one, so every instance needs all thirteen
     * values. The parameter order differs from the field order, and since every parameter is a
     * String, a misplaced argument (amt and tradeType swapped, say) still compiles; match this
     * order exactly.
     */
    public PaymentUploadBean(String token, String version, String epkey, String custId,
                             String balComptID, String contrNo, String payOrgCode,
                             String amt, String tradeType, String tradeTxt,
                             String bankCardno, String couponId, String remark) {
        this.token = token;
        this.version = version;
        this.epkey = epkey;
        this.custId = custId;
        this.balComptID = balComptID;
        this.contrNo = contrNo;
        this.payOrgCode = payOrgCode;
        this.amt = amt;
        this.tradeType = tradeType;
        this.tradeTxt = tradeTxt;
        this.bankCardno = bankCardno;
        this.couponId = couponId;
        this.remark = remark;
    }


    public List<BalanceListBean> getBalanceList() {
        return balanceList;
    }

    public void setBalanceList(List<BalanceListBean> balanceList) {
        this.balanceList = balanceList;
    }
}
