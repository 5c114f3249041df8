package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

import picker.PickerViewData;

/**
 * Top level of the address tree. children holds its cities, and the picker shows text.
 */
public class AddressProvinceBean implements Serializable, PickerViewData {

    public int value;
    public String text;
    public List<AddressCityBean> children;
    @Override
    public String getPickerViewText() {
        return text;
    }
}
