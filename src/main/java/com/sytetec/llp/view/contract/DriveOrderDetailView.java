/*
 * A presenter calls back with the detail beans when loading succeeds, or with a bare onError
 * carrying no message.
 */
package com.sytetec.llp.view.contract;

import com.sytetec.llp.net.netOld.bean.DriveOrderDetailBean;

import java.util.List;

/** The driving-school order detail as DriveOrderDetailPresenter sees it. */
public interface DriveOrderDetailView {
    void getOrderDetail(List<DriveOrderDetailBean> data);

    void onError();
}
