/*
 * Holds one sign-up record as String fields, each with a plain getter and setter that does no
 * checks, so every field starts as null and any value, including null, is stored as given. Unlike
 * SaleCarInfo, id here is a String and creation is split into createDate and createTime. Code that
 * moves data between the two classes therefore needs to convert id and to join or split the time
 * fields.
 */
package com.sytetec.llp.net.netOld.bean;

public class SaleCarSignUpBean {
    /**
     * brand : 一汽丰田
     * family : AURIS
     * name : 提升
     * city : 北京
     * result : 邀约失败
     * createDate : 2019-04-15
     * createTime : 18:15:28
     * expectedClosingPrice : 1
     * businessRemark : 多个
     * carStatus : 1
     */

    private String brand;
    private String family;
    private String mobile;
    private String name;
    private String city;
    /**
     * result is free text, and nothing here restricts it to a fixed set of outcomes.
     */
    private String result;
    private String createDate;
    private String createTime;
    /**
     * expectedClosingPrice and mileage are Strings, so arithmetic on them needs a parse that
     * handles null or non-numeric text.
     */
    private String expectedClosingPrice;
    private String businessRemark;
    /**
     * carStatus and status are separate Strings, set independently and never compared here.
     */
    private String carStatus;
    /**
     * id and signUpId are both Strings and are independent of each other; comparing ids needs
     * equals, not ==.
     */
    private String id;//主键id
    private String signUpId;//报名ID
    private String status;
    private String mileage;
    private String source;
    /**
     * carName sits beside brand and family but is not derived from them.
     */
    private String carName;
    /**
     * license and licenseNumber are kept apart, with no check that they match.
     */
    private String license;
    private String licenseNumber;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpectedClosingPrice() {
        return expectedClosingPrice;
    }

    public void setExpectedClosingPrice(String expectedClosingPrice) {
        this.expectedClosingPrice = expectedClosingPrice;
    }

    public String getBusinessRemark() {
        return businessRemark;
    }

    public void setBusinessRemark(String businessRemark) {
        this.businessRemark = businessRemark;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignUpId() {
        return signUpId;
    }

    public void setSignUpId(String signUpId) {
        this.signUpId = signUpId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }
}
