/*
 * Reply wrapper holding int code and status, a msg, and a list of CarCoupainEntity as data, which
 * is null until set.
 */
package com.sytetec.llp.net.netOld.bean;

import com.sytetec.llp.model.beanSpecial.CarCoupainEntity;

import java.util.List;

public class CarCouponResult {


    public int code;
    public String msg;
    public int status;

    public List<CarCoupainEntity> data;
}
