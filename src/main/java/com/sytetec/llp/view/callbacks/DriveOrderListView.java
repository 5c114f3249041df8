package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.DriveOrderListBean;

import java.util.List;

/** The driving-school screen's order tab as DriveOrderDetailPresenter sees it. */
public interface DriveOrderListView {
    /** One page of the user's driving-school orders (null: the request failed). */
    void getOrders(int pageIndex, List<DriveOrderListBean> list, int total);
}
