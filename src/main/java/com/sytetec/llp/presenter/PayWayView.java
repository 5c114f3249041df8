package com.sytetec.llp.presenter;

import app.callback.PayOrderListener;

/** The old web pay screen's name of app.callback.PayOrderListener (pay ways, customer detail, unified order). */
public interface PayWayView extends PayOrderListener {
}
