/*
 * Success only; no failure callback is declared.
 */
package com.sytetec.llp.view.callbacks;

/** A screen that binds a staff number to the user (StaffBindPresenter.bindStaff): the server's message on success. */
public interface BindCodeView {
    void getCodeSuccess(String msg);
}
