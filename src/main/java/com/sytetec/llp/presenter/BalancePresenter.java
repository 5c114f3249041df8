/*
 * Holds nothing but the inner CancelAccountPresenter, built from the same context and view, so
 * every answer lands on that BankCardDataView. Unlike most presenters here, the constructor takes
 * the context before the view.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.BankCardDataView;

import app.account.CancelAccountPresenter;

/**
 * The old screens' name for app.account.CancelAccountPresenter (account cancellation, pay-password query),
 * on the old presenter base their activities register: requests go through the newer presenter, which the
 * screen's detach also releases.
 */
public class BalancePresenter extends BasePresenter {
    private final CancelAccountPresenter presenter;

    public BalancePresenter(Context context, BankCardDataView view) {
        presenter = new CancelAccountPresenter(context, view);
    }

    public void cancelAccount() {
        presenter.cancelAccount();
    }

    /** showToast: whether failures are toasted. */
    public void inquirePayPwd(boolean showToast) {
        presenter.inquirePayPassword(showToast);
    }

    /**
     * This is the same request as inquirePayPwd under another name.
     */
    public void checkPayPassword(boolean showToast) {
        presenter.inquirePayPassword(showToast);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }
}
