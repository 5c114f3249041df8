/*
 * Carries the instalment setting, the monthly setting, the month count and a fee list for starting
 * a daily rent application, all as mutable fields with plain accessors.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/**
 * 描述     ：申请日租初始化
 */
public class DailyRentApplyInitBean {


    private int isInstalment;
    private int isMonthly;
    private int monthNum;
    /**
     * The element type is the DailyRentFeeRecords nested in RentOrderDetailBean, which is a
     * different type from the top-level DailyRentFeeRecords in this package, so lists of the two
     * are not interchangeable.
     */
    private List<RentOrderDetailBean.DailyRentFeeRecords> fees;

    public int getIsInstalment() {
        return isInstalment;
    }

    public void setIsInstalment(int isInstalment) {
        this.isInstalment = isInstalment;
    }

    public int getIsMonthly() {
        return isMonthly;
    }

    public void setIsMonthly(int isMonthly) {
        this.isMonthly = isMonthly;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public List<RentOrderDetailBean.DailyRentFeeRecords> getFees() {
        return fees;
    }

    public void setFees(List<RentOrderDetailBean.DailyRentFeeRecords> fees) {
        this.fees = fees;
    }


}
