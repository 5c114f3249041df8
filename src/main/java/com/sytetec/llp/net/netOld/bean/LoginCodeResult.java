/*
 * Generic response envelope: status, code and msg, with a typed data payload.
 */
package com.sytetec.llp.net.netOld.bean;

public class LoginCodeResult<T> {
    public int status;
    public int code;
    public String msg;
    public T data;
}
