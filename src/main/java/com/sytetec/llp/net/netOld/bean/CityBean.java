/*
 * One city node with text, a value code and its child counties.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/**
 *“text":" 市辖区", "value":"110100",
 */
public class CityBean {
    public String text;
    public String value;
    public List<CountyBean>children;

}
