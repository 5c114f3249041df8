/*
 * Carries a login message plus an optional type and monthly flag; the one-argument constructor
 * leaves type and isMonthly null.
 */
package com.sytetec.llp.net.netOld.bean;

public class MessageLogin {
    public String msg;
    public String type;

    /**
     * Kept as a String, not a boolean.
     */
    public String isMonthly;


    public MessageLogin(String msg) {
        this.msg = msg;
    }

    public MessageLogin(String msg, String type, String isMonthly) {
        this.msg = msg;
        this.type = type;
        this.isMonthly = isMonthly;
    }

    public String getIsMonthly() {
        return isMonthly;
    }

    public String getMessage() {
        return msg;
    }

    public String getType() {
        return type;
    }
}
