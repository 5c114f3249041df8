/*
 * Pairs each monthly part, rent, sxb and activity, with its own text field and amount.
 */
package com.sytetec.llp.home.bean

data class MonthDivideFeeDetailBean(

    /**
     * 租金
     */
    var rentFeeTxt: String?,

    var rentFee: Double?,

    /**
     * 三险
     */
    var sxbTxt: String?,

    var sxbFee: Double?,

    /**
     * 常驻活动价
     */
    var activityTxt: String?,

    var activity: Double?
)
