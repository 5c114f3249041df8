/*
 * Holds eight values, contrNo and seven amount or fee fields, all as Strings with plain getters
 * and setters, so no arithmetic or formatting happens here.
 */
package com.sytetec.llp.net.netOld.bean;

public class FirstAmtBean {
    /**
     * Every field is a String, so a value such as "1200.50" keeps the exact text it arrived with,
     * and any sum or comparison needs parsing by the caller.
     */
    private String contrNo;
    private String downPayAmt;
    private String downPayTermAmt;
    private String margin;
    private String outAmt;
    private String paidAmt;
    private String recAmt;
    private String svrFee;

    /**
     * An explicit no-argument constructor; all fields start as null.
     */
    public FirstAmtBean() {
    }

    public String getContrNo() {
        return contrNo;
    }

    public String getDownPayAmt() {
        return downPayAmt;
    }

    public String getDownPayTermAmt() {
        return downPayTermAmt;
    }

    public String getMargin() {
        return margin;
    }

    public String getOutAmt() {
        return outAmt;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public String getRecAmt() {
        return recAmt;
    }

    public String getSvrFee() {
        return svrFee;
    }

    public void setContrNo(String contrNo) {
        this.contrNo = contrNo;
    }

    public void setDownPayAmt(String downPayAmt) {
        this.downPayAmt = downPayAmt;
    }

    public void setDownPayTermAmt(String downPayTermAmt) {
        this.downPayTermAmt = downPayTermAmt;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setOutAmt(String outAmt) {
        this.outAmt = outAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public void setRecAmt(String recAmt) {
        this.recAmt = recAmt;
    }

    public void setSvrFee(String svrFee) {
        this.svrFee = svrFee;
    }
}
