/*
 * Serializable city entry with a value, text and its AddressDistrictBean children, without the
 * picker text interface.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.util.List;

public class AddressCityBean implements Serializable {
    public int value;
    public String text;
    public List<AddressDistrictBean> children;
}
