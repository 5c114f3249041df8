package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker 4.x contract.OnOptionPickedListener (not served): the confirmed option. */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
