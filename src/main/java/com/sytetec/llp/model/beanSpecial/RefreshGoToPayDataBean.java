/*
 * Bundles the values gathered for one payment step: an apply number, deposit amount and type,
 * instalment and monthly flags, a PayParameterBean, a pay status and a rent fee. It only stores
 * and returns them, with no calculation between fields.
 */
package com.sytetec.llp.model.beanSpecial;

import com.sytetec.llp.net.netOld.bean.PayParameterBean;

public class RefreshGoToPayDataBean {
    private String applyNo;
    /**
     * Both amounts, this one and rentFee, are primitive doubles that start at 0.0, so a bean whose
     * amounts were never set reads as zero rather than null.
     */
    private double depositeAmt;
    private String depositeType;
    private String flag;
    /**
     * Flags such as this and isMonthly are strings, so a reader compares text; no set of allowed
     * values is enforced and null is possible.
     */
    private String isInstalment;
    private String isMonthly;
    private PayParameterBean payParameterBean;
    private String payStatus;
    private double rentFee;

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

    /**
     * Stores the given reference as is, so later changes to that object are visible through
     * getPayParameterBean.
     */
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
