/*
 * Four plain strings, relation, name, number and gender, with no checks or logic.
 */
package com.sytetec.llp.model.bean;

public class ContactInfo {
    public String relation;
    public String name;
    public String number;
    public String gender;
}
