/*
 * Pairs a String tag with an optional int type and a value of type T in public fields; any that
 * are not passed stay 0 or null.
 */
package com.sytetec.llp.net.netOld.bean;

public class EventBean<T> {
    public String tag;
    public int type;
    public T t;

    public EventBean(String tag) {
        this.tag = tag;
    }

    public EventBean(String tag, T t) {
        this.tag = tag;
        this.t = t;
    }
    public EventBean(int type, String tag, T t)
    {
        this.type = type;
        this.tag = tag;
        this.t=t;
    }
}
