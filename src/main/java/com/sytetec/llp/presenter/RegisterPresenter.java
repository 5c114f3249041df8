package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.ExistStaffView;

import org.json.JSONObject;

import app.util.AppUtils;

/**
 * Looks up a staff number (api/invite/ExistStaff): status 1 gives the staff member's name (data), anything
 * else, or a failed request, an empty name.
 */
public class RegisterPresenter extends BasePresenter {
    private final ExistStaffView view;

    public RegisterPresenter(ExistStaffView view, Context context) {
        this.view = view;
    }

    public void existStaff(String staffId) {
        ApiManager.getInstence().getDataService().existStaff(staffId, AppUtils.getDefaultUserId())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    JSONObject answer = new JSONObject(body.string());
                    view.existStaffSuccess(answer.optInt("status") == 1 ? answer.optString("data") : "");
                }, e -> {
                    if (!detached) view.existStaffSuccess("");
                }, () -> {
                }, this::addDisposable);
    }
}
