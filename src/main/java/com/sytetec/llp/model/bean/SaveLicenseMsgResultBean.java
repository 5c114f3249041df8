/*
 * Holds one read-only String that stays null until filled.
 */
package com.sytetec.llp.model.bean;

/**
 * Answer of saving the driving licence: the customer id.
 */
public class SaveLicenseMsgResultBean {

    private String custId;

    public String getCustId() {
        return custId;
    }
}
