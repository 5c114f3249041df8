/*
 * Middle level of a three-level tree: a text label, an int value and a list of AddressDistrictBean
 * children.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;
import java.util.List;

public class AddressCityBean implements Serializable {

    public String text;
    public int value;
    public List<AddressDistrictBean> children;

}
