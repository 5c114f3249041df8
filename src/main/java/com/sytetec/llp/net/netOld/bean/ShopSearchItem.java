/*
 * Public-field holder for one search result row, with every value kept as a string.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * 搜索商品
 */
public class ShopSearchItem {
    public String img;
    public String buyNumber;
    public String price;
    public String content;
}
