package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.PersonCountView;

import org.json.JSONObject;

import java.util.Map;

import toast.ToastUtils;

/**
 * The user's counts (api/user/Count: coupons, sent, vouchers). Status 1 answers getPersonCountSuccess with the data as
 * text; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class PersonCountPresenter extends BasePresenter {
    private final PersonCountView view;
    private final Context context;

    public PersonCountPresenter(PersonCountView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getPersonCount(Map<String, String> params) {
        ApiManager.getInstence().getDataService().getPersonCount(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    JSONObject answer = new JSONObject(body.string());
                    if (answer.optInt("status") == 1) view.getPersonCountSuccess(String.valueOf(answer.opt("data")));
                    else if (answer.optInt("code") == 400) LoginUtils.gotoLogin(context);
                    else ToastUtils.show(answer.optString("msg"));
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
