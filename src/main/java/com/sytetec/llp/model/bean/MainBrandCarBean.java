/*
 * Serializable holder of a name, a brand id and carImg; carImg is an int, unlike the string image
 * fields elsewhere, so it holds a number rather than a path and reads 0 when unset.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class MainBrandCarBean implements Serializable{
    private int carImg;
    private String carName;
    private int brandId;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getCarImg() {
        return carImg;
    }

    public void setCarImg(int carImg) {
        this.carImg = carImg;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }
}
