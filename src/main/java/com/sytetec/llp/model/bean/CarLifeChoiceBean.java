/*
 * The id, name and price are read-only Strings. Only choice has a setter, so a screen marks the
 * selection on the bean itself; choice starts false.
 */
package com.sytetec.llp.model.bean;

/**
 * A service item of a car-life provider: its id, name and price, and whether the user chose it (CarLifeChoiceActivity).
 */
public class CarLifeChoiceBean {

    private String sid;

    private String name;

    private String money;
    private boolean choice;

    public String getSid() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
