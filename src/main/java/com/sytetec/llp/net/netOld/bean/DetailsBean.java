/*
 * Holds one lease plan's prices and its selection state as public fields, which callers either set
 * directly or copy from a VehicleDetail.DetailsBean through the second constructor. Most amounts
 * are kept as strings. getBpdMonthly turns the stored monthly string into a display form and falls
 * back to the raw text when it cannot be parsed. toString prints only part of the fields, for
 * logging. Because the class is Serializable, each field it declares is a primitive or a String.
 */
package com.sytetec.llp.net.netOld.bean;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;

import java.io.Serializable;
import java.text.NumberFormat;

public class DetailsBean implements Serializable {
    public String bpdId;
    public int bpdLeaseTerm;
    public String bpdLeaseTermTxt;
    public String bpdBond;
    public String bpdFirst;
    public String bpdMonthly;
    public String bpdService;
    public String downPayment;
    public String bpdTailPay;
    public String bpdTotal;
    public String bpdOriginalTotal;//原始的价格
    public String bpdType;
    /**
     * Starts unselected and clickable; the copy constructor overwrites both flags with the
     * source's values.
     */
    public boolean isCheck = false;
    public boolean isClickable = true;  //默认可选
    public int amount, oilbagId, lease, recharge;
    public String oilSrc;
    public boolean isShow = false;

    public int amtPerTerm;
    public String rfeId; //规费
    public int depositAmt;  //首付金
    /**
     * The copy constructor does not set this field, so a copied bean keeps it null.
     */
    public String depositName;
    public int term;
    public int preTerm;
    public int countTerm;
    /**
     * The copy constructor does not copy this either, so it stays null unless a caller assigns it.
     */
    public String maxPrePeriod;

    /**
     * Leaves every field at its default, except the two flags that are initialised where they are
     * declared.
     */
    public DetailsBean() {}

    //返回月付金额的数据格式
    public String getBpdMonthly() {
        // Parses the string and formats it again with the default-locale NumberFormat. Grouping is
        // switched off, so "12345" becomes "12345" and not "12,345". At most three fraction digits
        // are kept, and trailing zeros are dropped, so "1200.50" becomes "1200.5". A null value
        // throws inside parseDouble and text such as "abc" throws NumberFormatException; both are
        // caught and the raw field is returned as it is.
        try {
            double v = Double.parseDouble(bpdMonthly);
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setGroupingUsed(false);// 去掉千位分隔符
            return numberFormat.format(v);
        } catch (Exception e) {
            return bpdMonthly;
        }
    }

    @Override
    public String toString() {
        // Leaves out isClickable, isShow and every field declared after isShow.
        return "DetailsBean{" +
                "bpdId='" + bpdId + '\'' +
                ", bpdLeaseTerm=" + bpdLeaseTerm +
                ", bpdLeaseTermTxt='" + bpdLeaseTermTxt + '\'' +
                ", bpdBond='" + bpdBond + '\'' +
                ", bpdFirst='" + bpdFirst + '\'' +
                ", bpdMonthly='" + bpdMonthly + '\'' +
                ", bpdService='" + bpdService + '\'' +
                ", bpdTailPay='" + bpdTailPay + '\'' +
                ", bpdTotal='" + bpdTotal + '\'' +
                ", bpdOriginalTotal='" + bpdOriginalTotal + '\'' +
                ", downPayment='" + downPayment + '\'' +
                ", bpdType='" + bpdType + '\'' +
                ", isCheck=" + isCheck +
                ", amount=" + amount +
                ", oilbagId=" + oilbagId +
                ", lease=" + lease +
                ", recharge=" + recharge +
                ", oilSrc='" + oilSrc + '\'' +
                '}';
    }

    public DetailsBean(VehicleDetail.DetailsBean detailsBean) {
        // Appending "" turns the source id into its string form, so an int 5 becomes "5". A null
        // object reference would become the text "null".
        bpdId = detailsBean.bpdId + "";
        bpdLeaseTerm = detailsBean.bpdLeaseTerm;
        bpdLeaseTermTxt = detailsBean.bpdLeaseTermTxt;
        bpdBond = detailsBean.bpdBond;
        bpdFirst = detailsBean.bpdFirst;
        bpdMonthly = detailsBean.bpdMonthly;
        bpdService = detailsBean.bpdService;
        downPayment = detailsBean.downPayment;
        bpdTailPay = detailsBean.bpdTailPay;
        bpdTotal = detailsBean.bpdTotal;
        bpdOriginalTotal = detailsBean.bpdOriginalTotal;
        bpdType = detailsBean.bpdType;
        isCheck = detailsBean.isCheck;
        isClickable = detailsBean.isClickable;
        amount = detailsBean.amount;
        oilbagId = detailsBean.oilbagId;
        lease = detailsBean.lease;
        recharge = detailsBean.recharge;
        oilSrc = detailsBean.oilSrc;
        isShow = detailsBean.isShow;

        // Only these five term and deposit fields are copied from the second group; depositName
        // and maxPrePeriod are not.
        amtPerTerm = detailsBean.amtPerTerm;
        rfeId = detailsBean.rfeId;
        depositAmt = detailsBean.depositAmt;
        term = detailsBean.term;
        preTerm = detailsBean.preTerm;
        countTerm = detailsBean.countTerm;
    }
}
