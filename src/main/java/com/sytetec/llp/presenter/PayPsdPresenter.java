/*
 * Adapts the old pay-password screen to ModifyPasswordPresenter. Both calls pass the password
 * straight through, and detaching this presenter also detaches the wrapped one.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.contract.PayPsdView;

import app.account.ModifyPasswordPresenter;

/** The old pay-password screen's set/reset; app.account.ModifyPasswordPresenter does the request. */
public class PayPsdPresenter extends BasePresenter {
    private final ModifyPasswordPresenter presenter;

    public PayPsdPresenter(Context context, PayPsdView view) {
        // The view goes to the wrapped presenter, which answers it directly; this class keeps no
        // view of its own.
        presenter = new ModifyPasswordPresenter(context, view);
    }

    public void setPayPwd(String password) {
        presenter.setPassword(password);
    }

    public void resetPayPwd(String password) {
        presenter.modifyPassword(password);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }
}
