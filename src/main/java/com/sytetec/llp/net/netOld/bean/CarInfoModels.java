/*
 * Serializable record of public string fields for one car entry, plus click and isShow flags that
 * start false. A toString method gives readable output for logs or debugging.
 */
package com.sytetec.llp.net.netOld.bean;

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
    public String plateNumber;
    public boolean click;
    public boolean isShow;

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
