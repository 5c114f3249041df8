/*
 * Describes one store location. The constructor sets only id and name, leaving lat, lng and
 * distance at 0.0 until they are assigned.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 网点数据
 */
public class StoreItemBean {

    public String shopId; //门店ID
    public String shopName; //门店名称
    public double lat;  //纬度
    public double lng;  //经度
    public double distance; //距离

    public StoreItemBean(String shopId, String shopName) {
        this.shopId = shopId;
        this.shopName = shopName;
    }
}
