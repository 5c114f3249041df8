package com.sytetec.llp.view.callbacks;

import app.callback.PayQueryListener;

/** The old pay page's deposit view: the payment query answer (PayQueryListener) and the deposit pay-way / deposit-free answers. */
public interface DepositPayView extends PayQueryListener {
    void updateDepositePayWayFailed(String msg);
    void updateDepositePayWaySuccessed();
    void depositeFreeByAliFailed(String msg);
    void depositeFreeByAliSuccessed(String succmsg);
}
