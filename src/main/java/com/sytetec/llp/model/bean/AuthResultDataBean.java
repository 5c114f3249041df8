/*
 * Read-only bean with getters only. Every field, isAuth included, is a String and stays null until
 * filled.
 */
package com.sytetec.llp.model.bean;

/**
 * Identity check answer: customer id, driving licence number and the auth state.
 */
public class AuthResultDataBean {

    private String custId;

    private String driverNo;

    private String isAuth;

    public String getCustId() {
        return custId;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public String getIsAuth() {
        return isAuth;
    }
}
