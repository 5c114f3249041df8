/*
 * Serializable public Title, Value and Key strings, each null until assigned.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class SearchHotBean implements Serializable {
    public String Title;
    public String Value;
    public String Key;

}
