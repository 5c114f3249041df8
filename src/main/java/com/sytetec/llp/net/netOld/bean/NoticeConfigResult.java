/*
 * Response envelope with status, code, msg and a list of NotificationBean notices.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/**
 * Describe:获取公告列表
 */
public class NoticeConfigResult {
    public int status;
    public int code;
    public String msg;
    public List<NotificationBean> data;
}
