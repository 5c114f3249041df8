/*
 * Only the pay-password callbacks must be written; the two bank list methods do nothing unless a
 * screen overrides them.
 */
package com.sytetec.llp.view.callbacks;

import com.sytetec.llp.net.netOld.bean.BindCardListBean;

import java.util.List;

import app.callback.PayPasswordListener;

/** View of BalancePresenter (account cancellation, pay-password state); the bank-card list answers are for the screens that list cards. */
public interface BankCardDataView extends PayPasswordListener {
    /**
     * Empty by default.
     */
    default void getBankListSuccess(List<BindCardListBean> bankList) {
    }

    default void getBankListFail(String msg) {
    }
}
