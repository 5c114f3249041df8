/*
 * Fetches one car's violation lists with the session token and the plate, then reports the
 * unhandled list, the handled list or both to the view, each with its count. Every callback checks
 * the base presenter's detached flag first, and the subscription is handed to addDisposable.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.CarPlateViolationView;

import java.util.HashMap;
import java.util.Map;

/**
 * A car's violations (api/ownerMustOther/queryViolationRegulationsList). which: 0 the unhandled ones, 1 the handled
 * ones, any other both; each list goes with its count. A refusal hands on the server's message, a failure its error.
 */
public class ViolationPresenter extends BasePresenter {
    private final CarPlateViolationView view;

    public ViolationPresenter(CarPlateViolationView view, Context context) {
        this.view = view;
    }

    public void getViolationList(String carNo, int which) {
        Map<String, String> params = new HashMap<>();
        // The token is read on each call, so each request carries whatever UserManager holds at
        // that moment.
        params.put("token", UserManager.getInstance().getToken());
        params.put("carNo", carNo);
        ApiManager.getInstence().getDataService().getViolation(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // A refusal and a missing data block both end here, so neither list callback
                    // runs for that answer.
                    if (bean.getStatus() != 1 || bean.getData() == null) {
                        view.getViolationFail(bean.getMsg());
                        return;
                    }
                    // These are two independent checks. which 0 passes only this one, 1 passes
                    // only the next, and any other value such as 2 or -1 passes both, so the
                    // unhandled list is sent before the handled one.
                    if (which != 1) view.getViolationUnDoneList(bean.getData().getUntreatedList(), bean.getData().getUntreatedSize());
                    if (which != 0) view.getViolationDoneList(bean.getData().getProcessedList(), bean.getData().getProcessedSize());
                }, e -> {
                    if (!detached) view.getViolationFail(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
