package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.LoginView;

import java.util.Map;

/** The old login screen's third-party auth step; app.account.AuthPresenter does the request. */
public class AuthPresenter extends BasePresenter {
    private final app.account.AuthPresenter presenter;

    public AuthPresenter(LoginView view, Context context) {
        presenter = new app.account.AuthPresenter(view, context);
    }

    public void requestAuth(Map<String, String> params) {
        presenter.getAuth(params);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }
}
