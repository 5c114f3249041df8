/*
 * Read-only holder with getters only. data is the whole list and stays null, not empty, when
 * absent.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/**
 * The old server answer around a list: code, status, message and a success flag; the ints read 0
 * and success reads false when missing. BaseResponseListPageBean is its paged twin.
 */
public class BaseResponseListBean<T> {

    private int code;
    private List<T> data;
    /**
     * message and msg have separate getters, and neither falls back to the other, unlike
     * BaseResponseBean.getValidMsg.
     */
    private String message;
    private String msg;
    private int status;
    private boolean success;

    public int getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }
}
