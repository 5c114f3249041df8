package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

import picker.PickerViewData;

/**
 * Leaf of the address tree; the picker shows its text.
 */
public class AddressDistrictBean implements Serializable,PickerViewData {
    public int value;
    public String text;
    @Override
    public String getPickerViewText() {
        return text;
    }
}
