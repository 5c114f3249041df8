/*
 * Holds one car-sale record as private fields with getter and setter pairs and no logic: setters
 * overwrite without validation and getters return what was stored. Every field is a String except
 * id, which is an int. As a result, numeric-looking values such as mileage and
 * expectedClosingPrice stay text, and so do the auction and deal values.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 卖车信息实体类
 */
public class SaleCarInfo {

    /**
     * brand : 一汽奥迪
     * family : A8L
     * name : 1
     * invite : 4525
     * city : 北京
     * auction : 1
     * deal : 1
     * createTime : 2019-04-11 09:13:44
     */

    private String brand;
    /**
     * family and brandFamily are separate fields, and brandFamily is not built from brand and
     * family here.
     */
    private String family;
    private String mobile;
    private String name;
    private String invite;//邀请码
    private String city;//城市
    private String auction;//是否需要竞拍
    private String deal;//144小时内是否可成交
    /**
     * createTime is a single String, whereas SaleCarSignUpBean splits creation across createDate
     * and createTime.
     */
    private String createTime;//创建时间
    private String detection;//检测报告
    private String license;//机动车登记证
    private String businessRemark;//业务备注
    private String utmSource;//渠道来源
    private String carStatus;//超标车或非超标车
    /**
     * Kept as text, so a caller must parse it, handling null or non-numeric input, before
     * comparing prices.
     */
    private String expectedClosingPrice;//期望成交价格
    private String source;//查询信息来源
    private String queryDate;//查询时间
    /**
     * licenseTime and queryDate are unparsed Strings, and no date format is enforced here.
     */
    private String licenseTime;//入/上证时间
    private String licenseNumber;//车牌号
    /**
     * Mileage stays a String; the unit named in its comment is not applied or converted by this
     * class.
     */
    private String mileage;//里程数（万公里）
    private String brandFamily;//车系（品牌车系）
    /**
     * As a primitive int, id reads 0 when it was never set, so a 0 cannot be told apart from a
     * missing id.
     */
    private int id;//主键ID、内码（前台不显示）
    /**
     * signUpId is a String kept apart from id, and the class does not link the two.
     */
    private String signUpId;//报名ID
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

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAuction() {
        return auction;
    }

    public void setAuction(String auction) {
        this.auction = auction;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDetection() {
        return detection;
    }

    public void setDetection(String detection) {
        this.detection = detection;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getBusinessRemark() {
        return businessRemark;
    }

    public void setBusinessRemark(String businessRemark) {
        this.businessRemark = businessRemark;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getExpectedClosingPrice() {
        return expectedClosingPrice;
    }

    public void setExpectedClosingPrice(String expectedClosingPrice) {
        this.expectedClosingPrice = expectedClosingPrice;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getBrandFamily() {
        return brandFamily;
    }

    public void setBrandFamily(String brandFamily) {
        this.brandFamily = brandFamily;
    }

    /**
     * Returns 0 for a record whose id was never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSignUpId() {
        return signUpId;
    }

    public void setSignUpId(String signUpId) {
        this.signUpId = signUpId;
    }
}
