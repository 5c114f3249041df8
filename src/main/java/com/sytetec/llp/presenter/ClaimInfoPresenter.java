/*
 * Serves three screens from one presenter. view is held as an Object, and each request casts it to
 * the callback interface it needs, so the object passed in must implement the interface of every
 * method its screen calls. Each request drops its answer once detached is set. It hands on the
 * data on status 1 and the server's message otherwise.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.RetrofitService;
import app.net.RxSchedulers;
import com.sytetec.llp.utils.UserManager;
import com.sytetec.llp.view.callbacks.ClaimDetailView;
import com.sytetec.llp.view.callbacks.ClaimInfoView;
import com.sytetec.llp.view.callbacks.ClaimView;

import java.util.Map;

/**
 * The user's claims (api/settlementClaims/queryClaimList), one claim (queryClaimInfo) and a new claim
 * (claimSettlement), each answered to the view of the screen that made it; a refusal hands on the server's message, a
 * failure its error.
 */
public class ClaimInfoPresenter extends BasePresenter {
    private final Object view;

    public ClaimInfoPresenter(Object view, Context context) {
        this.view = view;
    }

    public void requestClaimList() {
        // The cast runs before the request is built, so a view of the wrong type throws
        // ClassCastException here and nothing is sent.
        ClaimView v = (ClaimView) view;
        api().getClaimList(UserManager.getInstance().getToken())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1) v.getClaimList(bean.getData());
                    else v.getClaimListFail(bean.getMsg());
                }, e -> {
                    // Throwable.getMessage() may be null, so the fail callback can receive null.
                    if (!detached) v.getClaimListFail(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void requestClaimDetail(String recordId) {
        ClaimDetailView v = (ClaimDetailView) view;
        api().getClaimDetail(recordId)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1) v.getClaimDetail(bean.getData());
                    else v.getClaimDetailFail(bean.getMsg());
                }, e -> {
                    if (!detached) v.getClaimDetailFail(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void uploadClaimInfo(Map<String, String> params) {
        ClaimInfoView v = (ClaimInfoView) view;
        api().uploadClaimInfo(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1) v.onUpLoadClaimInfoSuccess(bean.getData());
                    else v.getUpLoadClaimInfoFail(bean.getMsg());
                }, e -> {
                    if (!detached) v.getUpLoadClaimInfoFail(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    /**
     * Returns the shared data service, fetched from ApiManager on every call.
     */
    private static RetrofitService api() {
        return ApiManager.getInstence().getDataService();
    }
}
