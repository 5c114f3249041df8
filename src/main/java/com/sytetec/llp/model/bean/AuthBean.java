/*
 * Serializable pair of strings, openid and auth, with no logic.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class AuthBean implements Serializable {
    public String openid;
    public String auth;
}
