package com.sytetec.llp.net.netOld.bean;

/**
 * Describe:获取首页图片的接口
 */
public class MianBannerBean {
    /**
     * bID: 图片id
     * bDescrip: Banner描述
     * bImage: 图片路径
     * bUrl: 跳转网址
     * bProductID: 跳转产品ID(跳转方式为2的情况下有值)
     * bType: 跳转方式 1:url 2:跳转页面
     * bTypeTxt: 跳转目标标签(跳转方式为2的情况下有值)
     */
    public String bID;
    /**
     * All fields, including bType, are Strings, so jump-mode checks compare text such as "1" or
     * "2".
     */
    public String bDescrip;
    public String bImage;
    public String bUrl;
    public String bProductID;
    public String bType;
    public String bTypeTxt;
}
