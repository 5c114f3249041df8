/*
 * Read-only holder: every field has only a getter. getItemType hands itemType to a multi-type
 * BaseQuickAdapter so it can pick the row layout. Being Serializable, a whole message can be put
 * into an Intent or Bundle.
 */
package com.sytetec.llp.net.netOld.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A push message of the message centre: title, text, picture, link, time, read flag (0 unread) and
 * its row type (1: the 16:9 picture row).
 */
public class MessageListBean implements MultiItemEntity, Serializable {

    private String title;

    private String content;

    private String image;

    private String url;

    private String createDate;

    private int isRead;

    /**
     * Stays 0 when the answer does not set it, and 0 is then the type the adapter receives.
     */
    private int itemType;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getIsRead() {
        return isRead;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
