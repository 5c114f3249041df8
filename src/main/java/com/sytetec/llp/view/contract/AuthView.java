package com.sytetec.llp.view.contract;

import app.callback.CodeResultListener;

/** The old verify-number screen's name of app.callback.CodeResultListener: the SMS code was sent or not (CodePresenter). */
public interface AuthView extends CodeResultListener {
}
