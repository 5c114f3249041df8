/*
 * Holds one customer record as private fields with one getter and one setter each, and no other
 * logic. Values are stored exactly as given: nothing is validated, parsed, trimmed or converted.
 * Unset fields keep Java's defaults, null for references and 0 for the int.
 */
package com.sytetec.llp.model.beanSpecial;

public class PostCustBean {
    private String certNo;
    private String certType;
    /**
     * Typed as Object rather than a concrete type, so any value can be stored and a reader must
     * check or cast it before use; the same holds for delFlag, esignAccountId, jpaVersion and
     * lastModifiedBy.
     */
    private Object createdBy;
    /**
     * Like driverDate, lastAuthDate and lastModifiedDate, this date is kept as a raw string with
     * no enforced format, so comparing or ordering dates needs parsing by the caller.
     */
    private String createdDate;
    private String custId;
    private String custName;
    private String custType;
    private Object delFlag;
    private String driverDate;
    private String driverNo;
    private Object esignAccountId;
    /**
     * Primitive int, so it reads 0 when never set and can't be null, unlike every other field in
     * this class.
     */
    private int isAuth;
    private Object jpaVersion;
    private String lastAuthDate;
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

    public String getCustType() {
        return custType;
    }

    public Object getDelFlag() {
        return delFlag;
    }

    public String getDriverDate() {
        return driverDate;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public Object getEsignAccountId() {
        return esignAccountId;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public Object getJpaVersion() {
        return jpaVersion;
    }

    public String getLastAuthDate() {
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

    /**
     * Each setter just overwrites its field with no cross-field check, so for example certNo and
     * certType can be set independently and disagree.
     */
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

    public void setCustType(String custType) {
        this.custType = custType;
    }

    /**
     * Accepts any object, including null; nothing ties it to the other fields.
     */
    public void setDelFlag(Object delFlag) {
        this.delFlag = delFlag;
    }

    public void setDriverDate(String driverDate) {
        this.driverDate = driverDate;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public void setEsignAccountId(Object esignAccountId) {
        this.esignAccountId = esignAccountId;
    }

    /**
     * No range check: any int is stored, including negatives.
     */
    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setJpaVersion(Object jpaVersion) {
        this.jpaVersion = jpaVersion;
    }

    public void setLastAuthDate(String lastAuthDate) {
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
