/*
 * Holds only the status letter as a String; an answer without it makes getStatus return null.
 */
package com.sytetec.llp.net.netOld.bean;

/** The state of a payment as the server reports it: P processing, S or C paid, I not paid, F failed, R refunded. */
public class QueryPayResultBean {
    private String status;

    public String getStatus() { return status; }
}
