package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.DepositPayView;

import app.account.PayQueryPresenter;

/** The old pay page's payment query; app.account.PayQueryPresenter does the request. */
public class DayRenewDateSelectPresenter extends BasePresenter {
    private final PayQueryPresenter presenter;

    public DayRenewDateSelectPresenter(DepositPayView view, Context context) {
        presenter = new PayQueryPresenter(context, view);
    }

    public void queryPayResult(String orderId) {
        presenter.queryPayResult(orderId);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }
}
