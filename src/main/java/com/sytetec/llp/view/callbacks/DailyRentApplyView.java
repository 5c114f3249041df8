/*
 * Each request has its own success and failure pair: user auth, apply init, the apply itself and
 * the coupon query, whose failure also carries a kind string. getCarDetail and getFeeDetail have
 * no failure of their own, only the argument-less onError, and createOrderSuccess hands back the
 * new order number. getCarOrderDepositDetail is a default method with an empty body, so
 * implementers that show no popup need not override it.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.bean.AuthResultDataBean;
import com.sytetec.llp.model.beanSpecial.RentCarDetailBean;
import com.sytetec.llp.net.netOld.bean.CouponParameterBean;
import com.sytetec.llp.net.netOld.bean.DailyRentApplyInitResultBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBean;

import java.util.List;

/** The old rent confirm / renewal screens as DayRenewDateSelectPresenter sees them: car, fees, coupon, auth, order. */
public interface DailyRentApplyView {
    void getCarDetail(RentCarDetailBean bean);

    void getFeeDetail(List<RentOrderDetailBean.DailyRentFeeRecords> feeList);

    void onError();

    void createOrderSuccess(String orderNo);

    void queryUserAuthResult(AuthResultDataBean bean);

    void queryUserAuthFailed(String msg);

    void dailyRentApplyInitSuccessed(DailyRentApplyInitResultBean bean);

    void dailyRentApplyInitFailed(String msg);

    void dailyRentApplySuccessed();

    void dailyRentApplyFailed(String msg);

    void queryCouponSuccessed(CouponParameterBean bean);

    void queryCouponFailed(String msg, String kind);

    /** The deposit-free popup's data; only the screens that show the popup take it. */
    default void getCarOrderDepositDetail(com.sytetec.llp.model.beanSpecial.RentDepositInfoBean bean, boolean isBackground) {
    }
}
