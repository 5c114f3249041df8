/*
 * Shares the onErrorEnd name with CarMonthPayView and OrderInquiryView, so one class can implement
 * all three with a single failure handler.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.OrderPayBean;

import java.util.List;

/** A screen that lists one order's repayments (BillPresenter.loadRepayments), or hears that the request failed. */
public interface OrderMonthPayView {
    void getOrderRepaymentList(List<OrderPayBean> list);

    void onErrorEnd();
}
