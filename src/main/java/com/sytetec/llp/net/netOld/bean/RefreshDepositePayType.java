/*
 * A three-string message built once by its constructor; the fields are public and also reachable
 * through getters and setters, so either path reads or replaces the same values.
 */
package com.sytetec.llp.net.netOld.bean;

public class RefreshDepositePayType {
    public String msg;
    public String type;
    public String isMonthly;

    /**
     * The argument order is msg, type, isMonthly; all are Strings, so a swap still compiles.
     */
    public RefreshDepositePayType(String msg, String type,String isMonthly) {
        this.msg = msg;
        this.type = type;
        this.isMonthly = isMonthly;
    }
    public String getIsMonthly() {
        return isMonthly;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }

}
