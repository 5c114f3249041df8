/*
 * Serializable pair of status and type strings; every ApplyDataBean list holds these.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class CarTransferBean implements Serializable {
    public String status;
    public String type;
}
