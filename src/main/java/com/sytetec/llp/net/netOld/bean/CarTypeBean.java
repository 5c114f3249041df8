/*
 * Pair of strings for a car type, its display text and its number code, both held as text with
 * getters and setters.
 */
package com.sytetec.llp.net.netOld.bean;

public class CarTypeBean {

    /**
     * carType : 新车开放
     * carTypeNo : 999
     */

    private String carType;
    private String carTypeNo;

    public String getCarType() {
        return carType;
    }

    public String getCarTypeNo() {
        return carTypeNo;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypeNo(String carTypeNo) {
        this.carTypeNo = carTypeNo;
    }
}
