/*
 * Wraps an app.account.LoginPresenter built from the same CodeListener and Context. Requests and
 * detach are forwarded to it, so the inner presenter does all the work.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import app.callback.CodeListener;

import java.util.Map;

/** The old login screen's SMS-code login; app.account.LoginPresenter does the request. */
public class BindPresenter extends BasePresenter {
    private final app.account.LoginPresenter presenter;

    public BindPresenter(CodeListener view, Context context) {
        presenter = new app.account.LoginPresenter(view, context);
    }

    public void requestCode(Map<String, String> params, boolean fromWeb, int webType) {
        // requestCode sends a login, not a code request: params, fromWeb and webType pass
        // unchanged to login.
        presenter.login(params, fromWeb, webType);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The inner presenter is detached after this wrapper, so both are detached by one call.
        presenter.detachView();
    }
}
