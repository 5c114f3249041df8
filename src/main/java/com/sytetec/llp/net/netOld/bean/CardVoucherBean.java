/*
 * Record for one card voucher: category, face value, codes, exchange place, remark, receive, due
 * and send dates, and status. Only value is numeric; every other field, including dates and
 * status, is kept as text with no parsing.
 */
package com.sytetec.llp.net.netOld.bean;

public class CardVoucherBean {

    /**
     * category : 不可兑
     * value : 1000
     * couponCode : Y12345678
     * voucherNo : 自主任选
     * exchangeAddress : 指定门店
     * remark : 3、2年内最多使用一次；4、加赠价值1000元补贴
     * receiveDate : 2018/1/1
     * dueDate : 2018/12/31
     * status : Y
     * sendDate : 20180906
     */

    private String category;
    /**
     * The int value reads 0 until set, which can't be told apart from a real zero value.
     */
    private int value;
    private String couponCode;
    private String voucherNo;
    private String exchangeAddress;
    private String remark;
    /**
     * Date fields stay raw strings in whatever format the source sends, so comparing them needs
     * parsing by the caller.
     */
    private String receiveDate;
    private String dueDate;
    /**
     * status is free text; this class gives its values no meaning.
     */
    private String status;
    private String sendDate;

    public String getCategory() {
        return category;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getExchangeAddress() {
        return exchangeAddress;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the int as stored; no currency or scaling is applied.
     */
    public int getValue() {
        return value;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setExchangeAddress(String exchangeAddress) {
        this.exchangeAddress = exchangeAddress;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}
