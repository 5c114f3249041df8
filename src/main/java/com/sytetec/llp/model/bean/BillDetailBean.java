/*
 * Detail record mixing camel-case and prefixed field names. Money fields are BigDecimal, plFTID
 * and plStatus are ints, and discList and payment nest lists of CouponBean and PaymentBean.
 */
package com.sytetec.llp.model.bean;

import java.math.BigDecimal;
import java.util.List;

public class BillDetailBean {

    public String bSerialNumber;
    public String cstCredentialsNum;
    public String cstMobile;

    public String cAddress;
    public String cCompanyName;
    public String contractId;
    public String cstName;
    public String iImgPath;
    public String cbName;
    public String csName;
    public String cmName;
    public String B_Colour;
    public BigDecimal B_LeaseTerm;
    public BigDecimal B_MonthTherent;
    public BigDecimal BP_First;
    public int plFTID;
    public String plFTTxt;
    public String plRemark;
    /**
     * plAmount and disc are separate BigDecimals; nothing here subtracts one from the other.
     */
    public BigDecimal plAmount;
    public BigDecimal disc;
    public boolean isPay;
    public int plStatus;
    public List<CouponBean> discList;
    public List<PaymentBean> payment;

}
