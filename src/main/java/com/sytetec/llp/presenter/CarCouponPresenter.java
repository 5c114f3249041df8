/*
 * Loads the coupons on sale for one service type and reports to the CarCouponView either the data
 * or getError. The subscription's Disposable goes to addDisposable, and answers that arrive once
 * detached is set are dropped.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.CarCouponView;

import toast.ToastUtils;

/**
 * The service coupons on sale for one type (MAINTAIN, CAR_WASH, OIL_BAG; api/wallet/queryMaintenanceList); a refused or
 * failed request is getError.
 */
public class CarCouponPresenter extends BasePresenter {
    private final CarCouponView view;

    public CarCouponPresenter(Context context, CarCouponView view) {
        this.view = view;
    }

    public void loadCoupons(String type) {
        ApiManager.getInstence().getDataService().QueryCarCoupon(type)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(result -> {
                    if (detached) return;
                    // Status 1 with null data is handled as a refusal: the server's msg is toasted
                    // and getError is called.
                    if (result.status == 1 && result.data != null) {
                        view.getCoupons(result.data);
                    } else {
                        ToastUtils.show(result.msg);
                        view.getError();
                    }
                }, e -> {
                    // A transport failure calls getError without a toast, unlike a refusal.
                    if (!detached) view.getError();
                }, () -> {
                }, this::addDisposable);
    }
}
