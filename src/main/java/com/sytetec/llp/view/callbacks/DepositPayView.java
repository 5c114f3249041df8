package com.sytetec.llp.view.callbacks;

import app.callback.PayQueryListener;

/**
 * The old pay screens' deposit view: the pay result query DayRenewDateSelectPresenter answers (PayQueryListener),
 * and the deposit pay-way update and Alipay deposit-free answers they declare.
 */
public interface DepositPayView extends PayQueryListener {
    void updateDepositePayWayFailed(String msg);

    void updateDepositePayWaySuccessed();

    void depositeFreeByAliFailed(String msg);

    void depositeFreeByAliSuccessed(String msg, String orderId);
}
