/*
 * Holds a flat record of order fields with no logic: a set of public fields read and written
 * directly, plus a separate set of private fields reached only through the getter/setter pairs
 * below. The two sets are independent, so setting one never changes the other. Being Serializable,
 * every non-static field in both sets is written when an instance is serialized.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    /**
     * The public fields have no accessors, so code that finds properties through JavaBeans getters
     * and setters sees none of them. They start as null, 0 or false until assigned.
     */
    public int C_ContractID;//订单号
    public String C_PlateNumber;//车牌
    public String C_SerialNumber;//合同号,
    public String B_ID;
    public int B_Status;
    public String B_StatusTxt;
    public String B_CarType;
    public String B_LeaseTerm;
    public String B_MonthTherent;
    public String B_SerialNumber;
    public String B_Bond;
    public String B_Sources;
    public String I_ImgPath;
    public String B_ServiceCharge;
    public String B_IsValidFaceID;
    public String B_IsRecordVideo;
    public String CM_Name;
    public String CS_Name;
    public String CB_Name;
    public String Cst_Name;
    public String Cst_CredentialsNum;
    public boolean C_ECO_State;
    public String payment;

    /**
     * These private fields are the only JavaBeans properties of this class, each exposed by a
     * matching get/set pair; the doubles start at 0.0 and term starts at 0.
     */
    private String contrNo;
    private String carModel;
    private String carBrand;
    private String carNo;
    private String carCatagory;
    private String carImgPath;
    private double margin;
    private double svrFee;
    private int term;
    private double termAmt;


    public String getCarBrand() {
        return carBrand;
    }

    public String getCarCatagory() {
        return carCatagory;
    }

    public String getCarImgPath() {
        return carImgPath;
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

    public double getMargin() {
        return margin;
    }

    public double getSvrFee() {
        return svrFee;
    }

    public int getTerm() {
        return term;
    }

    public double getTermAmt() {
        return termAmt;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarCatagory(String carCatagory) {
        this.carCatagory = carCatagory;
    }

    public void setCarImgPath(String carImgPath) {
        this.carImgPath = carImgPath;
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

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public void setSvrFee(double svrFee) {
        this.svrFee = svrFee;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTermAmt(double termAmt) {
        this.termAmt = termAmt;
    }
}
