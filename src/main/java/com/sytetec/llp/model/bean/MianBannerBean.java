/*
 * Public-field banner record; every field, ids included, is a String and defaults to null.
 */
package com.sytetec.llp.model.bean;

public class MianBannerBean {
    public String bType;
    public String bImage;
    public String bTypeTxt;
    public String bUrl;
    public String bProductID;
    public String bTitle;
    public String bDescrip;
    public String bID;

}
