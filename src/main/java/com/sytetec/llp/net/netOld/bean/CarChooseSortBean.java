/*
 * Option pairing remark text with an int value that defaults to 0.
 */
package com.sytetec.llp.net.netOld.bean;

public class CarChooseSortBean {
    public String remark;
    public int value;
}
