/*
 * Paged reply of trading records. currentPage, pageSize, count and totalCount are plain ints that
 * stay 0 when unset, and list holds the TradingRecordBean rows for the page.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

/**
 * 交易记录
 */
public class TradingRecordResult {

    /**
     * currentPage : 1
     * pageSize : 20
     * count : 3
     * totalCount : 3
     * list : [{"PL_ID":5953,"PL_udt_dte":"2020-09-18 10:25:04.0","PL_curr_value":"6.08","PL_curr_value_sp":"赠送","FT_Name":"加油","waterNo":"406200918102255003104245","nosecondcardno":"","stndno":""},{"PL_ID":5954,"PL_udt_dte":"2020-09-22 11:09:03.0","PL_curr_value":"6.08","PL_curr_value_sp":"赠送","FT_Name":"加油","waterNo":"407200922110906976524696","nosecondcardno":"","stndno":""},{"PL_ID":5955,"PL_udt_dte":"2020-09-24 09:50:18.0","PL_curr_value":"6.08","PL_curr_value_sp":"赠送","FT_Name":"加油","waterNo":"408200924095020503237860","nosecondcardno":"","stndno":""}]
     */

    public int currentPage;
    public int pageSize;
    public int count;
    public int totalCount;

    /**
     * May be null rather than empty when no list was set, so check it before iterating.
     */
    public List<TradingRecordBean> list;

}
