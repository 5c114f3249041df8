/*
 * The plates arrive as plain strings, and the failure callback carries no message.
 */
package com.sytetec.llp.view.callbacks;

import java.util.List;

/** A car-owner screen that asks CarPlatePresenter for the user's plates: the plates, or that there are none to show. */
public interface CarPlateView {
    void getCarPlateListSuccess(List<String> list);

    void getCarPlateFail();
}
