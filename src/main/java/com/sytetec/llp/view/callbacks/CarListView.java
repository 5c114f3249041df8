/*
 * Each answer brings one page wrapped in PageDataBean; onError carries no message.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.model.beanSpecial.RentCarBean;
import com.sytetec.llp.net.netOld.bean.PageDataBean;

/** The old rent car list (ChoseRentCarActivity): one page of cars, or the error. */
public interface CarListView {
    void getCars(PageDataBean<RentCarBean> pageData);

    void onError();
}
