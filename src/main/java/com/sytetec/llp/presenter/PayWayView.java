package com.sytetec.llp.presenter;

import app.callback.PayOrderListener;

/** The old pay page's view: pay ways, unified order and customer details (app.callback.PayOrderListener). */
public interface PayWayView extends PayOrderListener {
}
