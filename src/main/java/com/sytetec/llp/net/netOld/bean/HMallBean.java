/*
 * Two read-only String ids with getters only, each null when the page sent none.
 */
package com.sytetec.llp.net.netOld.bean;

/** What the shop page sends to pay for goods: the goods (order) id and the delivery address id. */
public class HMallBean {
    private String orderId;
    private String addressId;

    public String getOrderId() {
        return orderId;
    }

    public String getAddressId() {
        return addressId;
    }
}
