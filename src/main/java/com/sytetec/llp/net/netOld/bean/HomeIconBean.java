/*
 * Holds one home-screen icon entry and decides, when read, which title and link the caller gets.
 * getIconJumpUrl branches on isSignIn: 0 makes it add the session token to iconJumpUrl, while any
 * other value returns the URL untouched. The other members only store and return what the setters
 * put in.
 */
package com.sytetec.llp.net.netOld.bean;

import app.util.AppUtils;
import app.util.UserSession;

public class HomeIconBean {
    private int id;
    private String iconImgPath;
    private String iconTitle;
    private String iconJumpUrl;
    private int iconJumpMode;
    private String iconJumpTitle;
    private String iconCornerMarker;
    /**
     * Starts at 1, so a new icon returns its link without a token until setIsSignIn(0) is called.
     */
    private int isSignIn = 1;//0则需要登录
    private String labelId;
    private String labelName;
    private String pageType;
    /**
     * Only the value 0 lets getIconJumpTitle return iconJumpTitle; any other value gives an empty
     * string.
     */
    private int useTitle = 0;//显示名称 0 从接口取值 1 隐藏

    public String getIconCornerMarker() {
        return iconCornerMarker;
    }

    public String getIconImgPath() {
        return iconImgPath;
    }

    public int getIconJumpMode() {
        return iconJumpMode;
    }

    public String getIconJumpTitle() {
        if (useTitle == 0) {
            return iconJumpTitle;
        } else {
            return "";
        }
    }

    public String getIconJumpUrl() {

        // With sign-in required, iconJumpUrl must not be null, since contains is called on it.
        // Example: "a?x=1&token=" holds "&token", so the current U_Token is appended right after
        // it; "a?x=1" lacks it and goes to AppUtils.appendTokenToUrl with true.
        if (isSignIn == 0) {//需要登录
            if (iconJumpUrl.contains("&token")) {
                // The token is read from UserSession on each call, so the result follows whichever
                // user is signed in at that moment.
                return iconJumpUrl + UserSession.getInstance().getUserInfo().U_Token;
            }
            return AppUtils.appendTokenToUrl(true, iconJumpUrl);

        } else {
            return iconJumpUrl;
        }
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public int getId() {
        return id;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getPageType() {
        return pageType;
    }

    public void setIconCornerMarker(String iconCornerMarker) {
        this.iconCornerMarker = iconCornerMarker;
    }

    public void setIconImgPath(String iconImgPath) {
        this.iconImgPath = iconImgPath;
    }

    public void setIconJumpMode(int iconJumpMode) {
        this.iconJumpMode = iconJumpMode;
    }

    public void setIconJumpTitle(String iconJumpTitle) {

        this.iconJumpTitle = iconJumpTitle;
    }

    public void setIconJumpUrl(String iconJumpUrl) {
        this.iconJumpUrl = iconJumpUrl;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
