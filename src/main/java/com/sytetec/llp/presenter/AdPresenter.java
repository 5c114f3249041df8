/*
 * loadData subscribes anew on every call and registers the subscription through addDisposable.
 * Only a status-1 answer with a non-null, non-empty list reaches getAdList. Any other answer, a
 * detached screen or a failure gives the view no callback at all, and a failure is only printed.
 */
package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.MainView;

/**
 * Loads the main screen's ad popups (api/homeManage/getCartridgeFrameList) once the version check
 * is over; a non-empty list goes to getAdList, anything else shows nothing.
 */
public class AdPresenter extends BasePresenter {
    private final MainView view;

    public AdPresenter(MainView view) {
        this.view = view;
    }

    public void loadData() {
        ApiManager.getInstence().getDataService().getAdDialogData()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (!detached && bean.getStatus() == 1 && bean.getData() != null && !bean.getData().isEmpty()) {
                        view.getAdList(bean.getData());
                    }
                }, Throwable::printStackTrace, () -> {
                }, this::addDisposable);
    }
}
