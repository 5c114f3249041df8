package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;

import app.account.BankCardPresenter;
import app.callback.BankPwdListener;

/**
 * The old pay screen's name for app.account.BankCardPresenter (checks the bank-card pay password), on the old
 * presenter base its activity registers; the screen's detach also releases it.
 */
public class BankCardPwdPresenter extends BasePresenter {
    private final BankCardPresenter presenter;

    public BankCardPwdPresenter(Context context, BankPwdListener view) {
        presenter = new BankCardPresenter(context, view);
    }

    public void verifyBankPwd(String pwd) { presenter.verifyBankPwd(pwd); }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }
}
