/*
 * Holds one fee entry with instalment, amount, memo and sort position.
 */
package com.sytetec.llp.home.bean

data class FeesBean(
    // 分期数
    var instalment: String?,
    var balComptIdType: String?,
    var txnAmt: Double?,
    // 费用名称
    var balComptMemo: String?,
    var sortNum: Int?,
)
