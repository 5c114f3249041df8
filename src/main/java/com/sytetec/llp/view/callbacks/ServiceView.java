/*
 * Declares no failure callback; only success reaches the screen.
 */
package com.sytetec.llp.view.callbacks;

/** A screen that submits an after-sales request (AfterServicePresenter): the server's message once it is taken. */
public interface ServiceView {
    void afterServiceSuccess(String msg);
}
