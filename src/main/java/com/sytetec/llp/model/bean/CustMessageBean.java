/*
 * Customer profile record with private fields behind plain getters and setters. Most values are
 * strings and isAuth is an int. createdBy, custType, jpaVersion, lastAuthDate and lastModifiedBy
 * are typed Object, so they accept whatever value is set, including null. Nothing here validates
 * or converts a value.
 */
package com.sytetec.llp.model.bean;

public class CustMessageBean {

    /**
     * certNo is stored exactly as given; no setter checks its length or format.
     */
    private String certNo;
    private String certType;
    private Object createdBy;
    private String createdDate;
    private String custId;
    private String custName;
    /**
     * Object-typed, so readers must cast or test the runtime type before use; a wrong cast fails
     * with ClassCastException.
     */
    private Object custType;
    /**
     * driverDate and the other dates are plain strings and are never parsed here.
     */
    private String driverDate;
    private String driverNo;
    /**
     * An int that reads 0 until set; the class gives no meaning to particular values.
     */
    private int isAuth;
    private Object jpaVersion;
    private Object lastAuthDate;
    private Object lastModifiedBy;
    private String lastModifiedDate;
    /**
     * Stored as given, with no format check, so any string, including an empty one, is accepted.
     */
    private String mobile;
    private String source;

    /**
     * Getters return the field directly and setters overwrite it, so the last write wins.
     */
    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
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

    public Object getCustType() {
        return custType;
    }

    public void setCustType(Object custType) {
        this.custType = custType;
    }

    public String getDriverDate() {
        return driverDate;
    }

    public void setDriverDate(String driverDate) {
        this.driverDate = driverDate;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public Object getJpaVersion() {
        return jpaVersion;
    }

    public void setJpaVersion(Object jpaVersion) {
        this.jpaVersion = jpaVersion;
    }

    public Object getLastAuthDate() {
        return lastAuthDate;
    }

    public void setLastAuthDate(Object lastAuthDate) {
        this.lastAuthDate = lastAuthDate;
    }

    public Object getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(Object lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
