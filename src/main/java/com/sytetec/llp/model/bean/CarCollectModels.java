/*
 * Serializable list item. Every price and id field is a string, so numbers must be parsed before
 * any arithmetic. isShow and click are booleans that default to false.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class CarCollectModels implements Serializable {
    public String fvid;
    public String cmGuidancePrice;
    public String cmID;
    public String cmName;
    public String img;
    public String fvType;

    public String first;
    public String bpid;
    public String bpType;
    public String monthly;

    public String csName;

    public boolean isShow;
    public boolean click;
}
