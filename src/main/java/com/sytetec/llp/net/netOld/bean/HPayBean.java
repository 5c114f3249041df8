/*
 * Holds eleven fields with plain getters and setters and no checks: three ints (amt, paramId and
 * term) and eight Strings.
 */
package com.sytetec.llp.net.netOld.bean;

public class HPayBean {

    /**
     * amt is an int, so it holds whole numbers only; a value such as 12.5 cannot be stored here,
     * unlike in the String faceValue.
     */
    private int amt;
    /**
     * The accessors keep the upper-case ID, so they are named getBalComptID and setBalComptID.
     */
    private String balComptID;
    private String category;
    private String custCertNo;
    private String custId;
    private String custName;
    private String faceValue;
    private String mobile;
    private int paramId;
    private String subject;
    /**
     * term is an int and reads 0 when never set.
     */
    private int term;

    public int getAmt() {
        return amt;
    }

    public String getBalComptID() {
        return balComptID;
    }

    public String getCategory() {
        return category;
    }

    public String getCustCertNo() {
        return custCertNo;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public String getMobile() {
        return mobile;
    }

    public int getParamId() {
        return paramId;
    }

    public String getSubject() {
        return subject;
    }

    public int getTerm() {
        return term;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public void setBalComptID(String balComptID) {
        this.balComptID = balComptID;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCustCertNo(String custCertNo) {
        this.custCertNo = custCertNo;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTerm(int term) {
        this.term = term;
    }
}
