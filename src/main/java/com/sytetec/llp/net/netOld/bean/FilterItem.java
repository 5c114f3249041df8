/*
 * Holds one public title string, which is null until assigned.
 */
package com.sytetec.llp.net.netOld.bean;

public class FilterItem{
    public String title;
}
