package com.sytetec.llp.net.netOld.bean;

/**
 * Pay result of an order: its status. (Written from its callers.)
 */
public class QueryPayResultBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
