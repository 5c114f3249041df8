/*
 * Holds a car name, an int carImg and a brand id; Serializable so one instance can be passed
 * whole.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class MainBrandCarBean implements Serializable {
    private String carName;
    /**
     * An int rather than a path string, unlike the image fields of the other beans here.
     */
    private int carImg;
    private int brandId;//品牌id

    public int getBrandId() {
        return brandId;
    }

    public int getCarImg() {
        return carImg;
    }

    public String getCarName() {
        return carName;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCarImg(int carImg) {
        this.carImg = carImg;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }
}
