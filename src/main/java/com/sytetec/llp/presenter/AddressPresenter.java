/*
 * All three public methods end in loadAddressInfo. It asks once and, unless the screen has
 * detached, calls exactly one of two callbacks: the data when the status is 1 and the data is
 * non-null, otherwise the failure callback with a message.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.AddressView;

/** Asks the server (api/home/getArea) for the province / city / district tree; the screens call it by three names. */
public class AddressPresenter extends BasePresenter {
    private final AddressView view;

    public AddressPresenter(AddressView view, Context context) {
        this.view = view;
    }

    public void loadAddressInfo() {
        ApiManager.getInstence().getDataService().getAddressInfo()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(result -> {
                    if (detached) return;
                    // A status-1 answer with null data still counts as a failure and passes on the
                    // server's msg, which may itself be null.
                    if (result.status == 1 && result.data != null) view.getAddressInfoDataSuccess(result.data);
                    else view.getAddressDataFailed(result.msg);
                }, e -> {
                    // e.getMessage() may be null, so the view must accept a null failure message.
                    if (!detached) view.getAddressDataFailed(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void getAddressInfo() {
        loadAddressInfo();
    }

    public void requestAddressInfo() {
        loadAddressInfo();
    }
}
