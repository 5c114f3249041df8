/*
 * Holds both code and status, and both msg and message, each with its own getter. Setters exist
 * only for code, status, data and msg, so a response can also be built in code. Unset ints read 0,
 * which matches neither 1 nor 400.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * The server's answer envelope (status/code 1 = success, 400 = token expired) around one data value.
 */
public class BaseResponseBean<T> {
    private int code;
    private int status;
    private T data;
    private String msg;
    private String message;
    private boolean success;

    public int getCode() { return code; }
    public int getStatus() { return status; }
    public T getData() { return data; }
    public String getMsg() { return msg; }
    public String getMessage() { return message; }
    public boolean isSuccess() { return success; }

    /** msg, or message when msg is null. */
    public String getValidMsg() { return msg == null ? message : msg; }

    public void setCode(int code) { this.code = code; }
    public void setStatus(int status) { this.status = status; }
    public void setData(T data) { this.data = data; }
    public void setMsg(String msg) { this.msg = msg; }
}
