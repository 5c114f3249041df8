/*
 * Adapts the old change-password screen to PasswordSavePresenter. The params map goes to it
 * unchanged, and that presenter answers the GetCodeView itself.
 */
package com.sytetec.llp.presenter;

import android.content.Context;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.view.callbacks.GetCodeView;

import java.util.Map;

import app.account.PasswordSavePresenter;

/** The old change-password screen's save; app.account.PasswordSavePresenter does the request. */
public class SaveUserPresenter extends BasePresenter {
    private final PasswordSavePresenter presenter;

    public SaveUserPresenter(GetCodeView view, Context context) {
        presenter = new PasswordSavePresenter(view, context);
    }

    public void saveUserPwd(Map<String, String> params) {
        presenter.savePassword(params);
    }

    @Override
    public void detachView() {
        // The wrapped presenter is detached after the base, so a pending save stops answering the
        // closed screen.
        super.detachView();
        presenter.detachView();
    }
}
