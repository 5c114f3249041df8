/*
 * The coupon list on success, or a bare error signal with no message.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.CarCoupainEntity;

import java.util.List;

/** A screen that asks CarCouponPresenter: the service coupons of one type, or that the request failed. */
public interface CarCouponView {
    void getCoupons(List<CarCoupainEntity> coupons);

    void getError();
}
