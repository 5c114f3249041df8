/*
 * A plain mutable holder. getKey and setKey read and write the same field as getType and setType,
 * so setting one changes the other. Both fields start as null.
 */
package com.sytetec.llp.utils;

/** Event posted on EventBus: a type (also read as key) and its data. */
public class EventData<T> {
    private String type;
    private T data;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getKey() { return type; }
    public void setKey(String key) { this.type = key; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
}
