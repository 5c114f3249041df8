/*
 * Each order is a plain String; onErrorEnd takes no arguments, so the screen only learns that
 * loading ended.
 */
package com.sytetec.llp.view.callbacks;

import java.util.List;

/** A screen that lists the user's order numbers with fees (BillPresenter.loadOrders), or hears that the request failed. */
public interface OrderInquiryView {
    void getOrderList(List<String> list);

    void onErrorEnd();
}
