/*
 * Groups the values for one driving-school request (token, driver and package ids, name,
 * credentials number, payment codes and amount), set together through the constructor and then
 * read through getters.
 */
package com.sytetec.llp.net.netOld.bean;

public class DriveSchoolUploadBean {
    private String token;
    /**
     * The constructor does not take payType, so every instance carries "driver" until setPayType
     * replaces it.
     */
    private String payType = "driver";
    private int driverId;
    private int packageId;
    private String name;
    private String credentialsNum;
    private String payOrgCode;
    private String tradeType;
    /**
     * amt is a String, so it keeps whatever text the caller passes; for example, "99.00" is stored
     * exactly as given.
     */
    private String amt;

    /**
     * No no-argument constructor is declared, so every instance is built with all eight values;
     * any of them may be null except the two int ids.
     */
    public DriveSchoolUploadBean(String token, int driverId, int packageId, String name, String credentialsNum, String payOrgCode, String tradeType, String amt) {
        this.token = token;
        this.driverId = driverId;
        this.packageId = packageId;
        this.name = name;
        this.credentialsNum = credentialsNum;
        this.payOrgCode = payOrgCode;
        this.tradeType = tradeType;
        this.amt = amt;
    }

    public String getAmt() {
        return amt;
    }

    public String getCredentialsNum() {
        return credentialsNum;
    }

    public int getDriverId() {
        return driverId;
    }

    public String getName() {
        return name;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPayOrgCode() {
        return payOrgCode;
    }

    public String getPayType() {
        return payType;
    }

    public String getToken() {
        return token;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setCredentialsNum(String credentialsNum) {
        this.credentialsNum = credentialsNum;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPayOrgCode(String payOrgCode) {
        this.payOrgCode = payOrgCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
