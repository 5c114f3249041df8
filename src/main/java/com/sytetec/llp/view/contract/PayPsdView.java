package com.sytetec.llp.view.contract;

import app.callback.SetCodeListener;

/** The old pay-password screen's name of app.callback.SetCodeListener (PayPsdPresenter). */
public interface PayPsdView extends SetCodeListener {
}
