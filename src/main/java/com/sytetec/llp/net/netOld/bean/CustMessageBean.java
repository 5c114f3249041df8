/*
 * Holds one customer record in plain mutable fields, each with its own getter and setter. No
 * method reads or checks another field, so every value stays exactly as it was set. Fields that
 * are never set read as null, and isAuth reads as 0.
 */
package com.sytetec.llp.net.netOld.bean;

// 校验客户验证消息是否存在
public class CustMessageBean {

    private String certNo;
    private String certType;
    /**
     * createdBy, custType, jpaVersion, lastAuthDate and lastModifiedBy are typed Object, so any
     * value can be stored in them, whether a number, a string or a nested structure, and callers
     * must check the type and cast before using it.
     */
    private Object createdBy;
    /**
     * Dates are not parsed or format-checked here: createdDate and lastModifiedDate are Strings
     * while lastAuthDate is an Object, so comparing them means the caller must convert each one
     * first.
     */
    private String createdDate;
    private String custId;
    private String custName;
    private Object custType;
    private String driverDate;
    private String driverNo;
    /**
     * isAuth is a primitive int, so it can never be null, and a value that was never set cannot be
     * told apart from an explicit 0.
     */
    private int isAuth;
    private Object jpaVersion;
    private Object lastAuthDate;
    private Object lastModifiedBy;
    private String lastModifiedDate;
    private String mobile;
    private String source;

    public String getCertNo() {
        return certNo;
    }

    public String getCertType() {
        return certType;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public Object getCustType() {
        return custType;
    }

    public String getDriverDate() {
        return driverDate;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public Object getJpaVersion() {
        return jpaVersion;
    }

    public Object getLastAuthDate() {
        return lastAuthDate;
    }

    public Object getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSource() {
        return source;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustType(Object custType) {
        this.custType = custType;
    }

    public void setDriverDate(String driverDate) {
        this.driverDate = driverDate;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setJpaVersion(Object jpaVersion) {
        this.jpaVersion = jpaVersion;
    }

    public void setLastAuthDate(Object lastAuthDate) {
        this.lastAuthDate = lastAuthDate;
    }

    public void setLastModifiedBy(Object lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
