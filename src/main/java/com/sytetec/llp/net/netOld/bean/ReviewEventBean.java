/*
 * Pairs an address String and a phone String in public, non-final fields that its only constructor
 * fills.
 */
package com.sytetec.llp.net.netOld.bean;

public class ReviewEventBean {
    public String address;
    public String phone;

    public ReviewEventBean(String address, String phone) {
        this.address = address;
        this.phone = phone;
    }
}
