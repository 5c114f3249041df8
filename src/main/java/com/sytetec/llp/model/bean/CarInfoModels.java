/*
 * Serializable vehicle list entry, with every id and price as a string plus two boolean flags.
 * CarModelData.list and CarModelInfoBean.recList hold it.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class CarInfoModels implements Serializable {

    public String brandId;
    public String seriesId;
    public String cmId;
    public String cmName;
    public String cmGuidancePrice;
    public String cbName;
    public String csName;
    public String img;
    public String first;
    public String monthly;
    public String purchaseType;
    public String bpid;
    public boolean click;
    public boolean isShow;
    public String plateNumber;

    /**
     * Lists every field except plateNumber. String values are wrapped in single quotes, so a null
     * field prints as brandId='null', while the booleans print bare, as click=false.
     */
    @Override
    public String toString() {
        return "CarInfoModels{" +
                "brandId='" + brandId + '\'' +
                ", seriesId='" + seriesId + '\'' +
                ", cmId='" + cmId + '\'' +
                ", cmName='" + cmName + '\'' +
                ", cmGuidancePrice='" + cmGuidancePrice + '\'' +
                ", cbName='" + cbName + '\'' +
                ", csName='" + csName + '\'' +
                ", img='" + img + '\'' +
                ", first='" + first + '\'' +
                ", monthly='" + monthly + '\'' +
                ", purchaseType='" + purchaseType + '\'' +
                ", bpid='" + bpid + '\'' +
                ", click=" + click +
                ", isShow=" + isShow +
                '}';
    }
}
