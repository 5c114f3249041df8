/*
 * Bundles status strings, two double amounts and a PayParameterBean holding the full payment
 * request. Setters store values without checks, so depositeAmt and rentFee read 0.0 and every
 * reference reads null until set.
 */
package com.sytetec.llp.net.netOld.bean;

public class RefreshGoToPayDataBean {
    /**
     * flag, isMonthly and isInstalment are strings, not booleans; their accepted values are not
     * checked here.
     */
    private String flag;
    /**
     * Stored by reference, so later changes to the passed PayParameterBean are visible through
     * getPayParameterBean.
     */
    private PayParameterBean payParameterBean;
    private String isMonthly;
    private String applyNo;
    private String isInstalment;
    /**
     * Binary doubles like PayParameterBean.txnAmt; round them before showing or comparing.
     */
    private double depositeAmt;
    private double rentFee;

    private String depositeType;
    private String payStatus;

    public String getApplyNo() {
        return applyNo;
    }

    public double getDepositeAmt() {
        return depositeAmt;
    }

    public String getDepositeType() {
        return depositeType;
    }

    public String getFlag() {
        return flag;
    }

    public String getIsInstalment() {
        return isInstalment;
    }

    public String getIsMonthly() {
        return isMonthly;
    }

    public PayParameterBean getPayParameterBean() {
        return payParameterBean;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public double getRentFee() {
        return rentFee;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setDepositeAmt(double depositeAmt) {
        this.depositeAmt = depositeAmt;
    }

    public void setDepositeType(String depositeType) {
        this.depositeType = depositeType;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIsInstalment(String isInstalment) {
        this.isInstalment = isInstalment;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public void setPayParameterBean(PayParameterBean payParameterBean) {
        this.payParameterBean = payParameterBean;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setRentFee(double rentFee) {
        this.rentFee = rentFee;
    }
}
