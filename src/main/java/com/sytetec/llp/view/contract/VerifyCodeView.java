package com.sytetec.llp.view.contract;

import app.callback.VerifyCodeListener;

/** The old verify-number screen's name of app.callback.VerifyCodeListener (VerifyCodePresenter). */
public interface VerifyCodeView extends VerifyCodeListener {
}
