/*
 * Keeps one fee entry in mutable fields with plain accessors: id, order and apply numbers, amount,
 * type, creation time and memo. No method computes or checks any value.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 描    述：日租应付费用信息列表
 */
public class DailyRentFeeRecords {

    private String id;
    private String orderNo;
    private String applyNo;
    /**
     * txnAmt is a double, so it can hold fractions, but binary floating point cannot represent
     * most decimal fractions exactly: 0.1 + 0.2 yields 0.30000000000000004, so totals may need
     * rounding.
     */
    private double txnAmt;
    private String balComptIdType;
    /**
     * createdDate is an unparsed String here rather than a Date as in DailyRentFeeAllRecords, so
     * sorting by it compares text, not time.
     */
    private String createdDate;
    private String balComptMemo;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public double getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(double txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getBalComptIdType() {
        return balComptIdType;
    }

    public void setBalComptIdType(String balComptIdType) {
        this.balComptIdType = balComptIdType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getBalComptMemo() {
        return balComptMemo;
    }

    public void setBalComptMemo(String balComptMemo) {
        this.balComptMemo = balComptMemo;
    }
}
