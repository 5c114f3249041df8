package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;

import app.account.PayQueryPresenter;
import app.callback.PayQueryListener;

/**
 * The old screens' day-rent / deposit presenter, with the member its caller in the build uses (SelectPayWayNewActivity):
 * the result of one payment, asked through app.account.PayQueryPresenter; the screen's detach also releases it.
 */
public class DayRenewDateSelectPresenter extends BasePresenter {
    private final PayQueryPresenter payQuery;

    public DayRenewDateSelectPresenter(Context context, PayQueryListener view) {
        payQuery = new PayQueryPresenter(context, view);
    }

    public void queryPayResult(String orderId) { payQuery.queryPayResult(orderId); }

    @Override
    public void detachView() {
        super.detachView();
        payQuery.detachView();
    }
}
