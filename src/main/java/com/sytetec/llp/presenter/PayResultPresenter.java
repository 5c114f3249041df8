package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.net.netOld.bean.PayParameterBean;
import com.sytetec.llp.net.netOld.bean.PayResultMessageBean;

import app.account.PayPresenter;

/** The old pay page's pay ways, unified order, result report and order close; app.account.PayPresenter does the requests. */
public class PayResultPresenter extends BasePresenter {
    private final PayPresenter presenter;

    public PayResultPresenter(PayWayView view, Context context) {
        presenter = new PayPresenter(view, context);
    }

    public void getPayWay() {
        presenter.getPayWayNew();
    }

    public void postUnifiedOrder(PayParameterBean bean) {
        presenter.postUnifiedOrder(bean);
    }

    public void postPayResultMessage(PayResultMessageBean bean) {
        presenter.postPayResultMessage(bean);
    }

    /** Closes the unpaid order (the cashier was left). */
    public void cancelOrder(String orderId) {
        presenter.postOrderNo(orderId);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }
}
