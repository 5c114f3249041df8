/*
 * One notice with a title and its text, both public fields.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * Describe:对应NoticeConfigResult
 */
public class NotificationBean {
    public String title;
    public String text;
}
