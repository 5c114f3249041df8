/*
 * Sends the caller's filter map to the company list request and reports either the data or a
 * failure message to a ChooseStoreView. Answers that arrive after detach are dropped.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.ChooseStoreView;

import java.util.Map;

/** Asks the server (api/newCar/getCompanyList) for the store cities, grouped by letter, optionally by name. */
public class ShopListPresenter extends BasePresenter {
    private final ChooseStoreView view;

    public ShopListPresenter(ChooseStoreView view, Context context) {
        this.view = view;
    }

    public void getShopList(Map<String, String> map) {
        // The map is sent exactly as the caller built it; this class adds no token or any other
        // field.
        ApiManager.getInstence().getDataService().getCompanyList(map)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // A refusal passes the server message to getShopListFail, and a failed request
                    // passes the exception message to the same method.
                    if (bean.getStatus() == 1) view.getShopListDataSuccess(bean.getData());
                    else view.getShopListFail(bean.getMsg());
                }, e -> {
                    if (!detached) view.getShopListFail(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
