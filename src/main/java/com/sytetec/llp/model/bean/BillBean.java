/*
 * Serializable bill row. Prefixed fields hold the bill data, while isPay, payId, isFirstPay and
 * showPay sit apart as plain fields.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BillBean implements Serializable {
    public String PL_ContractID;
    public String C_PlateNumber;
    // 金额
    public BigDecimal PL_Amount;
    // 商品
    public String FT_Name;
    //账单日期
    public String PL_Date;

    public String B_SerialNumber;



    public boolean isPay;
    public String payId;
    public boolean isFirstPay;
    public boolean showPay;
}
