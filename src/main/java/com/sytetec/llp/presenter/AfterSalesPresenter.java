package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.bean.AfterSalesBean;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.ServiceCallback;

import org.json.JSONObject;

import java.util.Map;

import toast.ToastUtils;

/**
 * Loads the user's after-sales data (api/after/afterServiceData: the cars in data, the customer details in cstInfo).
 * Status 1 answers afterServiceDataSuccess; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class AfterSalesPresenter extends BasePresenter {
    private final ServiceCallback view;
    private final Context context;

    public AfterSalesPresenter(ServiceCallback view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getAfterServiceData(Map<String, String> params) {
        ApiManager.getInstence().getDataService().afterServiceData(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    String json = body.string();
                    JSONObject answer = new JSONObject(json);
                    if (answer.optInt("status") == 1) view.afterServiceDataSuccess(new Gson().fromJson(json, AfterSalesBean.class));
                    else if (answer.optInt("code") == 400) LoginUtils.gotoLogin(context);
                    else ToastUtils.show(answer.optString("msg"));
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
