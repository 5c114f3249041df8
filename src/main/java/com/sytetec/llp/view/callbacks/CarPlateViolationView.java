/*
 * Handled and unhandled violations come through separate callbacks, each with its own list and
 * count, so each list is filled on its own; one failure callback with an error text serves both.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.ViolationListBean;

import java.util.List;

/** The violations screen as ViolationPresenter answers it: a car's handled / unhandled violations with their counts. */
public interface CarPlateViolationView {
    void getViolationDoneList(List<ViolationListBean.ViolationBean> dataList, int count);

    void getViolationUnDoneList(List<ViolationListBean.ViolationBean> dataList, int count);

    void getViolationFail(String error);
}
