/*
 * Reports the result of one version request to the listener given at construction rather than to
 * BasePresenter's view, with threading from RxSchedulers.
 */
package presenter;

import app.base.BasePresenter;
import app.callback.UpdateListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;

/**
 * The settings screen's version check (api/version/getVersion, direct "o" as the launch check sends, with the
 * installed version code): the server's latest version goes to onGetNewVersion (the screen compares it), no
 * version to onNoUpdateVersion, a refusal or a network error to onUpdateError.
 */
public class UpdatePresenter extends BasePresenter<UpdateListener> {
    private final UpdateListener listener;

    public UpdatePresenter(UpdateListener listener) {
        this.listener = listener;
    }

    public void checkUpdate(int versionCode) {
        // The version code goes as a decimal string, e.g. 42 becomes "42".
        OldRetrofitClient.getInstance().getService().getVersion("o", String.valueOf(versionCode))
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    // Order matters: a status other than 1 is an error even when data is present,
                    // and only a successful answer with null data means no update.
                    if (bean.getStatus() != 1) listener.onUpdateError(bean.getValidMsg());
                    else if (bean.getData() == null) listener.onNoUpdateVersion();
                    else listener.onGetNewVersion(bean.getData());
                }, e -> listener.onUpdateError("网络异常"), () -> {
                }, this::addDisposable);
    }
}
