/*
 * Carries one rental order record as private fields with a public getter and setter for each, and
 * holds no logic of its own: every getter returns the field as stored and every setter overwrites
 * it without checks. Most values are Strings, including several that look numeric, such as
 * monthAmt, monthNum and waitAmt. dailyAmt and totalAmt are doubles, and dayNum, hourNum,
 * isMonthly and timeLong are ints. Nothing is set at construction, so Strings start as null and
 * the numeric fields start as zero until a setter runs, and setters may be called in any order.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * Has only the implicit no-argument constructor, so an instance is built empty and then filled
 * through the setters.
 */
public class RentOrderListBeanV2 {

    /**
     * actNodeId and actNodeName, like nodeId below, are plain Strings; nothing here ties the id to
     * the name or checks that they agree.
     */
    private String actNodeId;
    private String actNodeName;
    private String actualAddr;
    private String actualTime;
    private String advanceAddr;
    private String advanceTime;
    /**
     * applyNo and parentApplyNo are separate Strings, and the class itself does nothing with the
     * relation between this record and another.
     */
    private String applyNo;
    private String applyStatus;
    private String carBrand;
    /**
     * The brand, series and model ids are Strings rather than numbers, so ids with leading zeros
     * or letters keep their exact text, and comparing them needs equals rather than ==.
     */
    private String carBrandId;
    private String carModel;
    private String carModelId;
    private String carNo;
    private String carSeries;
    private String carSeriesId;
    private String certNo;
    /**
     * createdDate and createdDateStr are set independently, and neither is derived from the other
     * here, so they can disagree if only one setter is called.
     */
    private String createdDate;
    private String createdDateStr;
    private String currHandlerName;
    private String custId;
    private String custName;
    /**
     * dailyAmt is a primitive double, so a daily amount that was never set reads as 0.0 and cannot
     * be told apart from a real zero amount.
     */
    private double dailyAmt;
    /**
     * dayNum and hourNum, like timeLong, are primitive ints that default to 0; nothing here keeps
     * hourNum below 24 or derives one value from the other.
     */
    private int dayNum;
    private String deliver;
    private String depositPayType;
    private String driveLicenseNo;
    private String endTime;
    private String goStoreName;
    private int hourNum;
    /**
     * isMonthly is an int, not a boolean, so callers compare it against specific values; the class
     * places no limit on which values are stored.
     */
    private int isMonthly;
    private String mentionType;
    private String mentionTypeName;
    private String mobile;
    /**
     * monthAmt and monthNum are Strings while dailyAmt is a double, so a caller doing arithmetic
     * must parse these two and handle null or non-numeric text itself.
     */
    private String monthAmt;
    private String monthNum;
    private String nodeId;
    private String orderCity;
    private String parentApplyNo;
    private String pickAddr;
    private String picker;
    private String remark;
    private String returnTime;
    private String startTime;
    private String status;
    private String statusName;
    /**
     * timeLong is a separate int and is not computed here from startTime, endTime, dayNum or
     * hourNum.
     */
    private int timeLong;
    private String toStoreName;
    /**
     * totalAmt is a double but waitAmt is a String, so comparing the two needs waitAmt parsed
     * first, and that parse fails on null or empty text.
     */
    private double totalAmt;
    private String waitAmt;

    public String getActNodeId() {
        return actNodeId;
    }

    public String getActNodeName() {
        return actNodeName;
    }

    public String getActualAddr() {
        return actualAddr;
    }

    public String getActualTime() {
        return actualTime;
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

    public String getCarNo() {
        return carNo;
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

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedDateStr() {
        return createdDateStr;
    }

    public String getCurrHandlerName() {
        return currHandlerName;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    /**
     * Returns 0.0 when setDailyAmt has never been called.
     */
    public double getDailyAmt() {
        return dailyAmt;
    }

    public int getDayNum() {
        return dayNum;
    }

    public String getDeliver() {
        return deliver;
    }

    public String getDepositPayType() {
        return depositPayType;
    }

    public String getDriveLicenseNo() {
        return driveLicenseNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoStoreName() {
        return goStoreName;
    }

    public int getHourNum() {
        return hourNum;
    }

    /**
     * Returns 0 until setIsMonthly is called.
     */
    public int getIsMonthly() {
        return isMonthly;
    }

    public String getMentionType() {
        return mentionType;
    }

    public String getMentionTypeName() {
        return mentionTypeName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMonthAmt() {
        return monthAmt;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getOrderCity() {
        return orderCity;
    }

    public String getParentApplyNo() {
        return parentApplyNo;
    }

    public String getPickAddr() {
        return pickAddr;
    }

    public String getPicker() {
        return picker;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnTime() {
        return returnTime;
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

    public int getTimeLong() {
        return timeLong;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public String getWaitAmt() {
        return waitAmt;
    }

    /**
     * The setters from here down assign the argument directly, with no validation, trimming or
     * copying, so null and empty Strings, negative numbers and repeated calls all simply overwrite
     * the previous value.
     */
    public void setActNodeId(String actNodeId) {
        this.actNodeId = actNodeId;
    }

    public void setActNodeName(String actNodeName) {
        this.actNodeName = actNodeName;
    }

    public void setActualAddr(String actualAddr) {
        this.actualAddr = actualAddr;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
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

    public void setCarNo(String carNo) {
        this.carNo = carNo;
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

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedDateStr(String createdDateStr) {
        this.createdDateStr = createdDateStr;
    }

    public void setCurrHandlerName(String currHandlerName) {
        this.currHandlerName = currHandlerName;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * The double parameter means an amount such as 0.1 is held as the nearest binary fraction, so
     * round it when formatting for display.
     */
    public void setDailyAmt(double dailyAmt) {
        this.dailyAmt = dailyAmt;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public void setDepositPayType(String depositPayType) {
        this.depositPayType = depositPayType;
    }

    public void setDriveLicenseNo(String driveLicenseNo) {
        this.driveLicenseNo = driveLicenseNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoStoreName(String goStoreName) {
        this.goStoreName = goStoreName;
    }

    public void setHourNum(int hourNum) {
        this.hourNum = hourNum;
    }

    public void setIsMonthly(int isMonthly) {
        this.isMonthly = isMonthly;
    }

    public void setMentionType(String mentionType) {
        this.mentionType = mentionType;
    }

    public void setMentionTypeName(String mentionTypeName) {
        this.mentionTypeName = mentionTypeName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonthAmt(String monthAmt) {
        this.monthAmt = monthAmt;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setOrderCity(String orderCity) {
        this.orderCity = orderCity;
    }

    public void setParentApplyNo(String parentApplyNo) {
        this.parentApplyNo = parentApplyNo;
    }

    public void setPickAddr(String pickAddr) {
        this.pickAddr = pickAddr;
    }

    public void setPicker(String picker) {
        this.picker = picker;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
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

    public void setTimeLong(int timeLong) {
        this.timeLong = timeLong;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setWaitAmt(String waitAmt) {
        this.waitAmt = waitAmt;
    }
}
