/*
 * Serializable reply wrapper with int status and code, a msg, and a CarChooseModelBean payload.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class CarChooseTypeResult implements Serializable {
    public int status;
    public int code;
    public String msg;
    public CarChooseModelBean data;
}
