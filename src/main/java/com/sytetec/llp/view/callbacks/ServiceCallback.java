/*
 * Only a success callback exists, carrying one AfterSalesBean; no failure is reported through this
 * interface.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.bean.AfterSalesBean;

/** A screen that loads the user's after-sales data (AfterSalesPresenter): the cars and the customer details. */
public interface ServiceCallback {
    void afterServiceDataSuccess(AfterSalesBean entity);
}
