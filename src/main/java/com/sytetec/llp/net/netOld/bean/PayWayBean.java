/*
 * Read-only holder with no setters or constructor, so a field the answer omits keeps its Java
 * default: 0 for type and null for the strings.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * A pay way the server offers: type, organisation code, icon and remark.
 */
public class PayWayBean {

    private int type;

    private String payOrgCode;

    private String image;

    private String remark;

    public int getType() {
        return type;
    }

    public String getPayOrgCode() {
        return payOrgCode;
    }

    public String getImage() {
        return image;
    }

    public String getRemark() {
        return remark;
    }
}
