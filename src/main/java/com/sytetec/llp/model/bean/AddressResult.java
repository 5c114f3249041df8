/*
 * Public fields only. Until set, status is 0, and msg and data are null.
 */
package com.sytetec.llp.model.bean;

import java.util.ArrayList;

/**
 * Answer of the old address endpoint (api/home/getArea): status 1 with the province / city / district tree.
 */
public class AddressResult {
    public int status;
    public String msg;
    public ArrayList<AddressProvinceBean> data;
}
