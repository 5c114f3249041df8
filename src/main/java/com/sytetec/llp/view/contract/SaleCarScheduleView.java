/*
 * Two callbacks: the user's sign-ups on success, or an error message instead.
 */
package com.sytetec.llp.view.contract;

import com.sytetec.llp.net.netOld.bean.SaleCarSignUpBean;

import java.util.List;

/** The sell-car schedule as its presenter sees it: the user's sign-ups, or the error. */
public interface SaleCarScheduleView {
    void getError(String msg);

    void getList(List<SaleCarSignUpBean> beans);
}
