/*
 * One title and text pair, the element type of NoticeConfigResult.data.
 */
package com.sytetec.llp.model.bean;

public class NotificationBean {
    public String text;
    public String title;
}
