/*
 * Serializable record of public string fields for one entry, plus two flags, click and isShow.
 * Both flags start false until set.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class CarCollectModels implements Serializable {
    public String fvid;
    public String bpid;
    public String cmID;
    public String cmName;
    public String cmGuidancePrice;
    public String bpType;
    public String fvType;
    public String img;
    public String csName;
    public String monthly;
    public String first;
    public boolean click;//弹窗是否展示
    public boolean isShow;
}
