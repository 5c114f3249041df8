package com.sytetec.llp.model.bean;

/**
 * Generic envelope where T is the type of data. data may be empty, as in the sample.
 */
public class LoginCodeResult<T> {

    /**
     * status : 0
     * data :
     * code : 200
     * msg : 该手机号尚未注册或使用原手机登陆
     */
    public int status;
    public T data;
    public int code;
    public String msg;
}
