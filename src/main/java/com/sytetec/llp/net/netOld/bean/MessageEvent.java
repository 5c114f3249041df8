/*
 * Wraps either a text msg or a MessageBean; each constructor sets one and leaves the other null.
 */
package com.sytetec.llp.net.netOld.bean;

/**
 * Describe:事件管理bean
 */
public class MessageEvent {
    public String msg;
    public MessageBean message;

    public MessageEvent(String msg) {
        this.msg = msg;
    }

    public MessageEvent(MessageBean message) {
        this.message = message;
    }

    public MessageBean getMessage() {
        return message;
    }
}
