/*
 * Makes one request for the hot search words and passes them to the view only when a usable answer
 * arrives.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.contract.SearchView;

/** Asks the server (api/home/getPopularSearch) for the hot search words and hands them to the search screen. */
public class SearchPresenter extends BasePresenter {
    private final SearchView view;

    public SearchPresenter(SearchView view, Context context) {
        this.view = view;
    }

    public void getHotConfig() {
        ApiManager.getInstence().getDataService().gethotconfig()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    // Only status 1 with data reaches the view. A refusal, missing data or a
                    // failed request (the empty error consumer) leaves the screen unchanged and
                    // shows no message.
                    if (!detached && bean.getStatus() == 1 && bean.getData() != null) view.getDataSuccess(bean.getData());
                }, e -> {
                }, () -> {
                }, this::addDisposable);
    }
}
