/*
 * Sends the caller's parameter map unchanged to openNewNet and reads the raw response body as JSON
 * text rather than as a typed bean. Only the context is kept, for opening the login screen.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.LoginUtils;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.NewNetView;

import org.json.JSONObject;

import java.util.Map;

import toast.ToastUtils;

/**
 * Opens the new-net account of an order (UserService/Index with the callers' parameters, action OpenNewNet). The
 * server's message is toasted; code 400 logs out; a failure is toasted.
 */
public class NewNetPresenter extends BasePresenter {
    private final Context context;

    public NewNetPresenter(NewNetView view, Context context) {
        this.context = context;
    }

    /**
     * The same request as requestOpenNewNet; both names lead to one call.
     */
    public void openNewNet(Map<String, String> groups) {
        requestOpenNewNet(groups);
    }

    public void requestOpenNewNet(Map<String, String> groups) {
        ApiManager.getInstence().getDataService().openNewNet(groups)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(body -> {
                    if (detached) return;
                    // body.string() and the JSONObject constructor can throw; RxJava routes an
                    // exception from the answer handler to the error handler, which toasts its
                    // message.
                    JSONObject answer = new JSONObject(body.string());
                    // optInt returns 0 when code is missing, so such an answer is toasted; code
                    // 400 opens login and shows no toast.
                    if (answer.optInt("code") == 400) LoginUtils.gotoLogin(context);
                    else ToastUtils.show(answer.optString("msg"));
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
