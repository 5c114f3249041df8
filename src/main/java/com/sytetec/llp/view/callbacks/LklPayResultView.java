/*
 * Extends BankListListener for the cards; lklPayResult has an empty default, so screens that do
 * not pay need not override it.
 */
package com.sytetec.llp.view.callbacks;

import app.callback.BankListListener;

/** View of PayPasswordPresenter: the bound bank cards; the pay screen also hears the Lakala pay result. */
public interface LklPayResultView extends BankListListener {
    default void lklPayResult(String resultCode) {
    }
}
