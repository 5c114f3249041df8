/*
 * Holds one VerifyCodePresenter built from the given listener and context. requestCode and its
 * aliases getCode and sendCode all pass phone, type and pwdLogin unchanged to getVerifyCode.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;

import app.account.VerifyCodePresenter;
import app.callback.CodeResultListener;

/** The old screens' SMS-code request (their views are the CodeResultListener's other names); app.account.VerifyCodePresenter does it. */
public class CodePresenter extends BasePresenter {
    private final VerifyCodePresenter presenter;

    public CodePresenter(CodeResultListener view, Context context) {
        presenter = new VerifyCodePresenter(view, context);
    }

    public void requestCode(String phone, String type, boolean pwdLogin) {
        presenter.getVerifyCode(phone, type, pwdLogin);
    }

    public void getCode(String phone, String type, boolean pwdLogin) {
        requestCode(phone, type, pwdLogin);
    }

    public void sendCode(String phone, String type, boolean pwdLogin) {
        requestCode(phone, type, pwdLogin);
    }

    @Override
    public void detachView() {
        // This wrapper is detached first, then the inner presenter, so one call detaches both.
        super.detachView();
        presenter.detachView();
    }
}
