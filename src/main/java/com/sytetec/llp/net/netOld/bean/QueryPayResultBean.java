package com.sytetec.llp.net.netOld.bean;

/** The state of a payment as the server reports it. */
public class QueryPayResultBean {
    private int status;

    public int getStatus() { return status; }
}
