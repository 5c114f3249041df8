/*
 * Holds one banner record (title, images, link url, display flags and sort order) and implements
 * FormatTokenUrl by handing its url and a flag derived from isSignIn to AppUtils.appendTokenToUrl.
 * The int flags read 0 when absent, which matters because getFormatUrl treats 0 apart from every
 * other value.
 */
package com.sytetec.llp.net.netOld.bean;

import app.util.AppUtils;

public class HomeBannerBean implements FormatTokenUrl {

    private String amt;
    private String createTime;
    private String descrip;
    private int id;
    /**
     * image and imgPath are separate fields with their own accessors; nothing in this class
     * chooses between them.
     */
    private String image;
    private int status;
    private String title;
    private String url;
    private String serviceProvider;
    private String extensionCity;
    private String activityCode;
    private String imgPath;
    /**
     * sort is stored as given; this class does no ordering.
     */
    private int sort;
    /**
     * isDisplay, useTitle and isSignIn are ints rather than booleans, so any value is accepted,
     * and each reads 0 when unset.
     */
    private int isDisplay;
    private int useTitle;
    private int isSignIn;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getUseTitle() {
        return useTitle;
    }

    public void setUseTitle(int useTitle) {
        this.useTitle = useTitle;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getAmt() {
        return amt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getExtensionCity() {
        return extensionCity;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setExtensionCity(String extensionCity) {
        this.extensionCity = extensionCity;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    @Override
    public String getFormatUrl() {
        // Passes true when isSignIn is 0 and false for any other value (for example, 1 or -1 gives
        // false). The url, which may be null, is passed unchanged, and the result is whatever
        // appendTokenToUrl returns.
        return AppUtils.appendTokenToUrl(this.getIsSignIn() == 0, url);
    }


}
