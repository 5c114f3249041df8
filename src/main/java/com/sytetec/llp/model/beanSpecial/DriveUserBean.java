/*
 * Three read-only Strings with getters only. credentialsNum holds the id number, and each field
 * stays null until filled.
 */
package com.sytetec.llp.model.beanSpecial;

/**
 * The driving-school student: name, phone and id number.
 */
public class DriveUserBean {

    private String name;

    private String phone;

    private String credentialsNum;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCredentialsNum() {
        return credentialsNum;
    }
}
