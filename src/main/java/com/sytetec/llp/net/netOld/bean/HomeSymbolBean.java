/*
 * Holds one home-page corner entry with its link, image, label, position and title. getFormatUrl,
 * from the FormatTokenUrl interface, passes linkUrl and a flag that is true only when isSignIn is
 * 0 to AppUtils.appendTokenToUrl, while getLinkUrl returns the stored URL as is.
 */
package com.sytetec.llp.net.netOld.bean;

import app.util.AppUtils;

public class HomeSymbolBean implements FormatTokenUrl {
    private int id;
    private String iconImgPath;
    private String linkUrl;
    /**
     * The default of 1 makes getFormatUrl pass false until setIsSignIn(0) is called.
     */
    private int isSignIn = 1;//0则需要登录
    private int labelId;
    private String labelName;
    private int positionType;//1左上2右上3左下4右下
    private String linkTitle;//跳转标题
    private int jumpType;  //是外链(字段linkUrl已拼接了链接参数）还是内部页面(linkUrl为本地跳转字段名称）1外链2内部
    /**
     * getLinkTitle returns linkTitle only while this is 0, and an empty string for any other
     * value.
     */
    private int useTitle = 0;//显示名称 0 从接口取值 1 隐藏


    @Override
    public String getFormatUrl() {
        return AppUtils.appendTokenToUrl(getIsSignIn() == 0, linkUrl);
    }

    public String getIconImgPath() {
        return iconImgPath;
    }

    public int getId() {
        return id;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public int getJumpType() {
        return jumpType;
    }


    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLinkTitle() {
        if (useTitle == 0) {
            return linkTitle;
        } else {
            return "";
        }
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setIconImgPath(String iconImgPath) {
        this.iconImgPath = iconImgPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }
}
