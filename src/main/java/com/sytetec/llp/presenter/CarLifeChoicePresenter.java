/*
 * Requests the provider's products once and sends the answer to the CarLifeChoiceView: the success
 * callback with the data on status 1, otherwise the failure callback. The subscription's
 * Disposable is passed to addDisposable.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.CarLifeChoiceView;

import toast.ToastUtils;

/**
 * The quick-fix provider's service items (api/life/queryProviderProducts). A refusal is toasted; refusals and failures
 * answer getProviderProductsFailed.
 */
public class CarLifeChoicePresenter extends BasePresenter {
    private final CarLifeChoiceView view;

    public CarLifeChoicePresenter(CarLifeChoiceView view, Context context) {
        this.view = view;
    }

    public void getProviderProducts() {
        ApiManager.getInstence().getDataService().queryProviderProducts()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1) {
                        // The data is passed on without a null check, so the view can receive null
                        // if the server sends a status-1 answer with no data.
                        view.getProviderProductsSuccess(bean.getData());
                    } else {
                        ToastUtils.show(bean.getMsg());
                        view.getProviderProductsFailed();
                    }
                }, e -> {
                    // A network error only calls the failure callback, with no toast, and calls
                    // nothing once detached is set.
                    if (!detached) view.getProviderProductsFailed();
                }, () -> {
                }, this::addDisposable);
    }
}
