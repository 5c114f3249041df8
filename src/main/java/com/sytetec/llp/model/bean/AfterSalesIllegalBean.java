/*
 * Serializable record for one peccancyData entry, with every value kept as a string as received.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class AfterSalesIllegalBean  implements Serializable {
    public String plateNo;
    public String wzId;
    public String time;
    public String location;
    public String amount;
    public String score;
    public String reason;
    public String city;
    public String status;

    /**
     * Sits apart from the record strings above; a plain mutable flag that starts as false for each
     * entry.
     */
    public boolean check;
}
