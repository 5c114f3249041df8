/*
 * Holds one customer record with identity, certificate, driver, authorisation and audit fields,
 * exposed only through getters and setters that store values without checks. Dates are kept as raw
 * strings with no parsing. Several audit fields are typed Object, so their runtime type depends on
 * whatever was assigned.
 */
package com.sytetec.llp.net.netOld.bean;

public class PostCustBean {

    private String custId;
    private String custName;
    private String custType;
    private String certType;
    private String certNo;
    private String mobile;
    private String driverNo;
    private String driverDate;
    /**
     * Primitive int, so an unset value reads 0 rather than null and cannot be told apart from an
     * explicit 0.
     */
    private int isAuth;
    /**
     * The date is kept as an unparsed string; comparing or sorting dates needs parsing first,
     * since string order matches date order only for a fixed-width pattern.
     */
    private String lastAuthDate;
    private String source;
    /**
     * Typed Object, as are createdBy, lastModifiedBy, delFlag and esignAccountId; callers must
     * check the runtime type before casting, or a ClassCastException follows.
     */
    private Object jpaVersion;
    private Object createdBy;
    /**
     * Unparsed like lastAuthDate and lastModifiedDate; this class enforces no format.
     */
    private String createdDate;
    private Object lastModifiedBy;
    private String lastModifiedDate;
    private Object delFlag;
    private Object esignAccountId;

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustType() {
        return custType;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public String getDriverDate() {
        return driverDate;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public String getLastAuthDate() {
        return lastAuthDate;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the stored object unchanged, or null when nothing was set.
     */
    public Object getJpaVersion() {
        return jpaVersion;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Object getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Returned as whatever object was set; treating it as a boolean or number needs an explicit
     * type check.
     */
    public Object getDelFlag() {
        return delFlag;
    }

    public Object getEsignAccountId() {
        return esignAccountId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public void setDriverDate(String driverDate) {
        this.driverDate = driverDate;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setLastAuthDate(String lastAuthDate) {
        this.lastAuthDate = lastAuthDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setJpaVersion(Object jpaVersion) {
        this.jpaVersion = jpaVersion;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setLastModifiedBy(Object lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setDelFlag(Object delFlag) {
        this.delFlag = delFlag;
    }

    public void setEsignAccountId(Object esignAccountId) {
        this.esignAccountId = esignAccountId;
    }
}
