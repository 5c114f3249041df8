/*
 * Carries two parallel sets of share content, one under the moments prefix and one under the share
 * prefix, as plain String fields with getters and setters and no logic linking them. The sets are
 * not symmetric: momentsImg has no share-side twin and shareDescribe has no moments-side twin.
 * Code that builds either kind of share must therefore take the fields from its own set.
 */
package com.sytetec.llp.model.beanSpecial;

public class ShareBean {


    /**
     * momentsAddress : 朋友圈分享地址
     * momentsIcon : 朋友圈icon
     * momentsImg : 朋友圈分享图片
     * momentsTitle : 朋友圈title
     * shareAddress : 普通分享地址
     * shareDescribe : 描述
     * shareIcon : 普通分享icon
     * shareTitle : 普通分享标题
     */

    private String momentsAddress;
    private String momentsIcon;
    private String momentsImg;
    private String momentsTitle;
    /**
     * Every value is stored and returned exactly as given. Nothing checks for null or empty text,
     * so a field that was never set reads back as null.
     */
    private String shareAddress;
    private String shareDescribe;
    private String shareIcon;
    private String shareTitle;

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
