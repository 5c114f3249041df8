/*
 * Holds three totals, carMaintainCount, carWashCount and oilAmt, as Strings with plain getters and
 * setters.
 */
package com.sytetec.llp.model.beanSpecial;

public class TotalRightsBean {


    /**
     * carMaintainCount : 1000
     * carWashCount : 500
     * oilAmt : 9930
     */

    private String carMaintainCount;
    /**
     * The counts and the amount stay Strings, so callers must parse them before doing arithmetic.
     * A null or non-numeric value passes through unchanged.
     */
    private String carWashCount;
    private String oilAmt;

    public String getCarMaintainCount() {
        return carMaintainCount;
    }

    public String getCarWashCount() {
        return carWashCount;
    }

    public String getOilAmt() {
        return oilAmt;
    }

    public void setCarMaintainCount(String carMaintainCount) {
        this.carMaintainCount = carMaintainCount;
    }

    public void setCarWashCount(String carWashCount) {
        this.carWashCount = carWashCount;
    }

    public void setOilAmt(String oilAmt) {
        this.oilAmt = oilAmt;
    }
}
