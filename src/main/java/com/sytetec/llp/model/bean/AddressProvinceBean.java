package com.sytetec.llp.model.bean;

import b.b.b.a_2;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the address tree: province, then AddressCityBean children, then AddressDistrictBean.
 */
public class AddressProvinceBean implements Serializable, a_2 {

    public String text;
    public int value;
    public List<AddressCityBean> children;

    /**
     * The label comes straight from text, with no trimming and no fallback when it is null.
     */
    @Override
    public String getPickerViewText() {
        return text;
    }
}
