/*
 * Sends one request per call with the current session token and the car number, through the shared
 * scheduler transformer, and answers the view only while attached. Status 1 passes the data to
 * getInsuranceListSuccess; both other paths end in getInsuranceFail with a text.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.InsuranceView;

/**
 * One car's insurance policies (api/ownerMustOther/queryInsuranceList); a refusal hands on the server's message, a
 * failure its error.
 */
public class InsuranceListPresenter extends BasePresenter {
    private final InsuranceView view;

    public InsuranceListPresenter(InsuranceView view, Context context) {
        this.view = view;
    }

    public void requestInsuranceList(String carNo) {
        ApiManager.getInstence().getDataService().getInsuranceList(UserManager.getInstance().getToken(), carNo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1) view.getInsuranceListSuccess(bean.getData());
                    else view.getInsuranceFail(bean.getMsg());
                }, e -> {
                    // The text passed on here is the throwable's message, which may be null.
                    if (!detached) view.getInsuranceFail(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
