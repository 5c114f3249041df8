/*
 * checkCard passes the card number unchanged to queryBankCard of the one BankCardQuery built in
 * the constructor, whose listener is the CardNameListener given here. detachView detaches this
 * presenter and then the query.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;

import app.account.BankCardQuery;
import app.callback.CardNameListener;

/**
 * The old add-card screen's name for app.account.BankCardQuery (the bank name and card kind of a card
 * number), on the old presenter base its activity registers: the query goes through BankCardQuery,
 * which the screen's detach also releases.
 */
public class BankCardCheckPresenter extends BasePresenter {
    private final BankCardQuery query;

    public BankCardCheckPresenter(Context context, CardNameListener view) {
        query = new BankCardQuery(context, view);
    }

    public void checkCard(String bankCardNo) {
        query.queryBankCard(bankCardNo);
    }

    @Override
    public void detachView() {
        super.detachView();
        query.detachView();
    }
}
