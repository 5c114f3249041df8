/*
 * One key/value parameter line of a car model, printable through toString and buildable from a
 * VehicleDetail.InfoBean by copying its key and value.
 */
package com.sytetec.llp.net.netOld.bean;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;

import java.io.Serializable;

public class CarModelParameterInfoBean implements Serializable {
    public  String key;//	string
    public  String value;//	string
    @Override
    public String toString() {
        return "CarModelParameterInfoBean{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Left empty so the fields can be filled directly.
     */
    public CarModelParameterInfoBean(){

    }

    public CarModelParameterInfoBean(VehicleDetail.InfoBean infoBean) {
        this.key=infoBean.key;
        this.value=infoBean.value;
    }
}
