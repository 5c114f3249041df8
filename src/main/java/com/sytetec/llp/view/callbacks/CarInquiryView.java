/*
 * A car list on success; onErrorEnd carries no message, only that the request ended with an error.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.CarInquiryBean;

import java.util.List;

/** A screen that lists the user's cars (BillPresenter.getCarList), or hears that the request failed. */
public interface CarInquiryView {
    void getCarList(List<CarInquiryBean> data);

    void onErrorEnd();
}
