/*
 * Loads the search screen's filters and its result list in two independent calls that take no
 * parameters. Each call passes data to the view only on status 1 with data present. Nothing is
 * delivered after detach, and neither call tells the view about a failure.
 */
package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.ShopMallSearchView;

import toast.ToastUtils;

/**
 * Asks the server (api/shopping/getFilterList, getCommodityList) for the search screen's filters and goods; a
 * refusal or failure is toasted.
 */
public class ShopMallSearchPresenter extends BasePresenter {
    private final ShopMallSearchView view;

    public ShopMallSearchPresenter(ShopMallSearchView view) {
        this.view = view;
    }

    public void loadFilters() {
        ApiManager.getInstence().getDataService().getShopFilterList()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // A refusal or missing data toasts the server message instead of calling the
                    // view.
                    if (bean.getStatus() == 1 && bean.getData() != null) view.onFilterListBack(bean.getData());
                    else ToastUtils.show(bean.getMsg());
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void loadSearchResults() {
        // This class passes no keyword or filter to the request, so repeated calls ask for the
        // same list.
        ApiManager.getInstence().getDataService().getShopCommodityList()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1 && bean.getData() != null) view.onSearchListBack(bean.getData());
                    else ToastUtils.show(bean.getMsg());
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
