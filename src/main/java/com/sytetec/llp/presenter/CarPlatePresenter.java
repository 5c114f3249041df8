/*
 * Loads the user's cars with the stored token and reduces them to a list of plate strings. The
 * view gets either the non-empty list or getCarPlateFail. requestCarPlateList and requestCarPlates
 * are aliases that run the same request.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.beanSpecial.CarInquiryBean;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.CarPlateView;

import java.util.ArrayList;
import java.util.List;

/**
 * The plates of the user's cars (api/rgMaintenance/queryCarNos, the cars' carNo). An empty list, a refusal or a failure
 * answers getCarPlateFail.
 */
public class CarPlatePresenter extends BasePresenter {
    private final CarPlateView view;

    public CarPlatePresenter(CarPlateView view, Context context) {
        this.view = view;
    }

    public void getCarPlateList() {
        ApiManager.getInstence().getDataService().getCarList(UserManager.getInstance().getToken())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // The list is built fresh for every answer, so a refusal or null data leaves
                    // it empty and falls through to the fail callback.
                    List<String> plates = new ArrayList<>();
                    if (bean.getStatus() == 1 && bean.getData() != null) {
                        // Cars whose carNo is null or empty are skipped. For example, cars with
                        // "A1", "" and null give the one-item list [A1], while a list of only
                        // blank cars ends in getCarPlateFail.
                        for (CarInquiryBean car : bean.getData()) if (car.getCarNo() != null && !car.getCarNo().isEmpty()) plates.add(car.getCarNo());
                    }
                    if (plates.isEmpty()) view.getCarPlateFail();
                    else view.getCarPlateListSuccess(plates);
                }, e -> {
                    if (!detached) view.getCarPlateFail();
                }, () -> {
                }, this::addDisposable);
    }

    public void requestCarPlateList() {
        getCarPlateList();
    }

    public void requestCarPlates() {
        getCarPlateList();
    }
}
