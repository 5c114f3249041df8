package com.sytetec.llp.model.bean;

import b.b.b.a_2;

import java.io.Serializable;

public class AddressDistrictBean implements Serializable, a_2 {

    public String text;
    public int value;

    /**
     * The picker label is the raw text field, so it is null if text was never set.
     */
    @Override
    public String getPickerViewText() {
        return text;
    }
}
