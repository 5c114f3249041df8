/*
 * Sends one voucher number with the signed-in user's token and reports the outcome to a
 * PersonCountView. Answers are dropped once the presenter is detached. The subscription is
 * registered with the base, so detaching can dispose it.
 */
package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.PersonCountView;

import java.util.HashMap;
import java.util.Map;

import toast.ToastUtils;

/**
 * Receives one voucher (api/card/ticketCollection). Status 1 answers getCardSuccess; a refusal (its message toasted) or
 * a failure getCardFailed.
 */
public class ReceiveCardPresenter extends BasePresenter {
    private final PersonCountView view;

    public ReceiveCardPresenter(PersonCountView view) {
        this.view = view;
    }

    public void receiveCard(String voucherNo) {
        Map<String, String> params = new HashMap<>();
        // The token is read at call time, so the request carries whichever user is signed in when
        // receiveCard runs.
        params.put("token", UserManager.getInstance().getToken());
        params.put("voucherNo", voucherNo);
        ApiManager.getInstence().getDataService().getCardNo(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1) {
                        view.getCardSuccess();
                    } else {
                        // The server's message is toasted before getCardFailed, so on a refusal
                        // the view need not show text of its own.
                        ToastUtils.show(bean.getMsg());
                        view.getCardFailed();
                    }
                }, e -> {
                    // A failed request only calls getCardFailed, with no toast.
                    if (!detached) view.getCardFailed();
                }, () -> {
                }, this::addDisposable);
    }
}
