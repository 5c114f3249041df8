/*
 * Leaf of the CityBean tree: a text label and a string value.
 */
package com.sytetec.llp.model.bean;

public class CountyBean {
    public String text;
    public String value;
}
