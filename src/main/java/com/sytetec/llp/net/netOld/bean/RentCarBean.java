/*
 * Holds one car model's id, daily price text, image and descriptive strings, read and replaced
 * through plain accessors with no checks.
 */
package com.sytetec.llp.net.netOld.bean;

public class RentCarBean {

    /**
     * Primitive int, so an unset id reads 0 and cannot be told apart from a real 0.
     */
    private int dailyRentModelId;
    /**
     * The price is kept as text; parse it before any arithmetic, and expect null when it was never
     * set.
     */
    private String dailyRentPrice;
    private String img;
    /**
     * This field and the name and description fields below are plain strings with no derived
     * values; each is null until set.
     */
    private String cbName;
    private String csName;
    private String cmName;
    private String level;
    private String structure;
    private String transmission;

    public int getDailyRentModelId() {
        return dailyRentModelId;
    }

    public String getDailyRentPrice() {
        return dailyRentPrice;
    }

    public String getImg() {
        return img;
    }

    public String getCbName() {
        return cbName;
    }

    public String getCsName() {
        return csName;
    }

    public String getCmName() {
        return cmName;
    }

    public String getLevel() {
        return level;
    }

    public String getStructure() {
        return structure;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setDailyRentModelId(int dailyRentModelId) {
        this.dailyRentModelId = dailyRentModelId;
    }

    public void setDailyRentPrice(String dailyRentPrice) {
        this.dailyRentPrice = dailyRentPrice;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setCbName(String cbName) {
        this.cbName = cbName;
    }

    public void setCsName(String csName) {
        this.csName = csName;
    }

    public void setCmName(String cmName) {
        this.cmName = cmName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }
}
