/*
 * Holds one payable entry as private fields, each with a getter and setter and no logic of its
 * own. The check flag sits beside the record data and can be toggled through setCheck without
 * touching any other field; it starts as false.
 */
package com.sytetec.llp.net.netOld.bean;

public class OrderPayBean {

    /**
     * amt is a double, so sums over several entries carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004, and exact equality checks on totals can fail.
     */
    private double amt;
    /**
     * balComptID and balComptIDStr are two separate strings. Nothing here derives one from the
     * other, so each must be set on its own.
     */
    private String balComptID;
    private String balComptIDStr;
    private String carNo;
    private String custId;
    /**
     * dueDate is kept as a string with no parsing, so its format is whatever was set.
     */
    private String dueDate;
    private String orderId;
    private String orderNo;
    private String refNo;
    private String refOrderNo;
    private String source;
    private String sourceName;
    private String status;
    private String step;
    /**
     * The boolean getter uses the is prefix (isCheck), so JavaBeans introspection exposes it as
     * the property check.
     */
    private boolean check;

    public double getAmt() {
        return amt;
    }

    public String getBalComptID() {
        return balComptID;
    }

    public String getBalComptIDStr() {
        return balComptIDStr;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCustId() {
        return custId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getRefOrderNo() {
        return refOrderNo;
    }

    public String getSource() {
        return source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getStatus() {
        return status;
    }

    public String getStep() {
        return step;
    }

    public boolean isCheck() {
        return check;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public void setBalComptID(String balComptID) {
        this.balComptID = balComptID;
    }

    public void setBalComptIDStr(String balComptIDStr) {
        this.balComptIDStr = balComptIDStr;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setRefOrderNo(String refOrderNo) {
        this.refOrderNo = refOrderNo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
