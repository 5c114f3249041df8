/*
 * Holds three public String fields, Key, Title and Value, and is Serializable.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class SearchHotBean implements Serializable {
	public String Key;
	public String Title;
	public String Value;
}
