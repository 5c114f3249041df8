package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;

import app.account.BankCardPresenter;
import app.callback.BankPwdListener;

/**
 * The old screens' name for app.account.BankCardPresenter (the pay password check), on the old presenter
 * base their activities register: the check goes through BankCardPresenter, which the screen's detach
 * also releases.
 */
public class BankCardPwdPresenter extends BasePresenter {
    private final BankCardPresenter presenter;

    public BankCardPwdPresenter(Context context, BankPwdListener view) {
        presenter = new BankCardPresenter(context, view);
    }

    public void verifyPayPwd(String password) {
        presenter.verifyPassword(password);
    }

    public void verifyBankPwd(String password) {
        presenter.verifyPassword(password);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }
}
