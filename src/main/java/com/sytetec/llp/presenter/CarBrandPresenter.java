/*
 * Fetches the brand lists for a keyword and hands both lists to the CarModelView in one call. Only
 * a status-1 answer with data reaches the view. Refusals, null data and network errors end
 * silently. The subscription's Disposable is passed to addDisposable.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.CarBrandBean;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.CarModelView;

import java.util.ArrayList;
import java.util.List;

/** Asks the server (api/home/getCarBrandList) for the car brands: all of them and the recommended (hot) ones. */
public class CarBrandPresenter extends BasePresenter {
    private final CarModelView view;

    public CarBrandPresenter(CarModelView view, Context context) {
        this.view = view;
    }

    public void getCarBrandList(String keyWord) {
        // The second argument is always the fixed string "1"; the keyword passes through
        // unchanged.
        ApiManager.getInstence().getDataService().getCarBrandList(keyWord, "1")
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached || bean.status != 1 || bean.data == null) return;
                    // A missing list becomes an empty ArrayList, so the view never receives null
                    // for either argument; e.g. an absent listRec gives (listAll, []).
                    List<CarBrandBean> all = bean.data.listAll != null ? bean.data.listAll : new ArrayList<>();
                    view.getDataSuccess(all, bean.data.listRec != null ? bean.data.listRec : new ArrayList<>());
                }, e -> {
                }, () -> {
                }, this::addDisposable);
    }
}
