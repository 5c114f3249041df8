/*
 * Serializable holder of five strings with getter and setter pairs; the image, the name and every
 * amount, purchase price included, are strings, so numeric use needs parsing.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

/**
 * @description: 推荐车辆
 */
public class RecommendCarBean implements Serializable{
    /**
     * A String here, while MainNewCarBean keeps an int carimg, so values do not carry over between
     * the two types as they are.
     */
    private String carimg;
    private String carname;
    private String first;
    private String monthly;
    private String purchaseprice;

    public String getCarimg() {
        return carimg;
    }

    public void setCarimg(String carimg) {
        this.carimg = carimg;
    }

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getPurchaseprice() {
        return purchaseprice;
    }

    public void setPurchaseprice(String purchaseprice) {
        this.purchaseprice = purchaseprice;
    }
}
