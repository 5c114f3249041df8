/*
 * Four public string fields for one contact, with no methods or checks.
 */
package com.sytetec.llp.net.netOld.bean;

public class ContactInfo {

    public String name;
    public String number;
    public String relation;
    public String gender;
}
