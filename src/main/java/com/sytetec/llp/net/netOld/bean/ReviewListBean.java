/*
 * Holds one record as String fields with getter and setter pairs; every field starts as null
 * except isTrialOfYear.
 */
package com.sytetec.llp.net.netOld.bean;

public class ReviewListBean {
    private String address;
    private String applyNo;
    private String carNo;
    /**
     * day and expiryDate are kept as text; nothing here parses them or checks that they agree.
     */
    private String day;
    private String expiryDate;
    private String fileUrl;//文件地址
    /**
     * Starts as the String "1", so getIsTrialOfYear returns it until setIsTrialOfYear overwrites
     * it; passing null to the setter stores null rather than restoring the default.
     */
    private String isTrialOfYear = "1";
    private String mobile;
    private String orderNo;

    public String getAddress() {
        return address;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getDay() {
        return day;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getIsTrialOfYear() {
        return isTrialOfYear;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIsTrialOfYear(String isTrialOfYear) {
        this.isTrialOfYear = isTrialOfYear;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
