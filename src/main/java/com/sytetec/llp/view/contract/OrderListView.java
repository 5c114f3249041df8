/*
 * One callback carries the whole page bean; no failure callback is declared.
 */
package com.sytetec.llp.view.contract;

import com.sytetec.llp.net.netOld.bean.OrderDataBean;

/** The old order list (PersonOrderActivity) as OrderListPresenter answers it: one page of orders. */
public interface OrderListView {
    void getOrderListSuccess(OrderDataBean orderData);
}
