/*
 * Serializable record of public fields for one bill entry. PL_Amount is a BigDecimal for exact
 * decimal values, and the three boolean flags default to false.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BillBean implements Serializable {
    public String B_SerialNumber;
    public String C_PlateNumber;
    public BigDecimal PL_Amount;
    public String PL_Date;
    public String FT_Name;
    public String PL_ContractID;
    public String payId;//支付订单提交的id
    public boolean isFirstPay;
    public boolean isPay;
    public boolean showPay;
}
