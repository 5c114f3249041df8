package com.sytetec.llp.net.netOld.bean;

/**
 * 个人中心: 交易记录
 */
public class TradingRecordBean {
    /**
     * PL_ID : 5953
     * PL_udt_dte : 2020-09-18 10:25:04.0
     * PL_curr_value : 6.08
     * PL_curr_value_sp : 赠送
     * FT_Name : 加油
     * waterNo : 406200918102255003104245
     * nosecondcardno :
     * stndno :
     */

    public String PL_ID;

    /**
     * The time is kept as the raw string, such as "2020-09-18 10:25:04.0". Parse it before sorting
     * or comparing.
     */
    public String PL_udt_dte;

    public String PL_Amount;

    public String FT_Name;

    public String remark;

    public String status;
    public String txnAmt;
    public String txnTime;

}
