/*
 * Plain public fields with no behaviour. status is 0 and msg is null unless set.
 */
package com.sytetec.llp.model;

/**
 * Answer of the old endpoints that return no data; its callers read no member of it.
 */
public class SampleResponse {
    /** 1 when the server took the request (ReviewPresenter reads it), with the server's message. */
    public int status;
    public String msg;
}
