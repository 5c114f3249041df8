/*
 * Wraps a BottomIndexEvent after running its sync(), so every receiver sees the aliases already
 * aligned.
 */
package com.sytetec.llp.utils;

/** EventBus event that carries a tab / car-filter choice to the main screen and its tabs. */
public class ChooseCarEvent {
    private final BottomIndexEvent data;

    public ChooseCarEvent(BottomIndexEvent data) {
        data.sync();
        this.data = data;
    }

    public BottomIndexEvent getData() {
        return data;
    }
}
