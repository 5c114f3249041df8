/*
 * Minimal response with only an int status and a msg, and no payload field.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class CodeResult implements Serializable {

    public int status;
    public String msg;

}
