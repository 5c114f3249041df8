package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.ServiceView;

import org.json.JSONObject;

import java.util.Map;

import toast.ToastUtils;

/**
 * Submits an after-sales request (transfer, claim, annual review; api/after/afterService). Status 1 answers
 * afterServiceSuccess with the message; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class AfterServicePresenter extends BasePresenter {
    private final ServiceView view;
    private final Context context;

    public AfterServicePresenter(ServiceView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void submitAfterService(Map<String, String> params) {
        ApiManager.getInstence().getDataService().afterService(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    JSONObject answer = new JSONObject(body.string());
                    if (answer.optInt("status") == 1) view.afterServiceSuccess(answer.optString("msg"));
                    else if (answer.optInt("code") == 400) LoginUtils.gotoLogin(context);
                    else ToastUtils.show(answer.optString("msg"));
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
