package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.BindCodeView;

import org.json.JSONObject;

import toast.ToastHelper;

/**
 * Binds a staff number to the user (api/invite/BindStaff with token and staffId): status 1 answers
 * getCodeSuccess with the message; code 400 logs out; otherwise the message, or the failure, is toasted.
 */
public class StaffBindPresenter extends BasePresenter {
    private final BindCodeView view;
    private final Context context;

    public StaffBindPresenter(BindCodeView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void bindStaff(java.util.Map<String, String> params) {
        ApiManager.getInstence().getDataService().bindStaff(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    JSONObject answer = new JSONObject(body.string());
                    if (answer.optInt("status") == 1) view.getCodeSuccess(answer.optString("msg"));
                    else if (answer.optInt("code") == 400) LoginUtils.gotoLogin(context);
                    else ToastHelper.show(answer.optString("msg"));
                }, e -> {
                    if (!detached) ToastHelper.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
