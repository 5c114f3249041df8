/*
 * Holds two public string fields, openid and auth, as one Serializable value with no methods.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class AuthBean implements Serializable {
    public String openid;
    public String auth;
}
