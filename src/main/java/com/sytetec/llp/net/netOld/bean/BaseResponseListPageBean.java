/*
 * Generic page-reply wrapper holding a numeric code and status, a success flag, two message
 * fields, and a PageDataBean of T as data.
 */
package com.sytetec.llp.net.netOld.bean;

public class BaseResponseListPageBean<T> {

    private int code;
    private PageDataBean<T> data;
    private String message;
    private String msg;
    private int status;
    private boolean success;

    public int getCode() {
        return code;
    }

    public PageDataBean<T> getData() {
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

    /**
     * Returns msg when it is non-null, otherwise message; for example, msg null and message
     * "timeout" gives "timeout", while msg "failed" wins over any message. Both null gives null.
     */
    public String getValidMsg() {
        return msg == null ? message : msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PageDataBean<T> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
