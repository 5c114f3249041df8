/*
 * Builds a BankCardListLoader from the screen's context and view and forwards both loadBankList
 * and getBankList to its loadBankList, so the two names do the same thing; detachView releases the
 * loader after the base detach.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.LklPayResultView;

import app.account.BankCardListLoader;

/**
 * The old screens' name for the bound-card list request (app.account.BankCardListLoader), on the old presenter
 * base their activities register; the screen's detach also releases the loader.
 */
public class PayPasswordPresenter extends BasePresenter {
    private final BankCardListLoader loader;

    public PayPasswordPresenter(Context context, LklPayResultView view) {
        loader = new BankCardListLoader(context, view);
    }

    public void loadBankList() {
        loader.loadBankList();
    }

    public void getBankList() {
        loader.loadBankList();
    }

    @Override
    public void detachView() {
        super.detachView();
        // The loader is final and always set by the constructor, so it is detached without a null
        // check.
        loader.detachView();
    }
}
