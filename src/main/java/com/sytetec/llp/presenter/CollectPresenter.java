package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.CollectView;

import org.json.JSONObject;

import java.util.Map;

import toast.ToastUtils;

/**
 * The user's favourite car models (api/newCar/doFavorite; direct "o" a page of them, "d" deletes the given fvids).
 * Status 1 answers getCollectSuccess with the answer's data as text; code 400 logs out; otherwise the message, or the
 * failure, is toasted.
 */
public class CollectPresenter extends BasePresenter {
    private final CollectView view;
    private final Context context;

    public CollectPresenter(CollectView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void requestCollect(Map<String, String> params) {
        ApiManager.getInstence().getDataService().getCollect(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    JSONObject answer = new JSONObject(body.string());
                    if (answer.optInt("status") == 1) view.getCollectSuccess(answer.has("data") ? String.valueOf(answer.get("data")) : "[]");
                    else if (answer.optInt("code") == 400) LoginUtils.gotoLogin(context);
                    else ToastUtils.show(answer.optString("msg"));
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
