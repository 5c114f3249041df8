package com.sytetec.llp.view.contract;

import com.sytetec.llp.model.bean.OrderDataBean;

/** The old order list (PersonOrderActivity) as OrderListPresenter answers it: one page of orders. */
public interface OrderListView {
    void getOrderListSuccess(OrderDataBean orderData);
}
