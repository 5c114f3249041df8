/*
 * Response envelope: status, code and msg around a CarModelData payload.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class CarModeResult implements Serializable {

    public int status;
    public CarModelData data;
    public String msg;
    public int code;
}
