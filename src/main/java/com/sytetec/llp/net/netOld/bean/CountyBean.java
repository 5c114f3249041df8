/*
 * Public text and value string pair for one county choice.
 */
package com.sytetec.llp.net.netOld.bean;

public class CountyBean {

    /**
     * text : 浦东新区
     * value : 310115
     */

    public String text;
    public String value;
}
