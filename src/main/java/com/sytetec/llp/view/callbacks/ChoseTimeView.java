/*
 * Neither callback carries data; only success or error is signalled.
 */
package com.sytetec.llp.view.callbacks;

/** The old rent time pickers: the server accepted the chosen span, or not. */
public interface ChoseTimeView {
    void choseTimeSuccess();

    void onError();
}
