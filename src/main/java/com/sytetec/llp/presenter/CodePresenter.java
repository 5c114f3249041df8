package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.AuthView;

import app.account.VerifyCodePresenter;

/** The old screens' SMS-code request; app.account.VerifyCodePresenter does it. */
public class CodePresenter extends BasePresenter {
    private final VerifyCodePresenter presenter;

    public CodePresenter(AuthView view, Context context) {
        presenter = new VerifyCodePresenter(view, context);
    }

    public void requestCode(String phone, String type, boolean pwdLogin) {
        presenter.getVerifyCode(phone, type, pwdLogin);
    }

    public void getCode(String phone, String type, boolean pwdLogin) {
        requestCode(phone, type, pwdLogin);
    }

    @Override
    public void detachView() {
        super.detachView();
        presenter.detachView();
    }
}
