package com.sytetec.llp.model.bean;

/**
 * Answer of saving the driving licence: the customer id. (Written from its callers.)
 */
public class SaveLicenseMsgResultBean {

    private String custId;

    public String getCustId() {
        return custId;
    }
}
