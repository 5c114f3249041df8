/*
 * Holds two int status codes with plain accessors. Both default to 0, which lies outside the 1 to
 * 8 range listed for oderStatus.
 */
package com.sytetec.llp.net.netOld.bean;

public class OrderStatusBean {

    private int oderStatus;//订单状态(1-待签署 2-待签署 3-待签署 4-租赁中 5-租赁中 6-租赁结束 7-租赁结束 8-租赁结束)

    private int purchaseStatus;//代签署待完成状态


    public int getOderStatus() {
        return oderStatus;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setOderStatus(int oderStatus) {
        this.oderStatus = oderStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }
}
