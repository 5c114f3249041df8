/*
 * No failure callback is declared; found and not found both come through existStaffSuccess.
 */
package com.sytetec.llp.view.callbacks;

/** A screen that looks up a staff number (RegisterPresenter.existStaff): the staff member's name, "" when there is none. */
public interface ExistStaffView {
    void existStaffSuccess(String staffName);
}
