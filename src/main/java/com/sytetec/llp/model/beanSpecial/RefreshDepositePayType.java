/*
 * Groups three strings, msg, type and isMonthly, that are set together through the single
 * constructor.
 */
package com.sytetec.llp.model.beanSpecial;

public class RefreshDepositePayType {
    public String msg;
    public String type;
    public String isMonthly;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance needs
     * all three values up front; the fields are also public and can change later without the
     * setters.
     */
    public RefreshDepositePayType(String msg, String type, String isMonthly) {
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
