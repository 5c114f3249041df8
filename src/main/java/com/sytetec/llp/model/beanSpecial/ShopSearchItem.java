/*
 * Search result row; img, content, buyNumber and price are raw Strings, never parsed here.
 */
package com.sytetec.llp.model.beanSpecial;

public class ShopSearchItem {
    /**
     * content : 福禄葫芦丝
     * buyNumber : 11122
     * price : 550
     */

    public String img;
    public String content;
    public String buyNumber;
    public String price;
}
