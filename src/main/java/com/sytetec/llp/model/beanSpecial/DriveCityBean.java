/*
 * The int id reads 0 and the name reads null until filled.
 */
package com.sytetec.llp.model.beanSpecial;

/**
 * A city of the driving-school list.
 */
public class DriveCityBean {

    private int id;
    private String cityName;

    public int getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }
}
