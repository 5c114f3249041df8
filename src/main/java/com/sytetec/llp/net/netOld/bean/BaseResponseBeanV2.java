/*
 * Getters only. code is a String, so success needs an equals check against "0000", and a missing
 * code is null.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * The upload service's answer envelope (ApiService.uploadAuthPic): a text code ("0000" = success), the data and a
 * message.
 */
public class BaseResponseBeanV2<T> {
    private String code;
    private T data;
    private String message;

    public String getCode() { return code; }

    public T getData() { return data; }

    public String getMessage() { return message; }
}
