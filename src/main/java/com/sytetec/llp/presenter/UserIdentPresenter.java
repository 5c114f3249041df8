package com.sytetec.llp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.net.netOld.bean.UserIdentBean;
import com.sytetec.llp.utils.LoginUtils;
import com.sytetec.llp.utils.RxSchedulers;

import org.json.JSONObject;

import app.account.UserIdentView;

/**
 * Which identity items the user has completed (api/ocr/GetUserIdent with the token): status 1 hands the
 * data, as UserIdentBean, to getUserIdentSuccess; code 400 logs out; other answers leave the screen as it is.
 */
public class UserIdentPresenter extends BasePresenter {
    private final UserIdentView view;
    private final Context context;

    public UserIdentPresenter(UserIdentView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getUserIdent(String token) {
        ApiManager.getInstence().getDataService().getUserIdent(token)
                .compose(RxSchedulers.ioToMain())
                .subscribe(body -> {
                    if (detached) return;
                    JSONObject answer = new JSONObject(body.string());
                    if (answer.optInt("status") == 1 && answer.optJSONObject("data") != null)
                        view.getUserIdentSuccess(new Gson().fromJson(answer.optJSONObject("data").toString(), UserIdentBean.class));
                    else if (answer.optInt("code") == 400) LoginUtils.gotoLogin(context);
                }, e -> {
                }, () -> {
                }, this::addDisposable);
    }
}
