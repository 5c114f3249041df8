package com.sytetec.llp.net.netOld.bean;

/**
 * The old server answer around one value: code, status and message; the ints read 0 when
 * missing. (Written from its callers; BaseResponseListPageBean is its
 * paged twin.)
 */
public class BaseResponseBean<T> {

    private int code;
    private T data;
    private String message;
    private String msg;
    private int status;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns msg, and falls back to message only when msg is null; an empty msg is still
     * returned.
     */
    public String getValidMsg() {
        return msg == null ? message : msg;
    }
}
