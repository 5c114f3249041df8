/*
 * The success callback carries the whole policy list; the failure callback passes the error text.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.InsuranceBean;

import java.util.List;

/** The insurance screen as InsuranceListPresenter answers it: one car's policies, or why not. */
public interface InsuranceView {
    void getInsuranceListSuccess(List<InsuranceBean> list);

    void getInsuranceFail(String errStr);
}
