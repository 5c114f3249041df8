package com.sytetec.llp.model.beanSpecial;

/**
 * A city of the driving-school list. (Written from its callers.)
 */
public class DriveCityBean {

    private String cityName;

    public String getCityName() {
        return cityName;
    }
}
