/*
 * Holds a bank's dName, dld, letter and logo behind plain getters and setters. Each setter stores
 * its argument unchanged, nulls included. No field is checked or derived.
 */
package com.sytetec.llp.net.netOld.bean;

public class BankQuaryBean {

    private String dName;
    private String dld;
    private String letter;
    private String logo;

    /**
     * The accessors use a capital D, getDName and setDName, for the field dName.
     */
    public String getDName() {
        return dName;
    }

    public String getDld() {
        return dld;
    }

    public String getLetter() {
        return letter;
    }

    public String getLogo() {
        return logo;
    }

    public void setDName(String dName) {
        this.dName = dName;
    }

    public void setDld(String dld) {
        this.dld = dld;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
