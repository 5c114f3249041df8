/*
 * Response envelope: int status and code, msg, and a CarModelData payload that holds a count and a
 * list.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class CarModeResult implements Serializable {

    public int status;
    public String msg;
    public CarModelData data;
    public int code;


}
