/*
 * Three read-only Strings with getters only. The price stays text rather than a number, and any
 * missing value reads null.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * A mall goods answer: its id, name and price (as the pay screen shows it).
 */
public class MallGoodsBean {
    private String id;
    private String commodityName;
    private String price;

    public String getId() {
        return id;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getPrice() {
        return price;
    }
}
