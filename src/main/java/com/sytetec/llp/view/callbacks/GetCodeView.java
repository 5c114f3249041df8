package com.sytetec.llp.view.callbacks;

import app.callback.SaveUserPwdListener;

/** The old change-password screen's name of app.callback.SaveUserPwdListener (SaveUserPresenter). */
public interface GetCodeView extends SaveUserPwdListener {
}
