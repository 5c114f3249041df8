/*
 * Holds one payment transaction record as private fields, each with a plain getter and setter and
 * no validation, so null or empty values pass straight through. Only txnAmt is numeric; every
 * identifier, date and status is a string. It does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.sytetec.llp.net.netOld.bean;

public class PayOrders {

    private String balComptIdType;
    private String balComptMemo;
    private String carNo;
    /**
     * createdDate, dueDate and lastDueDate are strings that nothing here parses, so comparing two
     * of them compares text. Text order matches time order only when every value uses the same
     * zero-padded format.
     */
    private String createdDate;
    private String custId;
    private String custName;
    private String dueDate;
    private String lastDueDate;
    private String mobile;
    /**
     * orderId and payNo are independent strings. Nothing here ties this record to an OrderPayBean
     * or checks that an id is unique.
     */
    private String orderId;
    private String payNo;
    private String refNo;
    private String refOrderNo;
    private String remark;
    private String source;
    private String sourceName;
    /**
     * status is free text rather than a number or enum, so any value a caller sets is accepted.
     */
    private String status;
    /**
     * txnAmt is a double that defaults to 0.0, so an amount never set reads the same as a zero
     * amount. Fractional sums can round, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double txnAmt;
    private String txnCode;
    private String txnDesc;
    private String txnSeq;

    /**
     * Getter names follow the field names, so bean introspection sees properties named the same as
     * the fields, such as txnSeq from getTxnSeq.
     */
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
