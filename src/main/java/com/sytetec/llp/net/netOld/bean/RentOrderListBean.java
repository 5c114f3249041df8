/*
 * Holds one row of a rent order list as flat data. It covers identity and status codes, car brand,
 * series and model with their ids, customer name, certificate, licence and mobile, two store
 * names, start and end dates and times, three duration counts, and money fields. Values go in
 * through the setters and come out through the getters unchanged; no method parses, validates or
 * derives anything. Every field except dayNum, hourNum and monthNum is a String, so amounts and
 * dates stay exactly as text, and any arithmetic or date handling falls to the caller.
 */
package com.sytetec.llp.net.netOld.bean;

public class RentOrderListBean {

    private   String   actNodeId;
    private   String   advanceAddr;
    private   String   advanceTime;
    private   String   applyNo;
    /**
     * applyStatus, status and statusName are three independent Strings; setting one does not
     * update the others, so statusName stays null unless it is set alongside status.
     */
    private   String   applyStatus;
    private   String   carBrand;
    private   String   carBrandId;
    private   String   carModel;
    private   String   carModelId;
    private   String   carName;
    private   String   carSeries;
    private   String   carSeriesId;
    private   String   certNo;
    private   String   createdDateStr;
    private   String   custName;
    /**
     * DEPOSIT keeps its upper-case name in the field and in getDEPOSIT/setDEPOSIT. Bean
     * introspection leaves a name whose first two letters are capitals as it is, so the property
     * is DEPOSIT, not dEPOSIT.
     */
    private   String   DEPOSIT;
    /**
     * dayNum, hourNum and monthNum are ints that read 0 when unset, which looks the same as a real
     * zero; nothing here checks them against the start and end values.
     */
    private   int      dayNum;
    private   String   driveLicenseNo;
    /**
     * The date and time of each end are kept as separate Strings (endDate and endTime here,
     * startDate and startTime below) with no format enforced, so combining them into one moment is
     * up to the reader.
     */
    private   String   endDate;
    private   String   endTime;
    private   String   goStoreName;
    /**
     * A text value kept next to totalAmt; nothing here computes one from the other or checks that
     * they match.
     */
    private   String   heji;
    private   int      hourNum;
    private   String   mobile;
    private   int      monthNum;
    private   String   remark;
    private   String   startDate;
    private   String   startTime;
    private   String   status;
    private   String   statusName;
    private   String   toStoreName;
    /**
     * Kept as text, so "12.50" and "12.5" are unequal under equals even though both parse to the
     * same number.
     */
    private   String   totalAmt;

    public String getActNodeId() {
        return actNodeId;
    }

    public String getAdvanceAddr() {
        return advanceAddr;
    }

    public String getAdvanceTime() {
        return advanceTime;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCreatedDateStr() {
        return createdDateStr;
    }

    public String getCustName() {
        return custName;
    }

    /**
     * Returns null if setDEPOSIT was never called. Double.parseDouble on that null throws
     * NullPointerException, and on non-numeric text it throws NumberFormatException.
     */
    public String getDEPOSIT() {
        return DEPOSIT;
    }

    public int getDayNum() {
        return dayNum;
    }

    public String getDriveLicenseNo() {
        return driveLicenseNo;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoStoreName() {
        return goStoreName;
    }

    public String getHeji() {
        return heji;
    }

    public int getHourNum() {
        return hourNum;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setActNodeId(String actNodeId) {
        this.actNodeId = actNodeId;
    }

    public void setAdvanceAddr(String advanceAddr) {
        this.advanceAddr = advanceAddr;
    }

    public void setAdvanceTime(String advanceTime) {
        this.advanceTime = advanceTime;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCreatedDateStr(String createdDateStr) {
        this.createdDateStr = createdDateStr;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * The parameter shadows the field, so this. is required; without it the parameter would be
     * assigned to itself and the field would stay null.
     */
    public void setDEPOSIT(String DEPOSIT) {
        this.DEPOSIT = DEPOSIT;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setDriveLicenseNo(String driveLicenseNo) {
        this.driveLicenseNo = driveLicenseNo;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoStoreName(String goStoreName) {
        this.goStoreName = goStoreName;
    }

    public void setHeji(String heji) {
        this.heji = heji;
    }

    public void setHourNum(int hourNum) {
        this.hourNum = hourNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    /**
     * Stores any String, including empty or non-numeric text, because no parsing happens here.
     */
    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

}
