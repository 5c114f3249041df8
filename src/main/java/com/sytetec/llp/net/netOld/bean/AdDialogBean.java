/*
 * Holds an image, a link, a city, start and end values, a status, a title and two int flags.
 * getFormatUrl hands the link to AppUtils.appendTokenToUrl, passing true only when isSignIn is 0.
 * getTitle hides the title unless useTitle is 0.
 */
package com.sytetec.llp.net.netOld.bean;

import app.util.AppUtils;

public class AdDialogBean implements FormatTokenUrl {

    private String city;

    /**
     * Kept as raw text, like endData; this class never parses or compares either value.
     */
    private String startData;

    private String phoneIdentification;

    private String endData;

    private int status;

    private String cartridgeFrameImg;

    private String title;

    private int id;

    /**
     * 是否需要签名
     */
    private int isSignIn = 1;
    /**
     * 是否需要显示title
     * 0-显示,1-不显示
     */
    private int useTitle = 0;

    private String cartridgeFrameUrl;

    public String getCartridgeFrameImg() {
        return cartridgeFrameImg;
    }

    public String getCartridgeFrameUrl() {
        return cartridgeFrameUrl;
    }

    @Override
    public String getFormatUrl() {
        // isSignIn starts at 1, so this passes false until a 0 arrives, e.g. through
        // setIsSignIn(0), after which it passes true.
        return AppUtils.appendTokenToUrl(getIsSignIn() == 0, cartridgeFrameUrl);
    }

    public String getCity() {
        return city;
    }

    public String getEndData() {
        return endData;
    }

    public int getId() {
        return id;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public String getPhoneIdentification() {
        return phoneIdentification;
    }

    public String getStartData() {
        return startData;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        // Example: with useTitle at 1 this returns "" even after setTitle("x"). setTitle never
        // touches useTitle.
        if (useTitle == 0) {
            return title;
        }
        return "";
    }

    public void setCartridgeFrameImg(String cartridgeFrameImg) {
        this.cartridgeFrameImg = cartridgeFrameImg;
    }

    public void setCartridgeFrameUrl(String cartridgeFrameUrl) {
        this.cartridgeFrameUrl = cartridgeFrameUrl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEndData(String endData) {
        this.endData = endData;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setPhoneIdentification(String phoneIdentification) {
        this.phoneIdentification = phoneIdentification;
    }

    public void setStartData(String startData) {
        this.startData = startData;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
