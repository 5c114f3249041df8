/*
 * Two callbacks cover the outcome: one with the repayment list, and onErrorEnd with no data when
 * the request failed.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.CarPayBean;

import java.util.List;

/** A screen that lists one car's repayments (BillPresenter.getCarRepaymentList), or hears that the request failed. */
public interface CarMonthPayView {
    void getCarRepaymentList(List<CarPayBean> data);

    void onErrorEnd();
}
