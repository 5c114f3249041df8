/*
 * Both requests share one hand-written Observer in request, and the update flag only picks which
 * view callback receives the data. The Disposable is passed to addDisposable on subscribe. The
 * body is parsed as JSON inside onNext, and parse errors are caught there.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.BankVerifyView2;

import org.json.JSONObject;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import toast.ToastUtils;

/**
 * The personal data screens' user data (contacts, ID card, driving licence, bank, information; "type" in the
 * parameters): asks for it (api/ocr/GetUserDate) and updates it (UserService/Index, action UpdateUserData).
 * The answer's data goes to the view as JSON; a failure shows the server's message.
 */
public class ContactPresenter extends BasePresenter {
    private final BankVerifyView2 view;

    public ContactPresenter(BankVerifyView2 view, Context context) {
        this.view = view;
    }

    public void getUserData(Map<String, String> params) {
        request(ApiManager.getInstence().getDataService().getUserService(params), false);
    }

    public void fetchUserData(Map<String, String> params) {
        // Alias that runs getUserData with the same map.
        getUserData(params);
    }

    public void updateUserData(Map<String, String> params) {
        request(ApiManager.getInstence().getDataService().updateUserData(params), true);
    }

    private void request(Observable<ResponseBody> call, boolean update) {
        call.compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody body) {
                // The try-catch keeps a broken body inside onNext, so it is toasted with the fixed
                // data-error message rather than reaching onError.
                try {
                    JSONObject jo = new JSONObject(body.string());
                    if (jo.optInt("status") != 1) {
                        ToastUtils.showShort(jo.optString("msg"));
                    } else if (update) {
                        // opt gives null for a missing data field, which String.valueOf turns into
                        // the text "null"; an object or array passes as its JSON text.
                        view.updateUserDataSuccess(String.valueOf(jo.opt("data")));
                    } else {
                        view.getUserDataSuccess(String.valueOf(jo.opt("data")));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("数据异常");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors only toast, and the view gets no callback on either path.
                ToastUtils.showShort("网络异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
