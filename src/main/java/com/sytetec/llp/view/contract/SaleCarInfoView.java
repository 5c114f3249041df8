/*
 * Callbacks for the form's loads and submission: the car info, the stores with an empty-result
 * flag, the sign-up outcome with its message, and two error paths.
 */
package com.sytetec.llp.view.contract;

import com.sytetec.llp.net.netOld.bean.SaleCarInfo;
import com.sytetec.llp.net.netOld.bean.SaleCarStoreBean;

import java.util.List;

/** The sell-car form as its presenter sees it. */
public interface SaleCarInfoView {
    void getError();

    void getSaleCarError(String msg);

    void getSaleCarInfo(SaleCarInfo info);

    void getStores(List<SaleCarStoreBean> beans, boolean isNull);

    void signUpResult(boolean result, String msg);
}
