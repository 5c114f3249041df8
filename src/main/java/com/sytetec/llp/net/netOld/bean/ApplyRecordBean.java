/*
 * Nine read-only Strings with getters only. Even the term and the monthly amount are text, so
 * callers parse or format them and get null for a missing value.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * A record of the application list: application number and time, the car (brand, series, model,
 * plate), the lease term and monthly rent, and the status text the list switches on.
 */
public class ApplyRecordBean {

    private String applyNo;

    private String applyTime;

    private String carBrand;

    private String carSeries;

    private String carModel;

    private String carNo;

    private String term;

    private String termAmt;

    /**
     * The status is text, so matching it means comparing Strings. It is null when the answer has
     * none.
     */
    private String status;

    public String getApplyNo() {
        return applyNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getTerm() {
        return term;
    }

    public String getTermAmt() {
        return termAmt;
    }

    public String getStatus() {
        return status;
    }
}
