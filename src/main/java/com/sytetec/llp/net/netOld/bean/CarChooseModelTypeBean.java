/*
 * Option holding remark text, MaxValue and MinValue as strings, and a choose flag that starts
 * false.
 */
package com.sytetec.llp.net.netOld.bean;

public class CarChooseModelTypeBean {
    public String remark;
    public String MaxValue;
    public String MinValue;
    public boolean choose;
}
