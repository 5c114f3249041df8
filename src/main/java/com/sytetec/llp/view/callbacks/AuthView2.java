package com.sytetec.llp.view.callbacks;

import app.callback.LoginAuthListener;

/** The old screens' name of app.callback.LoginAuthListener: the Alipay sign-in string (AliAuthPresenter). */
public interface AuthView2 extends LoginAuthListener {
}
