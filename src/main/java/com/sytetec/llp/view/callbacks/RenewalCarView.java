/*
 * Three requests each answer through a success and a failure callback: the order detail, the car
 * message and the Alipay deposit, whose success carries orderInfo as a string and whose failure
 * takes no message.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.OrderDetailCarMessageBean;
import com.sytetec.llp.net.netOld.bean.RentOrderDetailBeanV2;

/** The old rent order screens as DayRenewDateSelectPresenter sees them: the order, its car and the Alipay deposit. */
public interface RenewalCarView {
    void getCarOrderDetail(RentOrderDetailBeanV2 bean);

    void getCarOrderDetailFailed(String msg);

    void getOrderDetailCarMsgSuccessed(OrderDetailCarMessageBean bean);

    void getOrderDetailCarMsgFailed(String msg);

    void getAliDepositSuccess(String orderInfo);

    void getAliDepositFail();
}
