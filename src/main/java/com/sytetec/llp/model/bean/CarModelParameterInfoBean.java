/*
 * Serializable key/value pair, filled field by field or copied from a VehicleDetail.InfoBean.
 */
package com.sytetec.llp.model.bean;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;

import java.io.Serializable;

public class CarModelParameterInfoBean implements Serializable {
    //参数
    public String key;
    public String value;

    public CarModelParameterInfoBean() {

    }

    @Override
    public String toString() {
        return "CarModelParameterInfoBean{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Takes key and value by reference from the InfoBean; a null bean throws NullPointerException.
     */
    public CarModelParameterInfoBean(VehicleDetail.InfoBean bean) {
        this.key = bean.key;
        this.value = bean.value;
    }
}
