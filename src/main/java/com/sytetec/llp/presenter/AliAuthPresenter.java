/*
 * requestAuth passes the caller's params unchanged to getLoginAuth of the LoginAuthPresenter built
 * with the same view and context. detachView detaches this presenter first and then that one.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.AuthView2;

import java.util.Map;

import app.account.LoginAuthPresenter;

/** The old login screen's Alipay sign-in string; app.account.LoginAuthPresenter does the request. */
public class AliAuthPresenter extends BasePresenter {
    private final LoginAuthPresenter presenter;

    public AliAuthPresenter(AuthView2 view, Context context) {
        presenter = new LoginAuthPresenter(view, context);
    }

    public void requestAuth(Map<String, String> params) {
        presenter.getLoginAuth(params);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }
}
