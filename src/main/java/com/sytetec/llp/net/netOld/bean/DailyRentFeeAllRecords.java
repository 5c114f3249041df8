/*
 * Holds one fee record of an order or application in mutable fields with plain accessors: id,
 * order and apply numbers, amount, memo, type and creation time.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.Date;

public class DailyRentFeeAllRecords {

    private String id;
    private String orderNo;
    private String applyNo;
    /**
     * txnAmt is an int here but a double in DailyRentFeeRecords, so converting from that class to
     * this one loses any fractional part.
     */
    private int txnAmt;
    private String balComptMemo;
    private String balComptIdType;
    /**
     * The Date reference is stored and returned as is, so changing that Date object elsewhere also
     * changes this record.
     */
    private Date createdDate;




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

    public int getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(int txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getBalComptMemo() {
        return balComptMemo;
    }

    public void setBalComptMemo(String balComptMemo) {
        this.balComptMemo = balComptMemo;
    }

    public String getBalComptIdType() {
        return balComptIdType;
    }

    public void setBalComptIdType(String balComptIdType) {
        this.balComptIdType = balComptIdType;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
