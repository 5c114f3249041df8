package com.sytetec.llp.view.callbacks;

import app.callback.MerchantTypeListener;

/** The old merchant entry screen's name of app.callback.MerchantTypeListener (code sent, merchant types, saved). */
public interface MerchantView extends MerchantTypeListener {
}
