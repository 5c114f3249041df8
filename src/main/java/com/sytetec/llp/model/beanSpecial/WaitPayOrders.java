/*
 * Holds one pending payment order: ids and reference numbers, customer and car fields, dates,
 * source, status and the transaction result. Every field has a plain getter and setter, and
 * nothing is derived or checked. txnAmt is the only numeric field; every other value, including
 * payNo, status and all dates, stays a String.
 */
package com.sytetec.llp.model.beanSpecial;

public class WaitPayOrders {


    /**
     * balComptIdType : ID_CARD
     * balComptMemo : 每月还款
     * createdDate : 2020-06-16 00:00:00
     * dueDate : 2020-07-16
     * lastDueDate : 2020-07-17
     * orderId : LJ202006121530542790W
     * payNo : 2
     * refNo : 4145
     * refOrderNo : TXL202043276833410
     * remark :
     * source : EXTERNAL
     * sourceName : wps
     * status : 0
     * txnAmt : 368.72
     * txnCode : 357407256
     * txnDesc : 交易成功
     * txnSeq : 1234567891234560181
     */

    private String balComptIdType;
    private String balComptMemo;
    private String carNo;
    private String createdDate;
    private String custId;
    private String custName;
    /**
     * createdDate, dueDate and lastDueDate are never parsed here, so any date arithmetic or
     * comparison must parse them first. The sample values show createdDate with a time part and
     * the due dates without one.
     */
    private String dueDate;
    private String lastDueDate;
    private String mobile;
    /**
     * orderId, refNo, refOrderNo, txnCode and txnSeq are identifiers kept as text, so their
     * leading characters and length stay exactly as received.
     */
    private String orderId;
    private String payNo;
    private String refNo;
    private String refOrderNo;
    private String remark;
    private String source;
    private String sourceName;
    /**
     * status is text, so a check against it must compare Strings, for example "0" rather than the
     * number 0.
     */
    private String status;
    /**
     * Stored as a double. A value such as 368.72 prints with Java's default double formatting
     * unless the caller formats it to a fixed number of decimals.
     */
    private double txnAmt;
    private String txnCode;
    private String txnDesc;
    private String txnSeq;

    public String getBalComptIdType() {
        return balComptIdType;
    }

    public String getBalComptMemo() {
        return balComptMemo;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getLastDueDate() {
        return lastDueDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getRefOrderNo() {
        return refOrderNo;
    }

    public String getRemark() {
        return remark;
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

    /**
     * Returns 0.0 when txnAmt was never set, so a zero amount and a missing one look the same.
     */
    public double getTxnAmt() {
        return txnAmt;
    }

    public String getTxnCode() {
        return txnCode;
    }

    public String getTxnDesc() {
        return txnDesc;
    }

    public String getTxnSeq() {
        return txnSeq;
    }

    public void setBalComptIdType(String balComptIdType) {
        this.balComptIdType = balComptIdType;
    }

    public void setBalComptMemo(String balComptMemo) {
        this.balComptMemo = balComptMemo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setLastDueDate(String lastDueDate) {
        this.lastDueDate = lastDueDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setRefOrderNo(String refOrderNo) {
        this.refOrderNo = refOrderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setTxnAmt(double txnAmt) {
        this.txnAmt = txnAmt;
    }

    public void setTxnCode(String txnCode) {
        this.txnCode = txnCode;
    }

    public void setTxnDesc(String txnDesc) {
        this.txnDesc = txnDesc;
    }

    public void setTxnSeq(String txnSeq) {
        this.txnSeq = txnSeq;
    }
}
