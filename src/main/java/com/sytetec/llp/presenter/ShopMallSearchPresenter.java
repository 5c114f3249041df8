package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.RxSchedulers;
import com.sytetec.llp.view.callbacks.ShopMallSearchView;

/** Asks the server (api/shopping/getFilterList, getCommodityList) for the search screen's filters and goods. */
public class ShopMallSearchPresenter extends BasePresenter {
    private final ShopMallSearchView view;

    public ShopMallSearchPresenter(ShopMallSearchView view) {
        this.view = view;
    }

    public void loadFilters() {
        ApiManager.getInstence().getDataService().getShopFilterList()
                .compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (!detached && bean.getStatus() == 1 && bean.getData() != null) view.onFilterListBack(bean.getData());
                }, e -> {
                }, () -> {
                }, this::addDisposable);
    }

    public void loadSearchResults() {
        ApiManager.getInstence().getDataService().getShopCommodityList()
                .compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (!detached && bean.getStatus() == 1 && bean.getData() != null) view.onSearchListBack(bean.getData());
                }, e -> {
                }, () -> {
                }, this::addDisposable);
    }
}
