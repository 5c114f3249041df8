package com.sytetec.llp.net.netOld.bean;

/**
 * A pay way of the newer list: code, name and icon. (Written from its callers.)
 */
public class PayWayNewBean {

    private String payCode;

    private String payName;

    private String image;

    public String getPayCode() {
        return payCode;
    }

    public String getPayName() {
        return payName;
    }

    public String getImage() {
        return image;
    }
}
