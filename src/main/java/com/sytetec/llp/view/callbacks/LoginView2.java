package com.sytetec.llp.view.callbacks;

import app.callback.ResultListener;

/** The old password-login screen's name of app.callback.ResultListener (LoginPresenter). */
public interface LoginView2 extends ResultListener {
}
