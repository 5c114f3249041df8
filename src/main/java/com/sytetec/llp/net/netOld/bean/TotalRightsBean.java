/*
 * Holds three remaining-balance values for a user as strings, exactly as received, so callers must
 * parse them before doing any arithmetic.
 */
package com.sytetec.llp.net.netOld.bean;

public class TotalRightsBean {

    /**
     * 剩余保养服务金额
     */
    private String carMaintainCount;  // 37005329943.0

    /**
     * 剩余洗车次数
     */
    private String carWashCount;  //36.00

    /**
     * 剩余加油金额
     */
    private String oilAmt;  //160.00

    public String getCarMaintainCount() {
        return carMaintainCount;
    }

    public String getCarWashCount() {
        return carWashCount;
    }

    /**
     * No parsing or rounding happens here. The raw string comes back as stored, or null if it was
     * never set.
     */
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
