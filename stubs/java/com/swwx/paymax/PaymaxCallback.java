package com.swwx.paymax;

/** Stand-in for Paymax's PaymaxCallback (not served): hears the payment's result. */
public interface PaymaxCallback {
    void onPayFinished(PayResult result);
}
