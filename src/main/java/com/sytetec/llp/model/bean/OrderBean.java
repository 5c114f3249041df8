/*
 * Serializable order record with two independent field sets: public fields with B_, C_, CB_ and
 * similar prefixes that are read directly, and private fields such as carNo and termAmt that are
 * reached only through setters and getters. Setting carNo does not touch C_PlateNumber. The
 * money-like public fields are strings, while termAmt, margin and svrFee are doubles that default
 * to 0.0.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    /**
     * The codes ascend but do not follow one path: 160 falls between 130 and 220, so a range test
     * such as 120 to 230 also catches it.
     */
    public int B_Status;//状态 0待审核，100审核驳回，110待支付款项，120待提车，130续约信息录入，160违约，220租赁中，230已出库，240结束租赁

    public String C_PlateNumber;//车牌号
    public int C_ContractID;//订单ID
    public String B_CarType;//车型
    public String B_SerialNumber;//编号

    public String B_LeaseTerm;
    public String CB_Name;
    public String CM_Name;
    public String CS_Name;
    /**
     * A separate string; nothing here derives it from B_Status.
     */
    public String B_StatusTxt;
    public String I_ImgPath;
    public String Cst_Name;//驾驶员姓名
    public String Cst_CredentialsNum;
    public String B_MonthTherent;//首月租金
    public String C_SerialNumber;    //签约ID
    public String B_ID;
    public String B_Sources;    //订单来源
    public String B_ServiceCharge;//服务费
    public String B_Bond;//保证金
    public String payment;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    public boolean C_ECO_State;//是否已激活
    public String B_IsRecordVideo;
    public String B_IsValidFaceID;

    private String carNo;
    private String carBrand;
    private String carCatagory;
    private String carModel;
    private String carImgPath;
    private String contrNo;
    /**
     * term is an int, and termAmt, margin and svrFee are doubles, so these amounts are binary
     * floating point, unlike the string amounts above.
     */
    private int term;
    private double termAmt;
    private double margin;
    private double svrFee;


    public void setCarNo(String carNo) {
        this.carNo = carNo;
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

    public void setCarImgPath(String carImgPath) {
        this.carImgPath = carImgPath;
    }

    public void setContrNo(String contrNo) {
        this.contrNo = contrNo;
    }


    public void setTerm(int term) {
        this.term = term;
    }

    public void setTermAmt(double termAmt) {
        this.termAmt = termAmt;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public void setSvrFee(double svrFee) {
        this.svrFee = svrFee;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarCatagory() {
        return carCatagory;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarImgPath() {
        return carImgPath;
    }

    public String getContrNo() {
        return contrNo;
    }

    public int getTerm() {
        return term;
    }

    public double getTermAmt() {
        return termAmt;
    }

    public double getMargin() {
        return margin;
    }

    public double getSvrFee() {
        return svrFee;
    }
}
