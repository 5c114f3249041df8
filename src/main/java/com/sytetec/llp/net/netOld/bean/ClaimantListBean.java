/*
 * Mutable holder for one record of a payment to a claimant: amount, bank account, holder and bank,
 * order number, payment time, customer and mobile fields, plus status and target strings. Every
 * field is private with a plain getter and setter. No method checks or converts a value, so
 * whatever a caller assigns is returned unchanged, and nothing is shared between instances.
 */
package com.sytetec.llp.net.netOld.bean;

public class ClaimantListBean {

    /**
     * Primitive double, so a bean whose amount was never set reports 0.0 rather than null. Summing
     * several amounts can carry binary rounding, as 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount; // 打款金额
    private String bankAccount; // 银行账户
    private String bankCustName; // 持卡人
    private String bankName; // 银行名称
    private String carNo; // 订单编号
    /**
     * Kept as the raw string it was set with, so sorting or comparing records by time needs the
     * caller to parse it first.
     */
    private String createdDate; // 打款时间
    private String custId;
    private String custName;
    private String mobile; // 打款手机号
    private String recordId;
    /**
     * No fixed set of values is enforced for status or target.
     */
    private String status;
    private String target;

    public double getAmount() {
        return amount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCustName() {
        return bankCustName;
    }

    public String getBankName() {
        return bankName;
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

    public String getMobile() {
        return mobile;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCustName(String bankCustName) {
        this.bankCustName = bankCustName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
