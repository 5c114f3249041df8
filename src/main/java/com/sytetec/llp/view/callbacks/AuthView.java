package com.sytetec.llp.view.callbacks;

import app.callback.CodeResultListener;

/** The old screens' name of app.callback.CodeResultListener: the SMS code was sent or not (CodePresenter). */
public interface AuthView extends CodeResultListener {
}
