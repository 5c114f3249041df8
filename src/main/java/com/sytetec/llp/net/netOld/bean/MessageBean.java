/*
 * Holds an event type, message text and an optional CarChooseModelTypeBean.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * Describe:保存事件的基础类
 */
public class MessageBean {
    public String type;
    public String message;
    public CarChooseModelTypeBean bean;
}
