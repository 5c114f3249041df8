/*
 * Carries the title, icon, image and link strings for two share targets: a moments post (the
 * moments fields) and a share to a single friend (the share fields). Each field is a plain string
 * behind a getter and setter with no checks, so null or empty values pass through unchanged. A
 * caller reads the group of fields that matches the target it is sharing to.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 分享
 */
public class ShareBean {

    private String momentsAddress;  //朋友圈分享的连接地址
    private String momentsIcon;     //朋友圈分享的图标
    /**
     * Only moments shares have a background image. Friend shares instead carry a description, so
     * the two groups are not field-for-field parallel.
     */
    private String momentsImg;      //朋友圈分享的 背景
    private String momentsTitle;    //朋友圈分享的标题
    private String shareAddress;    //微信好友分享的连接地址
    private String shareDescribe;   //微信好友分享的描述
    private String shareIcon;       //微信好友分享的图标
    private String shareTitle;      //微信好友分享的标题

    public String getMomentsAddress() {
        return momentsAddress;
    }

    public String getMomentsIcon() {
        return momentsIcon;
    }

    public String getMomentsImg() {
        return momentsImg;
    }

    public String getMomentsTitle() {
        return momentsTitle;
    }

    public String getShareAddress() {
        return shareAddress;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setMomentsAddress(String momentsAddress) {
        this.momentsAddress = momentsAddress;
    }

    public void setMomentsIcon(String momentsIcon) {
        this.momentsIcon = momentsIcon;
    }

    public void setMomentsImg(String momentsImg) {
        this.momentsImg = momentsImg;
    }

    public void setMomentsTitle(String momentsTitle) {
        this.momentsTitle = momentsTitle;
    }

    public void setShareAddress(String shareAddress) {
        this.shareAddress = shareAddress;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
