/*
 * Serializable record of string fields, score and amount included, plus a boolean check that
 * starts false.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class AfterSalesIllegalBean implements Serializable {
    public String wzId;
    public String plateNo;
    public String time;
    public String city;
    public String location;
    public String reason;
    public String score;
    public String amount;
    public String status;
    public boolean check;
}
