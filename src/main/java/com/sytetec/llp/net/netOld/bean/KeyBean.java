/*
 * Immutable label-and-value pair set only through the constructor. With no setters, a detail line
 * is fixed once built.
 */
package com.sytetec.llp.net.netOld.bean;

/** One line of a bill's detail: its label and its value. */
public class KeyBean {
    private final String key;
    private final String value;

    public KeyBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public String getValue() { return value; }
}
