/*
 * Sends the app's version code to the version service and passes the answer to one of three view
 * callbacks. Every callback first checks the base presenter's detached flag, so nothing reaches a
 * view that has been detached. The subscription handle is passed to addDisposable when the request
 * starts.
 */
package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.UpdateView;

/**
 * Asks the server (api/version/getVersion) for the newest version: a version answer goes to
 * onGetNewVersion (the screen compares it with its own), no answer to onNoUpdateVersion, a failure
 * to onUpdateError. The main screen calls it loadData, the settings screen checkVersion.
 */
public class VersionPresenter extends BasePresenter {
    private final UpdateView view;

    public VersionPresenter(UpdateView view) {
        this.view = view;
    }

    public void loadData(int versionCode) {
        checkVersion(versionCode);
    }

    public void checkVersion(int versionCode) {
        // The version code travels as its decimal string: 27 is sent as "27".
        ApiManager.getInstence().getDataService().checkVersion("o", String.valueOf(versionCode))
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // Only status 1 with data counts as an update offer. Status 1 without data, or
                    // any other status, counts as no update.
                    if (bean.getStatus() == 1 && bean.getData() != null) {
                        view.onGetNewVersion(bean.getData());
                    } else {
                        view.onNoUpdateVersion();
                    }
                }, e -> {
                    if (!detached) view.onUpdateError(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
