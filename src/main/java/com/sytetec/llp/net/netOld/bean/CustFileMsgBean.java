/*
 * Holder for one customer's document images: front and reverse URLs for an identity certificate
 * and a driver licence, the customer id, and created and modified dates and by-fields. Each
 * private field has a plain getter and setter. No method fetches, checks or builds a URL, so every
 * value comes back as it was set.
 */
package com.sytetec.llp.net.netOld.bean;

public class CustFileMsgBean {

    /**
     * certFrontUrl : http://203.0.113.10:8081/ftp/upload/Cust/picture/JRjkjma-mnzUnweL_na3Cj19aaGCqS43KJla_VcYEcw.jpg
     * certReverseUrl : null
     * createdBy : null
     * createdDate : 2022-08-19 16:54:04.0
     * custId : 00000001
     * driverLicenseFrontUrl : http://203.0.113.10:8081/ftp/upload/Cust/picture/JRjkjma-mnzUnweL_na3Cj19aaGCqS43KJla_VcYEcw.jpg
     * driverLicenseReverseUrl : null
     * lastModifiedBy : null
     * lastModifiedDate : 2022-08-19 16:54:04.0
     */

    private String certFrontUrl;
    private String certReverseUrl;
    /**
     * createdBy and lastModifiedBy are typed Object, so any value can be stored, and readers must
     * check the runtime type before use, for example before casting to String.
     */
    private Object createdBy;
    /**
     * Dates are raw strings; parsing and time-zone handling are left to callers.
     */
    private String createdDate;
    private String custId;
    private String driverLicenseFrontUrl;
    /**
     * Reverse-side URLs are independent of the front-side ones; nothing requires both to be set.
     */
    private String driverLicenseReverseUrl;
    private Object lastModifiedBy;
    private String lastModifiedDate;

    public String getCertFrontUrl() {
        return certFrontUrl;
    }

    public String getCertReverseUrl() {
        return certReverseUrl;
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

    public String getDriverLicenseFrontUrl() {
        return driverLicenseFrontUrl;
    }

    public String getDriverLicenseReverseUrl() {
        return driverLicenseReverseUrl;
    }

    public Object getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setCertFrontUrl(String certFrontUrl) {
        this.certFrontUrl = certFrontUrl;
    }

    public void setCertReverseUrl(String certReverseUrl) {
        this.certReverseUrl = certReverseUrl;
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

    public void setDriverLicenseFrontUrl(String driverLicenseFrontUrl) {
        this.driverLicenseFrontUrl = driverLicenseFrontUrl;
    }

    public void setDriverLicenseReverseUrl(String driverLicenseReverseUrl) {
        this.driverLicenseReverseUrl = driverLicenseReverseUrl;
    }

    public void setLastModifiedBy(Object lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }
}
