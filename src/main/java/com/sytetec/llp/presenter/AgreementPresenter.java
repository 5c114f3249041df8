/*
 * Every call goes to the one IdentityAuthPresenter built in the constructor with the same view and
 * context, so its callbacks land on the AuthenView given here. This class keeps no state of its
 * own.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.AuthenView;

import java.util.Map;

import app.account.IdentityAuthPresenter;

/**
 * The agreement-signing screen's presenter: app.account.IdentityAuthPresenter under the old screen's names
 * (as the login copy of the screen calls it), on the old presenter base its activity registers.
 */
public class AgreementPresenter extends BasePresenter {
    private final IdentityAuthPresenter presenter;

    public AgreementPresenter(AuthenView view, Context context) {
        presenter = new IdentityAuthPresenter(view, context);
    }

    /** Submits the signing; the answer reaches withAuthenSuccess. */
    public void getLKLSign(Map<String, String> map) {
        presenter.submitAuthentication(map);
    }

    /** Submits the authentication without prompts; the answer reaches withAuthenSuccess2. */
    public void withAuthen(Map<String, String> map) {
        presenter.submitAuthenticationQuietly(map);
    }

    @Override
    public void detachView() {
        // Both presenters are detached: first this one's base state, then the inner presenter,
        // which only this class holds.
        super.detachView();
        presenter.detachView();
    }
}
