/*
 * Response envelope: int status and code, msg, and a CarBrandData payload.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class CarBrandResult implements Serializable {

    public int status;
    public String msg;
    public CarBrandData data;
    public int code;

}
