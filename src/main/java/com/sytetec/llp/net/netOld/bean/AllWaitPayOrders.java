/*
 * Holds one record as private fields, with a getter and a setter for each, and computes or
 * validates nothing. Every field is a String except txnAmt, which is a double. Dates, statuses and
 * identifiers therefore arrive as raw text, and comparing or sorting them is left to callers.
 */
package com.sytetec.llp.net.netOld.bean;

public class AllWaitPayOrders {

    /**
     * Kept as text; this class never checks it against any set of values.
     */
    private String balComptIdType;
    private String balComptMemo;
    private String carNo;
    /**
     * createdDate, dueDate and lastDueDate are strings. Ordering them as text only matches date
     * order when every value shares one fixed-width format.
     */
    private String createdDate;
    private String custId;
    private String custName;
    private String dueDate;
    private String lastDueDate;
    private String mobile;
    /**
     * orderId, payNo, refNo and refOrderNo are separate strings; nothing here links one to
     * another.
     */
    private String orderId;
    private String payNo;
    private String refNo;
    private String refOrderNo;
    private String remark;
    /**
     * source and sourceName are stored independently; setting one does not update the other.
     */
    private String source;
    private String sourceName;
    /**
     * Free text status; no constant set or enum constrains it.
     */
    private String status;
    /**
     * The only numeric field. It starts at 0.0 until set, so an unset amount reads as 0.0 rather
     * than null.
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
     * Returns the primitive, so callers cannot tell an unset amount from a real 0.0.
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

    /**
     * Setters store the argument as is, null included, with no trimming or checks.
     */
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

    /**
     * Accepts any double, negative values and NaN included.
     */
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
