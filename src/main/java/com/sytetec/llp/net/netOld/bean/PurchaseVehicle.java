/*
 * Public-field record of one vehicle purchase enquiry. Int fields such as id, carModelId, shopId
 * and status read 0 when unset, while Object fields keep whatever type was assigned and need a
 * type check before use.
 */
package com.sytetec.llp.net.netOld.bean;

public class PurchaseVehicle {
    public String test;
    public int id;
    public String name;
    public Object sex;
    public Object position;
    public String phone;
    public String serviceProvider;
    public Object serviceProviderSupplier;
    public Object salerId;
    public int carModelId;
    public Object carModelName;
    public Object carSeries;
    public Object carBrand;
    public Object appointmentTime;
    public int type;
    public Object isPush;
    public int shopId;
    public String ipAddress;
    public int status;
    public Object userId;
    public String createTime;
    public Object userSource;
}
