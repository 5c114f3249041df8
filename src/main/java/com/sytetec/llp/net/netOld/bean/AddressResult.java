/*
 * Same shape as model.bean.AddressResult but in this package. Public fields only; status is 0 and
 * data is null until set.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.ArrayList;

/**
 * Answer of the address endpoint (api/home/getArea) on app.net.ApiService: status 1 with the province / city / district tree.
 */
public class AddressResult {
    public int status;
    public String msg;
    public ArrayList<AddressProvinceBean> data;
}
