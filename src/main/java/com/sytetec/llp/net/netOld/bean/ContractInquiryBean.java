/*
 * Mutable holder for one contract row from an inquiry: car brand, category, model and number,
 * contract number and status. It also holds margin, service fee and per-term amount as strings,
 * plus an int term count. Each private field has a plain getter and setter with no checks, so
 * values come back exactly as set.
 */
package com.sytetec.llp.net.netOld.bean;

public class ContractInquiryBean {
    private String carBrand;
    private String carCatagory;
    private String carModel;
    private String carNo;
    private String contrNo;
    /**
     * margin, svrFee and termAmt are strings, so any arithmetic needs parsing first, and a
     * non-numeric value only fails at that point.
     */
    private String margin;
    private String status;
    private String svrFee;
    /**
     * An unset term reads as 0, not null.
     */
    private int term;
    private String termAmt;

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarCatagory() {
        return carCatagory;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getContrNo() {
        return contrNo;
    }

    public String getMargin() {
        return margin;
    }

    public String getStatus() {
        return status;
    }

    public String getSvrFee() {
        return svrFee;
    }

    public int getTerm() {
        return term;
    }

    public String getTermAmt() {
        return termAmt;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarCatagory(String carCatagory) {
        this.carCatagory = carCatagory;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setContrNo(String contrNo) {
        this.contrNo = contrNo;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSvrFee(String svrFee) {
        this.svrFee = svrFee;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTermAmt(String termAmt) {
        this.termAmt = termAmt;
    }
}
