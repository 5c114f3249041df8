package com.sytetec.llp.model.bean;

/**
 * A service item of a car-life provider: its id, name and price. (Written from its callers.)
 */
public class CarLifeChoiceBean {

    private String sid;

    private String name;

    private String money;

    public String getSid() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
