/*
 * Four read-only Strings exposed through getters only, with no constructor or setters. Each stays
 * null until the bean is filled.
 */
package com.sytetec.llp.model.beanSpecial;

/**
 * A car of the user: brand, series, model and plate number.
 */
public class CarInquiryBean {

    private String carBrand;

    private String carSeries;

    private String carModel;

    private String carNo;

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarNo() {
        return carNo;
    }
}
