/*
 * The constructors set these public fields once, so a later write to one alias does not reach the
 * others.
 */
package com.sytetec.llp.utils;

/**
 * EventBus event of the old screens: what happened (read as message, action or type), with an
 * order id (data) and a result code (code, also read as status) for "update_pay_result".
 */
public class LoginEvent {
    public String message, action, type;
    public String data, code;

    public LoginEvent(String type) {
        this(null, type, null);
    }

    /**
     * The argument order is data, type, code. The one-argument form leaves data and code null.
     */
    public LoginEvent(String data, String type, String code) {
        this.message = action = this.type = type;
        this.data = data;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return code;
    }
}
