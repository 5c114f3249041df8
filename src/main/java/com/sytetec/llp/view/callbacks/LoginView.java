package com.sytetec.llp.view.callbacks;

import app.callback.AuthListener;
import app.callback.CodeListener;

/** The old login screen's view: the third-party auth answer (AuthPresenter) and the login answer (BindPresenter). */
public interface LoginView extends AuthListener, CodeListener {
}
