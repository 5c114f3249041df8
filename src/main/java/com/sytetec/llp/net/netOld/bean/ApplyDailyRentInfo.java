/*
 * Carries one record as private fields, with a getter and setter pair each, and holds no derived
 * values or checks. Amounts are mostly doubles starting at 0.0. Day, hour and month counts are
 * ints starting at 0. Times, addresses, identifiers and statuses are strings kept exactly as set.
 * Some fields that look alike use different types, such as monthAmt as a String beside the double
 * amounts and isInstalment as a String beside the int isMonthly. Callers must treat each field by
 * its own type.
 */
package com.sytetec.llp.net.netOld.bean;

public class ApplyDailyRentInfo {

    /**
     * actualAddr and actualTime sit beside advanceAddr and advanceTime as unrelated strings;
     * nothing here compares the two pairs.
     */
    private String actualAddr;
    private String actualTime;
    private String advanceAddr;
    private String advanceTime;
    /**
     * Plain string identifier; setApplyNo enforces no format.
     */
    private String applyNo;
    /**
     * Each car name has a matching id field, e.g. carBrand with carBrandId. Each pair is set
     * separately, so the two values may disagree.
     */
    private String carBrand;
    private String carBrandId;
    private String carModel;
    private String carModelId;
    private String carNo;
    private String carSeries;
    private String carSeriesId;
    /**
     * certNo and driveLicenseNo are stored as plain text, like the other strings.
     */
    private String certNo;
    private String createdDate;
    private String custId;
    private String custName;
    /**
     * dailyAmt, depositAmt, totalAmt and totalDiscountRentAmt are doubles. totalAmt is stored, not
     * computed from dailyAmt and dayNum, so e.g. 300.0 a day for 3 days need not give 900.0.
     */
    private double dailyAmt;
    private String dailyRentModelId;
    /**
     * dayNum and hourNum are separate ints starting at 0; neither is derived from startTime or
     * endTime.
     */
    private int dayNum;
    private String deliver;
    private double depositAmt;
    private String depositPayType;
    private String driveLicenseNo;
    /**
     * endTime, returnTime and startTime are strings, so no duration is calculated from them here.
     */
    private String endTime;
    /**
     * goStoreId/goStoreName and toStoreId/toStoreName are independent pairs; changing an id leaves
     * its name as it was.
     */
    private String goStoreId;
    private String goStoreName;
    private int hourNum;
    /**
     * A String, unlike the int isMonthly just below, so it must be compared with equals rather
     * than as a number.
     */
    private String isInstalment;
    /**
     * An int flag starting at 0 until set; this class gives no meaning to any value.
     */
    private int isMonthly;
    /**
     * mentionType and mentionTypeName are stored separately; no lookup turns one into the other.
     */
    private String mentionType;
    private String mentionTypeName;
    private String mobile;
    /**
     * The one amount kept as a String; any numeric use needs parsing by the caller.
     */
    private String monthAmt;
    /**
     * An int month count starting at 0, not tied to isMonthly by any code here.
     */
    private int monthNum;
    /**
     * Plain text with no link to the store fields.
     */
    private String orderCity;
    private String pickAddr;
    private String picker;
    /**
     * Free text, stored as given, null included.
     */
    private String remark;
    private String returnTime;
    private String startTime;
    /**
     * status and statusName are kept side by side; setStatus does not refresh statusName.
     */
    private String status;
    private String statusName;
    private String toStoreId;
    private String toStoreName;
    private double totalAmt;
    private double totalDiscountRentAmt;

    /**
     * Getters return the stored value directly; string getters return null for fields never set.
     */
    public String getActualAddr() {
        return actualAddr;
    }

    public void setActualAddr(String actualAddr) {
        this.actualAddr = actualAddr;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getAdvanceAddr() {
        return advanceAddr;
    }

    public void setAdvanceAddr(String advanceAddr) {
        this.advanceAddr = advanceAddr;
    }

    public String getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(String advanceTime) {
        this.advanceTime = advanceTime;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Returns the primitive, so an unset daily amount reads as 0.0.
     */
    public double getDailyAmt() {
        return dailyAmt;
    }

    public void setDailyAmt(double dailyAmt) {
        this.dailyAmt = dailyAmt;
    }

    public String getDailyRentModelId() {
        return dailyRentModelId;
    }

    public void setDailyRentModelId(String dailyRentModelId) {
        this.dailyRentModelId = dailyRentModelId;
    }

    public int getDayNum() {
        return dayNum;
    }

    /**
     * No range check: 0 or a negative count is stored as given.
     */
    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public double getDepositAmt() {
        return depositAmt;
    }

    public void setDepositAmt(double depositAmt) {
        this.depositAmt = depositAmt;
    }

    public String getDepositPayType() {
        return depositPayType;
    }

    public void setDepositPayType(String depositPayType) {
        this.depositPayType = depositPayType;
    }

    public String getDriveLicenseNo() {
        return driveLicenseNo;
    }

    public void setDriveLicenseNo(String driveLicenseNo) {
        this.driveLicenseNo = driveLicenseNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoStoreId() {
        return goStoreId;
    }

    public void setGoStoreId(String goStoreId) {
        this.goStoreId = goStoreId;
    }

    public String getGoStoreName() {
        return goStoreName;
    }

    public void setGoStoreName(String goStoreName) {
        this.goStoreName = goStoreName;
    }

    public int getHourNum() {
        return hourNum;
    }

    public void setHourNum(int hourNum) {
        this.hourNum = hourNum;
    }

    public String getIsInstalment() {
        return isInstalment;
    }

    public void setIsInstalment(String isInstalment) {
        this.isInstalment = isInstalment;
    }

    public int getIsMonthly() {
        return isMonthly;
    }

    public void setIsMonthly(int isMonthly) {
        this.isMonthly = isMonthly;
    }

    public String getMentionType() {
        return mentionType;
    }

    public void setMentionType(String mentionType) {
        this.mentionType = mentionType;
    }

    public String getMentionTypeName() {
        return mentionTypeName;
    }

    public void setMentionTypeName(String mentionTypeName) {
        this.mentionTypeName = mentionTypeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMonthAmt() {
        return monthAmt;
    }

    public void setMonthAmt(String monthAmt) {
        this.monthAmt = monthAmt;
    }

    public int getMonthNum() {
        return monthNum;
    }

    /**
     * Accepts any int, zero and negatives included.
     */
    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public String getOrderCity() {
        return orderCity;
    }

    public void setOrderCity(String orderCity) {
        this.orderCity = orderCity;
    }

    public String getPickAddr() {
        return pickAddr;
    }

    public void setPickAddr(String pickAddr) {
        this.pickAddr = pickAddr;
    }

    public String getPicker() {
        return picker;
    }

    public void setPicker(String picker) {
        this.picker = picker;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getToStoreId() {
        return toStoreId;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    /**
     * Returned as stored; no sum of other fields is made here.
     */
    public double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * Like totalAmt, stored rather than derived from the other amounts.
     */
    public double getTotalDiscountRentAmt() {
        return totalDiscountRentAmt;
    }

    public void setTotalDiscountRentAmt(double totalDiscountRentAmt) {
        this.totalDiscountRentAmt = totalDiscountRentAmt;
    }
}
