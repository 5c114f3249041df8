/*
 * Plain row for a car-model list, with public fields for ids, names, prices, image, service
 * package id and purchase details; it has no behaviour.
 */
package com.sytetec.llp.net.netOld.bean;

public class CarModelListItem {
    public int           cmId;
    public String        cmName;
    public int           brandId;
    public String        first;
    public String        cmGuidancePrice;
    public String        img;
    public int           bpId;
    /**
     * monthly is an int, while the other price values are strings.
     */
    public int           monthly;

    public int    seriesId;
    public String cbName;
    public String csName;
    public String serviceProvider;        //服务商
    public String plateNumber;            //车牌号
    public String purchaseType;           //购车方式
    public boolean bpIsRec;            //是否是推荐一站式
    public String downPayment;  //首付


}
