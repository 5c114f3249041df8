/*
 * Serializable holder of one recommended car's image, name and price figures, all kept as strings,
 * so no numeric parsing happens here.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the runtime derives one from the class shape, so adding or
 * renaming a field changes it.
 */
public class RecommendCarBean implements Serializable {

    private String carimg;
    private String carname;
    private String first;
    private String monthly;
    private String purchaseprice;

    public String getCarimg() {
        return carimg;
    }

    public String getCarname() {
        return carname;
    }

    public String getFirst() {
        return first;
    }

    public String getMonthly() {
        return monthly;
    }

    public String getPurchaseprice() {
        return purchaseprice;
    }

    public void setCarimg(String carimg) {
        this.carimg = carimg;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public void setPurchaseprice(String purchaseprice) {
        this.purchaseprice = purchaseprice;
    }
}
