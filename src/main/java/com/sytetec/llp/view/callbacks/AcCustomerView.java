/*
 * Only success is reported; no failure callback is declared.
 */
package com.sytetec.llp.view.callbacks;

/** The new-car order screen as AcCustomerPresenter answers it: the contract signing account was opened. */
public interface AcCustomerView {
    void getAcCustomerNoSuccess();
}
