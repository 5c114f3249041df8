/*
 * Gathers one daily rent application into mutable fields with plain accessors: customer identity,
 * city, rental model and length, pick-up and return stores, car brand, model and series, amounts,
 * and a list of fee lines. Each nested FeesDTO holds one fee line. setFees stores the list
 * reference and getFees returns it unchanged, so a change made through either side shows in both.
 * No method computes, validates or links fields, so consistency (for example startTime before
 * endTime, or monthNum agreeing with isMonthly) depends entirely on whoever fills the bean.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/**
 * 描述     ：日租申请
 */
public class DailyRentApplyBean {

    /**
     * custId, orderCityId, goStoreId, toStoreId and the car id fields are primitive ints, so an id
     * that was never set reads as 0 rather than null.
     */
    private int custId;
    private String custName;
    private String mobile;
    private String certNo;
    private String driveLicenseNo;
    private int orderCityId;
    private String orderCity;
    private int dailyRentModelId;
    /**
     * isMonthly is an int, not a boolean, so any integer can be stored in it; nothing here limits
     * it to 0 or 1.
     */
    private int isMonthly;
    /**
     * monthNum, hourNum and dayNum are stored independently, and no method derives one from
     * another or from startTime and endTime.
     */
    private int monthNum;
    private int hourNum;
    private int dayNum;
    private int goStoreId;
    private String goStoreName;
    /**
     * advanceTime, startTime and endTime are kept as Strings with no parsing or format check, so
     * comparing or subtracting times is left to the caller.
     */
    private String advanceTime;
    private String advanceAddr;
    private String startTime;
    private String endTime;
    private int toStoreId;
    private String toStoreName;
    private int carBrandId;
    private String carBrand;
    private int carModelId;
    private String carModel;
    private int carSeriesId;
    private String carSeries;
    /**
     * Amount types are mixed: dailyAmt is an int and cannot hold a fraction, whereas monthAmt and
     * depositAmt are Strings that can hold any text, so any arithmetic across them needs parsing
     * first.
     */
    private int dailyAmt;
    private String monthAmt;

    /**
     * The depositAmt accessors appear above the field they use; Java resolves fields regardless of
     * declaration order, so this placement changes nothing.
     */
    public String getDepositAmt() {
        return depositAmt;
    }

    public void setDepositAmt(String depositAmt) {
        this.depositAmt = depositAmt;
    }

    private String depositAmt;
    /**
     * isInstalment and depositPayType are ints with no range check, and nothing ties isInstalment
     * to the instalmentNum values in the fee lines.
     */
    private int isInstalment;
    private int depositPayType;

    private String remark;
    /**
     * signtoken is held as a plain String alongside the application data; the bean neither fills
     * nor checks it.
     */
    private String signtoken;

    /**
     * fees is null until setFees is called, so code that iterates getFees() must guard against
     * null.
     */
    private List<FeesDTO> fees;

    public List<FeesDTO> getFees() {
        return fees;
    }

    public void setFees(List<FeesDTO> fees) {
        this.fees = fees;
    }

    public int getDailyAmt() {
        return dailyAmt;
    }

    public void setDailyAmt(int dailyAmt) {
        this.dailyAmt = dailyAmt;
    }

    public String getMonthAmt() {
        return monthAmt;
    }

    public void setMonthAmt(String monthAmt) {
        this.monthAmt = monthAmt;
    }

    public int getIsInstalment() {
        return isInstalment;
    }

    public void setIsInstalment(int isInstalment) {
        this.isInstalment = isInstalment;
    }

    public int getDepositPayType() {
        return depositPayType;
    }

    public void setDepositPayType(int depositPayType) {
        this.depositPayType = depositPayType;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getDriveLicenseNo() {
        return driveLicenseNo;
    }

    public void setDriveLicenseNo(String driveLicenseNo) {
        this.driveLicenseNo = driveLicenseNo;
    }

    public int getOrderCityId() {
        return orderCityId;
    }

    public void setOrderCityId(int orderCityId) {
        this.orderCityId = orderCityId;
    }

    public String getOrderCity() {
        return orderCity;
    }

    public void setOrderCity(String orderCity) {
        this.orderCity = orderCity;
    }

    public int getDailyRentModelId() {
        return dailyRentModelId;
    }

    public void setDailyRentModelId(int dailyRentModelId) {
        this.dailyRentModelId = dailyRentModelId;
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

    public int getHourNum() {
        return hourNum;
    }

    public void setHourNum(int hourNum) {
        this.hourNum = hourNum;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getGoStoreId() {
        return goStoreId;
    }

    public void setGoStoreId(int goStoreId) {
        this.goStoreId = goStoreId;
    }

    public String getGoStoreName() {
        return goStoreName;
    }

    public void setGoStoreName(String goStoreName) {
        this.goStoreName = goStoreName;
    }

    public String getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(String advanceTime) {
        this.advanceTime = advanceTime;
    }

    public String getAdvanceAddr() {
        return advanceAddr;
    }

    public void setAdvanceAddr(String advanceAddr) {
        this.advanceAddr = advanceAddr;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getToStoreId() {
        return toStoreId;
    }

    public void setToStoreId(int toStoreId) {
        this.toStoreId = toStoreId;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    public int getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }



    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSigntoken() {
        return signtoken;
    }

    public void setSigntoken(String signtoken) {
        this.signtoken = signtoken;
    }

    /**
     * One fee line: code, description, amount, type, a ticket amount, an instalment number and a
     * pay date. It shares the simple name FeesDTO with the nested class in
     * DailyRentApplyInitResultBean, but the two are different types and cannot be assigned to each
     * other, so code that uses both must qualify the name.
     */
    public static class FeesDTO {

        private int txnCode;
        private String txnDesc;
        /**
         * txnAmt is an int, while txnAmtTicket is a String that no code here links to it.
         */
        private int txnAmt;
        private String balComptIdType;
        private String txnAmtTicket;
        /**
         * instalmentNum and payDate are stored for each line, and nothing checks them against the
         * outer isInstalment or monthNum.
         */
        private int instalmentNum;
        private String payDate;

        public int getTxnCode() {
            return txnCode;
        }

        public void setTxnCode(int txnCode) {
            this.txnCode = txnCode;
        }

        public String getTxnDesc() {
            return txnDesc;
        }

        public void setTxnDesc(String txnDesc) {
            this.txnDesc = txnDesc;
        }

        public int getTxnAmt() {
            return txnAmt;
        }

        public void setTxnAmt(int txnAmt) {
            this.txnAmt = txnAmt;
        }

        public String getBalComptIdType() {
            return balComptIdType;
        }

        public void setBalComptIdType(String balComptIdType) {
            this.balComptIdType = balComptIdType;
        }

        public String getTxnAmtTicket() {
            return txnAmtTicket;
        }

        public void setTxnAmtTicket(String txnAmtTicket) {
            this.txnAmtTicket = txnAmtTicket;
        }

        public int getInstalmentNum() {
            return instalmentNum;
        }

        public void setInstalmentNum(int instalmentNum) {
            this.instalmentNum = instalmentNum;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }
    }


}
