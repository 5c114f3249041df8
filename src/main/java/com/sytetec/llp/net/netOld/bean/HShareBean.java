/*
 * Four read-only Strings with getters only. msg is the share text and image is the picture; each
 * is null when not sent.
 */
package com.sytetec.llp.net.netOld.bean;

/** What a web page asks to share: title, link, text and picture. */
public class HShareBean {
    private String title;
    private String url;
    private String msg;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getMsg() {
        return msg;
    }

    public String getImage() {
        return image;
    }
}
