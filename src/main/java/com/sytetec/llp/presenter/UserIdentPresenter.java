/*
 * Forwards the identity lookup to the wrapped presenter, which answers the UserIdentView itself.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;

import app.account.UserIdentView;

/**
 * The old screens' name for app.account.UserIdentPresenter (which identity items the user has completed), on
 * the old presenter base their activities register: the request goes through app.account's presenter, which the
 * screen's detach also releases.
 */
public class UserIdentPresenter extends BasePresenter {
    private final app.account.UserIdentPresenter presenter;

    public UserIdentPresenter(UserIdentView view, Context context) {
        presenter = new app.account.UserIdentPresenter(view, context);
    }

    public void getUserIdent(String token) {
        // The token is whatever the caller passes; this class reads none from UserManager.
        presenter.getUserIdent(token);
    }

    @Override
    public void detachView() {
        // The wrapped presenter is detached after the base, so a pending lookup no longer answers.
        super.detachView();
        presenter.detachView();
    }
}
