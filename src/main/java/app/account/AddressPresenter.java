/*
 * Requests the area tree once per call on the schedulers RxSchedulers supplies, and turns the
 * answer into one of two AddressListener calls. The subscription goes into the base presenter's
 * set, so detachView disposes a request that has not finished.
 */
package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.AddressResult;

import app.base.BasePresenter;
import app.callback.AddressListener;
import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads the province / city / district tree (api/home/getArea) and reports it to AddressListener.
 */
public class AddressPresenter extends BasePresenter {

    private AddressListener view;

    public AddressPresenter(AddressListener view, Context context) {
        this.view = view;
    }

    public void loadAddressInfo() {
        OldRetrofitClient.getInstance().getService().getArea()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<AddressResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddressResult result) {
                        // Success needs both status 1 and a non-null data list; status 1 with no
                        // data is still reported as a failure, with the server's msg.
                        if (result.status == 1 && result.data != null) {
                            view.getAddressInfoDataSuccess(result.data);
                        } else {
                            view.getAddressDataFailed(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure reaches the same failure callback, and its
                        // message can be null.
                        view.getAddressDataFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
