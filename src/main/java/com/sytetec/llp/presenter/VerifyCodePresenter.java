/*
 * Hands the verify-code screen's code check and its teardown to a PayPasswordVerifier built on the
 * same context and view. The presenter keeps no state of its own besides that delegate.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.contract.VerifyCodeView;

import app.account.PayPasswordVerifier;

/** The old verify-number screen's code check; app.account.PayPasswordVerifier does the request. */
public class VerifyCodePresenter extends BasePresenter {
    private final PayPasswordVerifier presenter;

    public VerifyCodePresenter(Context context, VerifyCodeView view) {
        presenter = new PayPasswordVerifier(context, view);
    }

    public void verifyCode(String code) {
        presenter.verifyCode(code);
    }

    @Override
    public void detachView() {
        // The base presenter is detached first, then the delegate, which holds the view itself and
        // so must be detached too.
        super.detachView();
        presenter.detachView();
    }
}
