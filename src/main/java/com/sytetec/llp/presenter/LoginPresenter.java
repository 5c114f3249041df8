/*
 * Passes the login fields unchanged to an inner LoginPresenter2 built from the same view and
 * context, and detaches it along with this presenter.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.LoginView2;

import app.account.LoginPresenter2;

/** The old password-login screen's login; app.account.LoginPresenter2 does the request. */
public class LoginPresenter extends BasePresenter {
    private final LoginPresenter2 presenter;

    public LoginPresenter(LoginView2 view, Context context) {
        presenter = new LoginPresenter2(view, context);
    }

    public void login(String mobile, String pwd, String type, String deviceNo, String deviceToken) {
        presenter.login(mobile, pwd, type, deviceNo, deviceToken);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Releases the inner presenter after the base detach so its login request stops answering
        // the screen.
        presenter.detachView();
    }
}
