/*
 * Both callbacks echo isMonthly, so a screen can drop an answer for a kind it no longer shows;
 * RentOrderFragment does this by comparing it with its current kind.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.RentOrderListBeanV2;

import java.util.List;

/** The car-rental order tab (RentOrderFragment) as DayRenewDateSelectPresenter answers it: one page of day or month orders. */
public interface RentOrderListView {
    void getRentOrders(int isMonthly, int pageIndex, List<RentOrderListBeanV2> list, int totalCount);

    void getRentOrdersFailed(int isMonthly, String msg);
}
