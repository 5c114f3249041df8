/*
 * Tree level with a text label, a string value and CountyBean children; here value is a String,
 * unlike the int in AddressCityBean.
 */
package com.sytetec.llp.model.bean;

import java.util.List;

public class CityBean {
    public List<CountyBean> children;
    public String text;
    public String value;
}
