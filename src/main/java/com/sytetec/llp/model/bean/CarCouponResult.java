/*
 * Response envelope whose data is a list of CarCoupainEntity; unlike most sibling result types, it
 * is not Serializable.
 */
package com.sytetec.llp.model.bean;

import com.sytetec.llp.model.beanSpecial.CarCoupainEntity;

import java.util.List;

public class CarCouponResult {

    public int status;
    public String msg;
    public List<CarCoupainEntity> data;
    public int code;


}
