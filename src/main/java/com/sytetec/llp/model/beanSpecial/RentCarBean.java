/*
 * Holds the display fields for one rentable car model, image, level, transmission, name fields,
 * structure, daily-rent model id and price, each behind a plain getter and setter with no checks.
 */
package com.sytetec.llp.model.beanSpecial;

public class RentCarBean {

    private String img;
    private String level;
    private String transmission;
    private String cbName;
    private String csName;
    private String cmName;
    private String structure;

    /**
     * These accessors sit above the field they use; Java allows members in any order, so this
     * placement has no effect.
     */
    public int getDailyRentModelId() {
        return dailyRentModelId;
    }

    public void setDailyRentModelId(int dailyRentModelId) {
        this.dailyRentModelId = dailyRentModelId;
    }

    private int dailyRentModelId;
    /**
     * Price is kept as text here, while RentCarDetailBean.CarData holds dailyRentPrice as an int,
     * so copying between the two needs a conversion.
     */
    private String dailyRentPrice;

    public String getImg() {
        return img;
    }

    public String getLevel() {
        return level;
    }

    public String getTransmission() {
        return transmission;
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

    public String getStructure() {
        return structure;
    }

    public String getDailyRentPrice() {
        return dailyRentPrice;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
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

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setDailyRentPrice(String dailyRentPrice) {
        this.dailyRentPrice = dailyRentPrice;
    }
}
