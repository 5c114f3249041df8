/*
 * Customer file record with private fields behind plain getters and setters. The certificate and
 * license fields, custId and both dates are strings. createdBy and lastModifiedBy are typed
 * Object, so any value fits there, including null.
 */
package com.sytetec.llp.model.bean;

public class CustFileMsgBean {

    private String certFrontUrl;
    private String certReverseUrl;
    /**
     * Object-typed, so readers must cast or check the runtime type before use; a wrong cast fails
     * with ClassCastException.
     */
    private Object createdBy;
    /**
     * Dates stay strings; nothing here parses them or checks their format.
     */
    private String createdDate;
    private String custId;
    private String driverLicenseFrontUrl;
    private String driverLicenseReverseUrl;
    private Object lastModifiedBy;
    private String lastModifiedDate;

    /**
     * Each accessor only returns or assigns its field, with no null check and no copying, so the
     * last value set is what comes back.
     */
    public String getCertFrontUrl() {
        return certFrontUrl;
    }

    public void setCertFrontUrl(String certFrontUrl) {
        this.certFrontUrl = certFrontUrl;
    }

    public String getCertReverseUrl() {
        return certReverseUrl;
    }

    public void setCertReverseUrl(String certReverseUrl) {
        this.certReverseUrl = certReverseUrl;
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

    public String getDriverLicenseFrontUrl() {
        return driverLicenseFrontUrl;
    }

    public void setDriverLicenseFrontUrl(String driverLicenseFrontUrl) {
        this.driverLicenseFrontUrl = driverLicenseFrontUrl;
    }

    public String getDriverLicenseReverseUrl() {
        return driverLicenseReverseUrl;
    }

    public void setDriverLicenseReverseUrl(String driverLicenseReverseUrl) {
        this.driverLicenseReverseUrl = driverLicenseReverseUrl;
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
}
